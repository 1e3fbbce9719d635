/*
 * Maps one part of a set menu inside an order item to and from JSON, ignoring unknown keys.
 * TableOrderItem.getRealSetAddPrice sums price times quantity over these parts, relying on the
 * getters below to read a missing value as zero. getLANGUAGE_ETC fetches the language data of the
 * related ITEM, and copy supports TableOrderItem.copy.
 */
package com.norretix.uporder.network.model.order;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.norretix.uporder.database.model.DaoSession;
import com.norretix.uporder.database.model.ITEM;
import com.norretix.uporder.database.model.LANGUAGE_ETC;

import org.apache.commons.lang3.builder.ToStringBuilder;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TableOrderSetItem {
    @JsonProperty("SNO")
    String sno;

    @JsonProperty("ITEM_CODE")
    String itemCode;

    @JsonProperty("ItemType")
    String itemType;

    @JsonProperty("SetItem_SNO")
    String setItemSno;

    @JsonProperty("SetItem_Level")
    String setItemLevel;

    @JsonProperty("QTY")
    Integer qty;

    @JsonProperty("Price")
    Double price;

    @JsonProperty("Name0")
    String name;

    public String getItemCode() {
        return itemCode;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    public String getSno() {
        return sno;
    }

    public void setSno(String sno) {
        this.sno = sno;
    }

    public String getItemType() {
        return itemType;
    }

    public void setItemType(String itemType) {
        this.itemType = itemType;
    }

    public String getSetItemSno() {
        return setItemSno;
    }

    public void setSetItemSno(String setItemSno) {
        this.setItemSno = setItemSno;
    }

    public String getSetItemLevel() {
        return setItemLevel;
    }

    public void setSetItemLevel(String setItemLevel) {
        this.setItemLevel = setItemLevel;
    }

    /**
     * A part with no quantity counts as 0 and adds nothing; price 1500 with qty 2 adds 3000.0 to
     * the parent.
     */
    public Integer getQty() {
        if(qty == null){
            return 0;
        }
        return qty;
    }

    public void setQty(Integer qty) {
        this.qty = qty;
    }

    /**
     * A missing price reads as 0.0 for the same product.
     */
    public Double getPrice() {
        if(price == null) return 0d;
        return price;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Uses the DAO's load with the item code as key, not the ITEM_CODE query that TableOrderItem
     * uses. It caches nothing and returns null when no row is found.
     */
    public LANGUAGE_ETC getLANGUAGE_ETC(DaoSession daoSession){
        ITEM item = daoSession.getITEMDao().load(this.getItemCode());
        if(item != null){
            return item.getLANGUAGE_ETC();
        }
        return null;
    }

    /**
     * Copies field by field; Strings and boxed numbers are shared, so the copy is independent.
     */
    public TableOrderSetItem copy() {
        TableOrderSetItem item = new TableOrderSetItem();
        item.setSno(sno);
        item.setItemCode(itemCode);
        item.setItemType(itemType);
        item.setSetItemSno(setItemSno);
        item.setSetItemLevel(setItemLevel);
        item.setQty(qty);
        item.setPrice(price);
        item.setName(name);
        return item;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this)
                .append("sno", sno)
                .append("itemCode", itemCode)
                .append("itemType", itemType)
                .append("setItemSno", setItemSno)
                .append("setItemLevel", setItemLevel)
                .append("qty", qty)
                .append("price", price)
                .append("name", name)
                .toString();
    }
}
