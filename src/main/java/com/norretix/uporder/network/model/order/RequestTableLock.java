/*
 * Builds a request that pairs a table code and a POS code with a lock flag, written under the keys
 * TabCode, PosCode and IsLock.
 */
package com.norretix.uporder.network.model.order;

import com.fasterxml.jackson.annotation.JsonProperty;

public class RequestTableLock {

    @JsonProperty("TabCode")
    String tabCode;
    @JsonProperty("PosCode")
    String posCode;
    @JsonProperty("IsLock")
    boolean isLock;

    /**
     * With no no-argument constructor or creator annotation, Jackson cannot build this class from
     * JSON, so instances come from this constructor.
     */
    public RequestTableLock(String tabCode, String posCode, boolean isLock) {
        this.tabCode = tabCode;
        this.posCode = posCode;
        this.isLock = isLock;
    }

    public String getTabCode() {
        return tabCode;
    }

    public void setTabCode(String tabCode) {
        this.tabCode = tabCode;
    }

    public String getPosCode() {
        return posCode;
    }

    public void setPosCode(String posCode) {
        this.posCode = posCode;
    }

    public boolean isLock() {
        return isLock;
    }

    public void setLock(boolean lock) {
        isLock = lock;
    }
}
