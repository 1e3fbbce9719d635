/*
 * Binds a two-key JSON reply, Code and Message, to private String fields. Message is left out on
 * serialization when null, while Code has no such rule.
 */
package com.norretix.uporder.network.model.license;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

public class TrialRequestResponse {

    @JsonProperty("Code")
    private String Code;
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @JsonProperty("Message")
    private String Message;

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
}
