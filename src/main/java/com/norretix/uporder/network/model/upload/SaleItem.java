/*
 * Holds one line of a sale as a flat record that Jackson turns into a JSON object for upload.
 * Every field is package-private with a bare @JsonProperty, so each key is the field name exactly
 * as written, capitals and underscores included, and Jackson reads the fields directly because the
 * class has no getters. Callers fill an instance through the one-line setters, each of which only
 * stores its argument, and then pass it to a mapper. The class does no checks, arithmetic or
 * defaulting of its own.
 */
package com.norretix.uporder.network.model.upload;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * Fixes the key order in the written JSON. Each name here must equal a field name character for
 * character; otherwise that field drops out of the ordering and Jackson writes it after all the
 * listed ones. Adding a field therefore means adding its name here at the matching position too.
 */
@JsonPropertyOrder(value = {"STORE_CODE", "HDATE", "SALENUM", "POS_CODE", "SNO", "SETITEM_SNO", "ITEM_CODE", "SETITEMCODE", "TAB_CODE", "QTY", "PRICE", "SETITEM_ADD_PRICE", "MODIFIER_ADD_PRICE",
        "AMT", "RAMT", "TAX0", "TAX1", "TAX2", "DISCOUNT_SECTION", "DISCOUNT_TYPE", "DISCOUNT_AMT", "COUPON_NO", "ORDER_DISCOUNT",
        "SPRICE", "CANCEL_SNO", "CANCEL_REASON", "CANCEL_EMP", "MOD_DATE", "REG_DATE", "MOD_EMP", "OPEN_ITEM_NAME",
        "ITEM_POS_CODE", "DISCOUNT_RATE", "WEIGHTBARCODE_FLAG", "WEIGHTBARCODE_WEIGHT", "WEIGHTSCALE_CODE", "WEIGHT_CODE",
        "DISCOUNT_CUTTING", "WEIGHTROUNDING_TYPE",  "WEIGHTROUNDING_PRICE", "EXT_CODE", "REFUND_TAX", "MINUSITEM_FLAG", "SERVICE_CUSTOMER_CODE",
        "EBTAMT", "WICAMT", "START_TIME", "END_TIME", "SETLEVEL"})
public class SaleItem {
    // Fields use wrapper types (String, Integer, Double, Boolean), so any field that is never set
    // stays null. Whether a null is written as JSON null or left out depends on the ObjectMapper's
    // inclusion setting, not on this class.
    @JsonProperty
    String STORE_CODE;
    @JsonProperty
    String HDATE;
    @JsonProperty
    String SALENUM;
    @JsonProperty
    String POS_CODE;
    @JsonProperty
    Integer SNO;
    @JsonProperty
    Integer SETITEM_SNO;
    @JsonProperty
    String ITEM_CODE;
    @JsonProperty
    String SETITEMCODE;
    @JsonProperty
    String TAB_CODE;
    // QTY, PRICE and the amount fields below are Double, so they are serialized as JSON numbers
    // holding binary floating-point values. For example, a price computed elsewhere as 0.1 + 0.2
    // arrives as 0.30000000000000004, so any rounding has to happen before the setter is called.
    @JsonProperty
    Double QTY;
    @JsonProperty
    Double PRICE;
    @JsonProperty
    Double SETITEM_ADD_PRICE;
    @JsonProperty
    Double MODIFIER_ADD_PRICE;
    @JsonProperty
    Double AMT;
    @JsonProperty
    Double RAMT;
    @JsonProperty
    Double TAX0;
    @JsonProperty
    Double TAX1;
    @JsonProperty
    Double TAX2;
    @JsonProperty
    String DISCOUNT_SECTION;
    @JsonProperty
    String DISCOUNT_TYPE;
    @JsonProperty
    Double DISCOUNT_AMT;
    @JsonProperty
    String COUPON_NO;
    @JsonProperty
    Double ORDER_DISCOUNT;
    @JsonProperty
    Double SPRICE;
    @JsonProperty
    Integer CANCEL_SNO;
    @JsonProperty
    String CANCEL_REASON;
    @JsonProperty
    String CANCEL_EMP;
    @JsonProperty
    String MOD_DATE;
    @JsonProperty
    String REG_DATE;
    @JsonProperty
    String MOD_EMP;
    @JsonProperty
    String OPEN_ITEM_NAME;
    @JsonProperty
    String ITEM_POS_CODE;
    @JsonProperty
    Double DISCOUNT_RATE;
    // The flag fields are Boolean and are written as JSON true or false, not as 0/1 or text. They
    // can still be null when unset.
    @JsonProperty
    Boolean WEIGHTBARCODE_FLAG;
    @JsonProperty
    Double WEIGHTBARCODE_WEIGHT;
    @JsonProperty
    String WEIGHTSCALE_CODE;
    @JsonProperty
    String WEIGHT_CODE;
    @JsonProperty
    Double DISCOUNT_CUTTING;
    @JsonProperty
    String WEIGHTROUNDING_TYPE;
    @JsonProperty
    Double WEIGHTROUNDING_PRICE;
    @JsonProperty
    String EXT_CODE;
    @JsonProperty
    Double REFUND_TAX;
    @JsonProperty
    Boolean MINUSITEM_FLAG;
    @JsonProperty
    String SERVICE_CUSTOMER_CODE;
    @JsonProperty
    Double EBTAMT;
    @JsonProperty
    Double WICAMT;
    @JsonProperty
    String START_TIME;
    @JsonProperty
    String END_TIME;
    @JsonProperty
    Integer SETLEVEL;

