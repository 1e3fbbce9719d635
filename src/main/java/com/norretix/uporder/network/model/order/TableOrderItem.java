/*
 * Maps one line item of a table order to and from JSON through Jackson, ignoring unknown keys, and
 * holds its modifiers and set-menu parts as nested lists. The numeric getters turn a missing value
 * into zero and the list getters turn null into an empty list. That lets getRealModifierAddPrice,
 * getRealSetAddPrice and sync do arithmetic without null checks. sync stores those sums back into
 * the add-price and amount fields. The matching ITEM row is looked up lazily through a DaoSession
 * and cached until the item code changes.
 */
package com.norretix.uporder.network.model.order;

import android.util.Log;

import com.annimon.stream.Stream;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.norretix.uporder.database.model.DaoSession;
import com.norretix.uporder.database.model.ITEM;
import com.norretix.uporder.database.model.ITEMDao;
import com.norretix.uporder.database.model.LANGUAGE_ETC;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.builder.ToStringBuilder;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TableOrderItem {
    /**
     * Used as the log tag in getRealSetAddPrice.
     */
    public final String TAG = getClass().getName();

    @JsonProperty("ITEM_CODE")
    String itemCode;

    @JsonProperty("SNO")
    String sno;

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

    @JsonProperty("SetItem_Add_Price")
    Double setItemAddPrice;
    @JsonProperty("Modifier_Add_Price")
    Double modifierAddPrice;
    @JsonProperty("Amt")
    Double amt;

    @JsonProperty("Name0")
    String name;

    /**
     * NON_NULL leaves the key out only when the field is null, so an empty list is still written.
     */
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @JsonProperty("Modifier")
    List<TableOrderModifierItem> tableOrderModifierItemList = new ArrayList<>();

    @JsonInclude(JsonInclude.Include.NON_NULL)
    @JsonProperty("SetMenu")
    List<TableOrderSetItem> tableOrderSetItemList = new ArrayList<>();

    /**
     * New instances start at "0"; the key is dropped from output only if it is set to null.
     */
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @JsonProperty("IsEdit")
    String IsEdit = "0";

    /**
     * Records that a lookup has already run, so a missing ITEM (a cached null) is not queried
     * again on every call.
     */
    private transient boolean itemResolved;
    private transient ITEM item;

    public String getItemCode() {
        return itemCode;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
        // Clearing the cache keeps getITEM from returning the row that belongs to the previous
        // code.
        resetITEM();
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
     * Reads an unset quantity as 0; the price getters below do the same with 0.0.
     */
    public Integer getQty() {
        if(qty == null)
            return 0;
        return qty;
    }

    public void setQty(Integer qty) {
        this.qty = qty;
    }

    public Double getPrice() {
        if(price == null)
            return (0d);
        return price;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public Double getSetItemAddPrice() {
        if(setItemAddPrice == null)
            return 0d;
        return setItemAddPrice;
    }

    public void setSetItemAddPrice(Double setItemAddPrice) {
        this.setItemAddPrice = setItemAddPrice;
    }

    public Double getModifierAddPrice() {
        if(modifierAddPrice == null)
            return 0d;
        return modifierAddPrice;
    }

    public void setModifierAddPrice(Double modifierAddPrice) {
        this.modifierAddPrice = modifierAddPrice;
    }

    public Double getAmt() {
        if(amt == null){
            return 0d;
        }
        return amt;
    }

    public void setAmt(Double amt) {
        this.amt = amt;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Replaces a null list, for example one left by a JSON null, and returns the live list, so a
     * caller's edits change this item.
     */
    public List<TableOrderModifierItem> getTableOrderModifierItemList() {
        if(tableOrderModifierItemList == null){
            tableOrderModifierItemList = new ArrayList<>();
        }
        return tableOrderModifierItemList;
    }

    /**
     * A null argument is stored as a new empty list.
     */
    public void setTableOrderModifierItemList(List<TableOrderModifierItem> tableOrderModifierItemList) {
        this.tableOrderModifierItemList = tableOrderModifierItemList;
        if(this.tableOrderModifierItemList == null){
            this.tableOrderModifierItemList = new ArrayList<>();
        }
    }

    public List<TableOrderSetItem> getTableOrderSetItemList() {
        if(tableOrderSetItemList == null){
            tableOrderSetItemList = new ArrayList<>();
        }
        return tableOrderSetItemList;
    }

    public void setTableOrderSetItemList(List<TableOrderSetItem> tableOrderSetItemList) {
        this.tableOrderSetItemList = tableOrderSetItemList;
        if(this.tableOrderSetItemList == null){
            this.tableOrderSetItemList = new ArrayList<>();
        }
    }

    /**
     * Sums add price times count over the modifiers and skips null entries; for example 500×2 plus
     * 300×1 gives 1300.0, and a null or empty list gives 0.0.
     */
    public Double getRealModifierAddPrice(){
        if(tableOrderModifierItemList == null || tableOrderModifierItemList.isEmpty()) return 0d;
        return Stream.of(tableOrderModifierItemList).reduce(0d, (total, item) ->{
            if(item == null) return total;
            return total + item.getAddPrice() * item.getModifierItemCount();
        });
    }

    /**
     * Sums price times quantity over the set parts and skips null entries; for example 1000×1 plus
     * 1500×2 gives 4000.0, and a null or empty list logs a debug line and gives 0.0.
     */
    public Double getRealSetAddPrice(){
        if(tableOrderSetItemList == null || tableOrderSetItemList.isEmpty()){
            Log.d(TAG, "세트아이템이 없음");
        }
        if(tableOrderSetItemList == null || tableOrderSetItemList.isEmpty()) return 0d;
        return Stream.of(tableOrderSetItemList).reduce(0d, (total, item) ->{
               if(item == null) return total;
               return total + (item.getPrice() * item.getQty());
        });
    }

    public String getIsEdit() {
        return IsEdit;
    }

    public void setIsEdit(String isEdit) {
        IsEdit = isEdit;
    }

    public LANGUAGE_ETC getLANGUAGE_ETC(DaoSession daoSession){
        ITEM item = getITEM(daoSession);
        if(item != null){
            return item.getLANGUAGE_ETC();
        }
        return null;
    }

    /**
     * The first call queries the ITEM whose ITEM_CODE equals itemCode and caches the result, null
     * included; later calls return the cache whatever session is passed.
     */
    public ITEM getITEM(DaoSession daoSession) {
        if(!itemResolved){
            item = daoSession.getITEMDao().queryBuilder().where(
                    ITEMDao.Properties.ITEM_CODE.eq(itemCode)
            ).unique();
            itemResolved = true;
        }
        return item;
    }

    /**
     * Called from setItemCode so the next getITEM runs a fresh query.
     */
    public synchronized void resetITEM(){
        item = null;
        itemResolved = false;
    }

    /**
     * Both add prices must be stored before amt reads them through their getters; for example
     * price 5000, modifiers 1300 and set parts 4000 give amt 10300, and qty takes no part.
     */
    public void sync(){
        setModifierAddPrice(getRealModifierAddPrice());
        setSetItemAddPrice(getRealSetAddPrice());
        setAmt(getPrice() + getModifierAddPrice() + getSetItemAddPrice());
    }


    /**
     * Fields go through the setters, and setItemCode clears the cache, so the copy does its own
     * lookup. The nested lists are rebuilt from each element's copy(), so editing the copy's
     * sub-items leaves this item unchanged.
     */
    public TableOrderItem copy() {
        TableOrderItem item = new TableOrderItem();
        item.setItemCode(itemCode);
        item.setSno(sno);
        item.setItemType(itemType);
        item.setSetItemSno(setItemSno);
        item.setSetItemLevel(setItemLevel);
        item.setQty(qty);
        item.setPrice(price);
        item.setSetItemAddPrice(setItemAddPrice);
        item.setModifierAddPrice(modifierAddPrice);
        item.setAmt(amt);
        item.setName(name);
        item.setIsEdit(IsEdit);
        item.setTableOrderModifierItemList(Stream.ofNullable(getTableOrderModifierItemList()).map(TableOrderModifierItem::copy).toList());
        item.setTableOrderSetItemList(Stream.ofNullable(getTableOrderSetItemList()).map(TableOrderSetItem::copy).toList());
        return item;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this)
                .append("itemCode", itemCode)
                .append("sno", sno)
                .append("itemType", itemType)
                .append("setItemSno", setItemSno)
                .append("setItemLevel", setItemLevel)
                .append("qty", qty)
                .append("price", price)
                .append("setItemAddPrice", setItemAddPrice)
                .append("modifierAddPrice", modifierAddPrice)
                .append("amt", amt)
                .append("name", name)
                .append("tableOrderModifierItemList", tableOrderModifierItemList)
                .append("tableOrderSetItemList", tableOrderSetItemList)
                .toString();
    }
}
