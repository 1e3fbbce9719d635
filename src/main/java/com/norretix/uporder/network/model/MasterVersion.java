/*
 * Describes a software release read from JSON. Jackson calls each annotated setter with the value
 * under an uppercase, underscore-separated key and stores it in a camelCase field. The values
 * cover version numbers, a description, file names, a server path code and URL, an app version
 * with its file name, and an update type. Version values are kept as text, so any comparison or
 * ordering is left to the caller.
 */
package com.norretix.uporder.network.model;

import com.fasterxml.jackson.annotation.JsonProperty;

public class MasterVersion {

    String softwareType;

    String masterVersion;

    String subVersion;

    String versionDescription;

    String fileName;

    String serverPathCode;

    String serverPathUrl;

    String uchargeAppVersion;

    String uchargeAppFileName;

    /**
     * Boxed, so a missing UPDATE_TYPE key leaves null, which callers can tell apart from an
     * explicit 0.
     */
    Integer updateType;

    /**
     * Jackson relies on this no-argument constructor to create the object before the setters run.
     */
    public MasterVersion() {
    }

    public String getSoftwareType() {
        return softwareType;
    }

    /**
     * The explicit name here is the JSON key Jackson matches when reading, while the Java property
     * stays softwareType. Every setter below follows the same pattern.
     */
    @JsonProperty(value = "SOFTWARE_TYPE")
    public void setSoftwareType(String softwareType) {
        this.softwareType = softwareType;
    }

    public String getMasterVersion() {
        return masterVersion;
    }

    @JsonProperty(value = "MASTER_VERSION")
    public void setMasterVersion(String masterVersion) {
        this.masterVersion = masterVersion;
    }

    public String getSubVersion() {
        return subVersion;
    }

    @JsonProperty(value = "SUB_VERSION")
    public void setSubVersion(String subVersion) {
        this.subVersion = subVersion;
    }

    public String getVersionDescription() {
        return versionDescription;
    }

    @JsonProperty(value = "VERSION_DESCRIPTION")
    public void setVersionDescription(String versionDescription) {
        this.versionDescription = versionDescription;
    }

    public String getFileName() {
        return fileName;
    }

    @JsonProperty(value = "FILE_NAME")
    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getServerPathCode() {
        return serverPathCode;
    }

    @JsonProperty(value = "SERVER_PATH_CODE")
    public void setServerPathCode(String serverPathCode) {
        this.serverPathCode = serverPathCode;
    }

    public String getServerPathUrl() {
        return serverPathUrl;
    }

    @JsonProperty(value = "SERVER_PATH_URL")
    public void setServerPathUrl(String serverPathUrl) {
        this.serverPathUrl = serverPathUrl;
    }

    public String getUchargeAppVersion() {
        return uchargeAppVersion;
    }

    @JsonProperty(value = "UCHARGE_APP_VERSION")
    public void setUchargeAppVersion(String uchargeAppVersion) {
        this.uchargeAppVersion = uchargeAppVersion;
    }

    public String getUchargeAppFileName() {
        return uchargeAppFileName;
    }

    @JsonProperty(value = "UCHARGE_APP_FILE_NAME")
    public void setUchargeAppFileName(String uchargeAppFileName) {
        this.uchargeAppFileName = uchargeAppFileName;
    }

    public Integer getUpdateType() {
        return updateType;
    }

    @JsonProperty(value = "UPDATE_TYPE")
    public void setUpdateType(Integer updateType) {
        this.updateType = updateType;
    }
}
