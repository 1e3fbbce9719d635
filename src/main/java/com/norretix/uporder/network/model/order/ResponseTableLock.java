/*
 * Reads only RET_CODE from a table lock reply and skips other keys; an absent RET_CODE leaves
 * retCode at 0.
 */
package com.norretix.uporder.network.model.order;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ResponseTableLock {

    @JsonProperty("RET_CODE")
    int retCode;

    public ResponseTableLock() {
    }

    public int getRetCode() {
        return retCode;
    }
}
