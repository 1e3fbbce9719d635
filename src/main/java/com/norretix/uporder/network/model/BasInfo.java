/*
 * Holds a status record as a plain Jackson-bound bean. Each of its six values is a String read or
 * written under a JSON key spelled exactly like its uppercase field: the success flag, exception
 * message and trace, remark, table name and update date. All of them are kept as unparsed text.
 */
package com.norretix.uporder.network.model;

import com.fasterxml.jackson.annotation.JsonProperty;

public class BasInfo {

    @JsonProperty
    String EXCEPTIONITRACE;

    @JsonProperty
    String EXCEPTIONMESSAGE;

    @JsonProperty
    String ISSUCCESS;

    @JsonProperty
    String REMARK;

    @JsonProperty
    String TABLE_NAME;

    @JsonProperty
    String UPDATE_DATE;

    /**
     * Jackson needs this no-argument constructor to create the object before it fills the fields
     * from JSON.
     */
    public BasInfo() {
    }

    public BasInfo(String EXCEPTIONITRACE, String EXCEPTIONMESSAGE, String ISSUCCESS, String REMARK, String TABLE_NAME, String UPDATE_DATE) {
        this.EXCEPTIONITRACE = EXCEPTIONITRACE;
        this.EXCEPTIONMESSAGE = EXCEPTIONMESSAGE;
        this.ISSUCCESS = ISSUCCESS;
        this.REMARK = REMARK;
        this.TABLE_NAME = TABLE_NAME;
        this.UPDATE_DATE = UPDATE_DATE;
    }

    public String getEXCEPTIONITRACE() {
        return EXCEPTIONITRACE;
    }

    public void setEXCEPTIONITRACE(String EXCEPTIONITRACE) {
        this.EXCEPTIONITRACE = EXCEPTIONITRACE;
    }

    public String getEXCEPTIONMESSAGE() {
        return EXCEPTIONMESSAGE;
    }

    public void setEXCEPTIONMESSAGE(String EXCEPTIONMESSAGE) {
        this.EXCEPTIONMESSAGE = EXCEPTIONMESSAGE;
    }

    public String getISSUCCESS() {
        return ISSUCCESS;
    }

    public void setISSUCCESS(String ISSUCCESS) {
        this.ISSUCCESS = ISSUCCESS;
    }

    public String getREMARK() {
        return REMARK;
    }

    public void setREMARK(String REMARK) {
        this.REMARK = REMARK;
    }

    public String getTABLE_NAME() {
        return TABLE_NAME;
    }

    public void setTABLE_NAME(String TABLE_NAME) {
        this.TABLE_NAME = TABLE_NAME;
    }

    public String getUPDATE_DATE() {
        return UPDATE_DATE;
    }

    public void setUPDATE_DATE(String UPDATE_DATE) {
        this.UPDATE_DATE = UPDATE_DATE;
    }

    @Override
    public String toString() {
        // Prints every field in declaration order; a null field shows as the word null instead of
        // being skipped.
        return "BasInfo{" +
                "EXCEPTIONITRACE='" + EXCEPTIONITRACE + '\'' +
                ", EXCEPTIONMESSAGE='" + EXCEPTIONMESSAGE + '\'' +
                ", ISSUCCESS='" + ISSUCCESS + '\'' +
                ", REMARK='" + REMARK + '\'' +
                ", TABLE_NAME='" + TABLE_NAME + '\'' +
                ", UPDATE_DATE='" + UPDATE_DATE + '\'' +
                '}';
    }
}
