/*
 * Carries the result of a file or image operation as nine String values, each bound by Jackson to
 * a JSON key identical to its uppercase field name. These are the physical and virtual application
 * paths, the full and short file names, a download path, a directory name, and the success,
 * exception message and trace trio also found in BasInfo. It implements Serializable, so an
 * instance can also travel through Java object serialization, which holds as long as every field
 * stays a serializable type, as String is. Nothing is parsed or checked: the getters return
 * exactly what was read or set.
 */
package com.norretix.uporder.network.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

public class ImageInfo implements Serializable {

    @JsonProperty
    String APPLICATION_PHYSICAL_PATH;
    @JsonProperty
    String APPLICATION_VIRTUAL_PATH;
    @JsonProperty
    String FILE_FULLNAME;
    @JsonProperty
    String FILE_NAME;
    @JsonProperty
    String FILE_DOWNLOAD_PATH;
    @JsonProperty
    String DIRECTORY_NAME;
    @JsonProperty
    String ISSUCCESS;
    @JsonProperty
    String EXCEPTIONMESSAGE;
    @JsonProperty
    String EXCEPTIONITRACE;

    /**
     * Jackson uses this constructor to build the object empty before it assigns each key it finds.
     */
    public ImageInfo() {
    }

    public String getAPPLICATION_PHYSICAL_PATH() {
        return APPLICATION_PHYSICAL_PATH;
    }

    public void setAPPLICATION_PHYSICAL_PATH(String APPLICATION_PHYSICAL_PATH) {
        this.APPLICATION_PHYSICAL_PATH = APPLICATION_PHYSICAL_PATH;
    }

    public String getAPPLICATION_VIRTUAL_PATH() {
        return APPLICATION_VIRTUAL_PATH;
    }

    public void setAPPLICATION_VIRTUAL_PATH(String APPLICATION_VIRTUAL_PATH) {
        this.APPLICATION_VIRTUAL_PATH = APPLICATION_VIRTUAL_PATH;
    }

    public String getFILE_FULLNAME() {
        return FILE_FULLNAME;
    }

    public void setFILE_FULLNAME(String FILE_FULLNAME) {
        this.FILE_FULLNAME = FILE_FULLNAME;
    }

    public String getFILE_NAME() {
        return FILE_NAME;
    }

    public void setFILE_NAME(String FILE_NAME) {
        this.FILE_NAME = FILE_NAME;
    }

    public String getFILE_DOWNLOAD_PATH() {
        return FILE_DOWNLOAD_PATH;
    }

    public void setFILE_DOWNLOAD_PATH(String FILE_DOWNLOAD_PATH) {
        this.FILE_DOWNLOAD_PATH = FILE_DOWNLOAD_PATH;
    }

    public String getDIRECTORY_NAME() {
        return DIRECTORY_NAME;
    }

    public void setDIRECTORY_NAME(String DIRECTORY_NAME) {
        this.DIRECTORY_NAME = DIRECTORY_NAME;
    }

    public String getISSUCCESS() {
        return ISSUCCESS;
    }

    public void setISSUCCESS(String ISSUCCESS) {
        this.ISSUCCESS = ISSUCCESS;
    }

    public String getEXCEPTIONMESSAGE() {
        return EXCEPTIONMESSAGE;
    }

    public void setEXCEPTIONMESSAGE(String EXCEPTIONMESSAGE) {
        this.EXCEPTIONMESSAGE = EXCEPTIONMESSAGE;
    }

    public String getEXCEPTIONITRACE() {
        return EXCEPTIONITRACE;
    }

    public void setEXCEPTIONITRACE(String EXCEPTIONITRACE) {
        this.EXCEPTIONITRACE = EXCEPTIONITRACE;
    }

    /**
     * Takes all nine values in field order, and any of them may be null.
     */
    public ImageInfo(String APPLICATION_PHYSICAL_PATH, String APPLICATION_VIRTUAL_PATH, String FILE_FULLNAME, String FILE_NAME, String FILE_DOWNLOAD_PATH, String DIRECTORY_NAME, String ISSUCCESS, String EXCEPTIONMESSAGE, String EXCEPTIONITRACE) {
        this.APPLICATION_PHYSICAL_PATH = APPLICATION_PHYSICAL_PATH;
        this.APPLICATION_VIRTUAL_PATH = APPLICATION_VIRTUAL_PATH;
        this.FILE_FULLNAME = FILE_FULLNAME;
        this.FILE_NAME = FILE_NAME;
        this.FILE_DOWNLOAD_PATH = FILE_DOWNLOAD_PATH;
        this.DIRECTORY_NAME = DIRECTORY_NAME;
        this.ISSUCCESS = ISSUCCESS;
        this.EXCEPTIONMESSAGE = EXCEPTIONMESSAGE;
        this.EXCEPTIONITRACE = EXCEPTIONITRACE;
    }
}
