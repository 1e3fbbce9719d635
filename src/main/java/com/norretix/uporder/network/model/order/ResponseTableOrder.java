/*
 * Reply envelope with RET_CODE, RET_MSG and a DATA payload of type T that skips unknown keys; a
 * missing RET_CODE leaves the boxed retCode null, not 0.
 */
package com.norretix.uporder.network.model.order;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ResponseTableOrder<T> {

    @JsonProperty("RET_CODE")
    Integer retCode;
    @JsonProperty("RET_MSG")
    String retMsg;
    @JsonProperty("DATA")
    T data;

    public ResponseTableOrder() {
    }

    public Integer getRetCode() {
        return retCode;
    }

    public String getRetMsg() {
        return retMsg;
    }

    public T getData() {
        return data;
    }
}