    // Each setter stores its argument as is, with no trimming, range check or null check. A null
    // or empty string passed in therefore reaches the JSON unchanged.
    public void setSTORE_CODE(String STORE_CODE) {
        this.STORE_CODE = STORE_CODE;
    }

    public void setHDATE(String HDATE) {
        this.HDATE = HDATE;
    }

    public void setSALENUM(String SALENUM) {
        this.SALENUM = SALENUM;
    }

    public void setPOS_CODE(String POS_CODE) {
        this.POS_CODE = POS_CODE;
    }

    // SNO and SETITEM_SNO take Integer here, so unlike the primitive-typed setters of SaleModifier
    // they accept null.
    public void setSNO(Integer SNO) {
        this.SNO = SNO;
    }

    public void setSETITEM_SNO(Integer SETITEM_SNO) {
        this.SETITEM_SNO = SETITEM_SNO;
    }

    public void setITEM_CODE(String ITEM_CODE) {
        this.ITEM_CODE = ITEM_CODE;
    }

    public void setSETITEMCODE(String SETITEMCODE) {
        this.SETITEMCODE = SETITEMCODE;
    }

    public void setTAB_CODE(String TAB_CODE) {
        this.TAB_CODE = TAB_CODE;
    }

    public void setQTY(Double QTY) {
        this.QTY = QTY;
    }

    public void setPRICE(Double PRICE) {
        this.PRICE = PRICE;
    }

    public void setSETITEM_ADD_PRICE(Double SETITEM_ADD_PRICE) {
        this.SETITEM_ADD_PRICE = SETITEM_ADD_PRICE;
    }

    public void setMODIFIER_ADD_PRICE(Double MODIFIER_ADD_PRICE) {
        this.MODIFIER_ADD_PRICE = MODIFIER_ADD_PRICE;
    }

    public void setAMT(Double AMT) {
        this.AMT = AMT;
    }

    public void setRAMT(Double RAMT) {
        this.RAMT = RAMT;
    }

    public void setTAX0(Double TAX0) {
        this.TAX0 = TAX0;
    }

    public void setTAX1(Double TAX1) {
        this.TAX1 = TAX1;
    }

    public void setTAX2(Double TAX2) {
        this.TAX2 = TAX2;
    }

    public void setDISCOUNT_SECTION(String DISCOUNT_SECTION) {
        this.DISCOUNT_SECTION = DISCOUNT_SECTION;
    }

    public void setDISCOUNT_TYPE(String DISCOUNT_TYPE) {
        this.DISCOUNT_TYPE = DISCOUNT_TYPE;
    }

    public void setDISCOUNT_AMT(Double DISCOUNT_AMT) {
        this.DISCOUNT_AMT = DISCOUNT_AMT;
    }

    public void setCOUPON_NO(String COUPON_NO) {
        this.COUPON_NO = COUPON_NO;
    }

