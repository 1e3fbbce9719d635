/*
 * Reads a JSON object and keeps only its ItemCode value; ignoreUnknown makes Jackson skip every
 * other key instead of failing on it.
 */
package com.norretix.uporder.network.model.order;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class OosItem {
    @JsonProperty("ItemCode")
    String itemCode;

    public OosItem() {
    }

    public String getItemCode() {
        return itemCode;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }
}
