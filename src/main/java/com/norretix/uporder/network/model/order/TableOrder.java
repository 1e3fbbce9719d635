/*
 * Represents a table's order header with its line items, bound to JSON and ignoring any keys it
 * does not know. The getter and setter keep the item list non-null. hasOrder reports whether any
 * item exists, and sync recomputes the total payment from the items after letting each item
 * refresh itself. The amt and tax values are only stored here, never derived.
 */
package com.norretix.uporder.network.model.order;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.builder.ToStringBuilder;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TableOrder {

    @JsonProperty("HDate")
    String hdate;

    @JsonProperty("HNO")
    String hno;

    @JsonProperty("POS_CODE")
    String posCode;

    @JsonProperty("Tab_Code")
    String tabCode;

    @JsonProperty("TableName")
    String tableName;

    @JsonProperty("CustomerCnt")
    Integer customerCnt;

    @JsonProperty("TotalPaymentValue")
    Double totalPaymentValue;

    @JsonProperty("AMT")
    Double amt;

    @JsonProperty("Tax")
    Double tax;

    /**
     * NON_EMPTY drops the Items key from output when the list is null or has no elements.
     */
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    @JsonProperty("Items")
    List<TableOrderItem> tableOrderItemList = new ArrayList<>();

    public TableOrder() {
    }


    public String getHdate() {
        return hdate;
    }

    public void setHdate(String hdate) {
        this.hdate = hdate;
    }

    public String getHno() {
        return hno;
    }

    public void setHno(String hno) {
        this.hno = hno;
    }

    public String getPosCode() {
        return posCode;
    }

    public void setPosCode(String posCode) {
        this.posCode = posCode;
    }

    public String getTabCode() {
        return tabCode;
    }

    public void setTabCode(String tabCode) {
        this.tabCode = tabCode;
    }

    public String getTableName() {
        return tableName;
    }

    public void setTableName(String tableName) {
        this.tableName = tableName;
    }

    public Integer getCustomerCnt() {
        return customerCnt;
    }

    public void setCustomerCnt(Integer customerCnt) {
        this.customerCnt = customerCnt;
    }

    public Double getTotalPaymentValue() {
        return totalPaymentValue;
    }

    public void setTotalPaymentValue(Double totalPaymentValue) {
        this.totalPaymentValue = totalPaymentValue;
    }

    public Double getAmt() {
        return amt;
    }

    public void setAmt(Double amt) {
        this.amt = amt;
    }

    public Double getTax() {
        return tax;
    }

    public void setTax(Double tax) {
        this.tax = tax;
    }

    public List<TableOrderItem> getTableOrderItemList() {
        // Replaces a null list with a new empty one. The stored list itself is returned, so adding
        // to it changes this order.
        if (tableOrderItemList == null) {
            tableOrderItemList = new ArrayList<>();
        }
        return tableOrderItemList;
    }

    public void setTableOrderItemList(List<TableOrderItem> tableOrderItemList) {
        this.tableOrderItemList = tableOrderItemList;
        // A null argument becomes an empty list, which keeps the same non-null rule as the getter.
        if (this.tableOrderItemList == null) {
            this.tableOrderItemList = new ArrayList<>();
        }
    }

    public boolean hasOrder() {
        return tableOrderItemList != null && !tableOrderItemList.isEmpty();
    }

    /**
     * Each item's sync runs before its amount is read, so the total reflects the values that call
     * leaves. The quantity passes through intValue(), which drops any fraction. For example, items
     * of 12.5 x 2 and 8.0 x 1 give 25.0 + 8.0 = 33.0, and with no items the total becomes 0.0.
     * Only totalPaymentValue is overwritten.
     */
    public void sync() {
        double sum = 0;
        for (TableOrderItem orderItem : tableOrderItemList) {
            orderItem.sync();
            sum += orderItem.getAmt() * orderItem.getQty().intValue();
        }
        this.totalPaymentValue = sum;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this)
                .append("hdate", hdate)
                .append("hno", hno)
                .append("posCode", posCode)
                .append("tabCode", tabCode)
                .append("tableName", tableName)
                .append("customerCnt", customerCnt)
                .append("totalPaymentValue", totalPaymentValue)
                .append("amt", amt)
                .append("tax", tax)
                .append("tableOrderItemList", tableOrderItemList)
                .toString();
    }
}