    public void setORDER_DISCOUNT(Double ORDER_DISCOUNT) {
        this.ORDER_DISCOUNT = ORDER_DISCOUNT;
    }

    public void setSPRICE(Double SPRICE) {
        this.SPRICE = SPRICE;
    }

    // CANCEL_SNO is an Integer like SNO, but the class never checks one against the other, so
    // keeping them consistent is up to the caller.
    public void setCANCEL_SNO(Integer CANCEL_SNO) {
        this.CANCEL_SNO = CANCEL_SNO;
    }

    public void setCANCEL_REASON(String CANCEL_REASON) {
        this.CANCEL_REASON = CANCEL_REASON;
    }

    public void setCANCEL_EMP(String CANCEL_EMP) {
        this.CANCEL_EMP = CANCEL_EMP;
    }

    public void setMOD_DATE(String MOD_DATE) {
        this.MOD_DATE = MOD_DATE;
    }

    public void setREG_DATE(String REG_DATE) {
        this.REG_DATE = REG_DATE;
    }

    public void setMOD_EMP(String MOD_EMP) {
        this.MOD_EMP = MOD_EMP;
    }

    public void setOPEN_ITEM_NAME(String OPEN_ITEM_NAME) {
        this.OPEN_ITEM_NAME = OPEN_ITEM_NAME;
    }

    public void setITEM_POS_CODE(String ITEM_POS_CODE) {
        this.ITEM_POS_CODE = ITEM_POS_CODE;
    }

    public void setDISCOUNT_RATE(Double DISCOUNT_RATE) {
        this.DISCOUNT_RATE = DISCOUNT_RATE;
    }

    public void setWEIGHTBARCODE_FLAG(Boolean WEIGHTBARCODE_FLAG) {
        this.WEIGHTBARCODE_FLAG = WEIGHTBARCODE_FLAG;
    }

    public void setWEIGHTBARCODE_WEIGHT(Double WEIGHTBARCODE_WEIGHT) {
        this.WEIGHTBARCODE_WEIGHT = WEIGHTBARCODE_WEIGHT;
    }

    public void setWEIGHTSCALE_CODE(String WEIGHTSCALE_CODE) {
        this.WEIGHTSCALE_CODE = WEIGHTSCALE_CODE;
    }

    public void setWEIGHT_CODE(String WEIGHT_CODE) {
        this.WEIGHT_CODE = WEIGHT_CODE;
    }

    public void setDISCOUNT_CUTTING(Double DISCOUNT_CUTTING) {
        this.DISCOUNT_CUTTING = DISCOUNT_CUTTING;
    }

    public void setWEIGHTROUNDING_TYPE(String WEIGHTROUNDING_TYPE) {
        this.WEIGHTROUNDING_TYPE = WEIGHTROUNDING_TYPE;
    }

    public void setWEIGHTROUNDING_PRICE(Double WEIGHTROUNDING_PRICE) {
        this.WEIGHTROUNDING_PRICE = WEIGHTROUNDING_PRICE;
    }

    public void setEXT_CODE(String EXT_CODE) {
        this.EXT_CODE = EXT_CODE;
    }

    public void setREFUND_TAX(Double REFUND_TAX) {
        this.REFUND_TAX = REFUND_TAX;
    }

    public void setMINUSITEM_FLAG(Boolean MINUSITEM_FLAG) {
        this.MINUSITEM_FLAG = MINUSITEM_FLAG;
    }

    public void setSERVICE_CUSTOMER_CODE(String SERVICE_CUSTOMER_CODE) {
        this.SERVICE_CUSTOMER_CODE = SERVICE_CUSTOMER_CODE;
    }

    public void setEBTAMT(Double EBTAMT) {
        this.EBTAMT = EBTAMT;
    }

    public void setWICAMT(Double WICAMT) {
        this.WICAMT = WICAMT;
    }

    public void setSTART_TIME(String START_TIME) {
        this.START_TIME = START_TIME;
    }

    public void setEND_TIME(String END_TIME) {
        this.END_TIME = END_TIME;
    }

    // SETLEVEL is also the last name in the order list above, so it is the final key of the
    // written object.
    public void setSETLEVEL(Integer SETLEVEL) {
        this.SETLEVEL = SETLEVEL;
    }

}
