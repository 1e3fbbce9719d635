/*
 * Holds a license check reply that Jackson fills from the JSON keys Code, Message and Data, with
 * Data kept as an untyped map of names to values.
 */
package com.norretix.uporder.network.model.license;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Map;

public class CheckLicenseResponse {

    @JsonProperty("Code")
    private String Code;
    /**
     * NON_NULL only affects writing: a null Message or Data is left out of serialized JSON.
     */
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @JsonProperty("Message")
    private String Message;
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @JsonProperty("Data")
    private Map<String, Object> Data;

    public String getCode() {
        return Code;
    }

    public void setCode(String code) {
        Code = code;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public Map<String, Object> getData() {
        return Data;
    }

    public void setData(Map<String, Object> data) {
        Data = data;
    }
}
