/*
 * Holds the header of one sale as a flat object serialized by Jackson. It covers the sale's keys,
 * customer data, amount and tax totals, tips, charges, cancellation details, debt, external-link
 * fields, and a success flag with exception text. Keys are written under the field names in the
 * order set at the class level, and each setter is a plain assignment with no derived values.
 * Every numeric and flag field here is a primitive: an unset amount reads 0.0, an unset count 0
 * and an unset flag false, never null. The first four fields match the leading keys of the payment
 * and detail rows, but there is no SNO.
 */
package com.norretix.uporder.network.model.upload;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * This list follows the field declaration order. A new field must be added here as well, or
 * Jackson writes it after all listed keys.
 */
@JsonPropertyOrder(value={
        "STORE_CODE","HDATE","SALENUM","POS_CODE","CHECK_LINK","TAB_CODE"
        ,"BUSI_SECTION","CUSTOMER_CODE","CUSTOMER_CARDNUM","CUSTOMER_NAME","CUSTOMERCNT","SPRICE"
        ,"AMT","TAX0","TAX1","TAX2","DISCOUNT_TAMT","TAMT"
        ,"NOTAX_FLAG","NOTAX_REASON","TIP_TAMT","PRETIP","PRETIP_TAX0","PRETIP_TAX1"
        ,"PRETIP_TAX2","CHARGE_TAMT","CHARGE_TAX","SERVING_EMP","ORDER_EMP","CANCEL_LINK"
        ,"CANCEL_POS_CODE","CANCEL_REASON","CANCEL_TYPE","CANCEL_EMP","ENDCLOSE_TYPE","REG_DATE"
        ,"MOD_DATE","MEMO","DEBT","DEBT_TAX","DEBT_DISCOUNT","STAFF_BANK_FLAG"
        ,"EXT_SD","EXT_DATETIME","EXT_LINK","ISSUCCESS","EXCEPTIONMESSAGE","EXCEPTIONITRACE"
        ,"SALES_TYPE","REFUND_TAX","SALE_CLASSIFICATION","CARD_FEES","FORCETAX_FLAG"
})
public class SaleH {

    // STORE_CODE, HDATE, SALENUM and POS_CODE carry the same names and types as in the payment and
    // detail rows.
    @JsonProperty
    String STORE_CODE;
    @JsonProperty
    String HDATE;
    @JsonProperty
    String SALENUM;
    @JsonProperty
    String POS_CODE;
    @JsonProperty
    String CHECK_LINK;
    @JsonProperty
    String TAB_CODE;
    @JsonProperty
    String BUSI_SECTION;
    @JsonProperty
    String CUSTOMER_CODE;
    @JsonProperty
    String CUSTOMER_CARDNUM;
    @JsonProperty
    String CUSTOMER_NAME;
    // CUSTOMERCNT is an int with no range check, so 0 or a negative count is stored as given and
    // reads 0 when never set.
    @JsonProperty
    int CUSTOMERCNT;
    // SPRICE through TAMT are set one by one, and no total is computed from the others here. They
    // are doubles, so a caller sum such as 0.1 + 0.2 arrives as 0.30000000000000004 unless it is
    // rounded first.
    @JsonProperty
    double SPRICE;
    @JsonProperty
    double AMT;
    @JsonProperty
    double TAX0;
    @JsonProperty
    double TAX1;
    @JsonProperty
    double TAX2;
    @JsonProperty
    double DISCOUNT_TAMT;
    @JsonProperty
    double TAMT;
    // NOTAX_FLAG and NOTAX_REASON are set independently. The flag can be true with a null reason,
    // or false with a reason, and neither is rejected.
    @JsonProperty
    boolean NOTAX_FLAG;
    @JsonProperty
    String NOTAX_REASON;
    // PRETIP also appears on the payment row, and both are primitive doubles that default to 0.0.
    // The header value is not summed from the payment rows here.
    @JsonProperty
    double TIP_TAMT;
    @JsonProperty
    double PRETIP;
    @JsonProperty
    double PRETIP_TAX0;
    @JsonProperty
    double PRETIP_TAX1;
    @JsonProperty
    double PRETIP_TAX2;
    // CHARGE_TAMT and CHARGE_TAX are separate primitives, so a charge with no tax set reads tax
    // 0.0.
    @JsonProperty
    double CHARGE_TAMT;
    @JsonProperty
    double CHARGE_TAX;
    @JsonProperty
    String SERVING_EMP;
    @JsonProperty
    String ORDER_EMP;
    // Every cancellation field is a plain String. Whether this header describes a cancelled sale
    // is not derived here from any of them.
    @JsonProperty
    String CANCEL_LINK;
    @JsonProperty
    String CANCEL_POS_CODE;
    @JsonProperty
    String CANCEL_REASON;
    @JsonProperty
    String CANCEL_TYPE;
    @JsonProperty
    String CANCEL_EMP;
    @JsonProperty
    String ENDCLOSE_TYPE;
    @JsonProperty
    String REG_DATE;
    @JsonProperty
    String MOD_DATE;
    @JsonProperty
    String MEMO;
    // DEBT, DEBT_TAX and DEBT_DISCOUNT default to 0.0, so a sale with no debt needs no setter
    // calls for them.
    @JsonProperty
    double DEBT;
    @JsonProperty
    double DEBT_TAX;
    @JsonProperty
    double DEBT_DISCOUNT;
    @JsonProperty
    boolean STAFF_BANK_FLAG;
    @JsonProperty
    String EXT_SD;
    @JsonProperty
    String EXT_DATETIME;
    @JsonProperty
    String EXT_LINK;
    // ISSUCCESS is a primitive boolean, so a header whose setter is never called reports false.
    @JsonProperty
    boolean ISSUCCESS;
    // The exception text fields stay null when unset and are stored at whatever length is passed
    // in.
    @JsonProperty
    String EXCEPTIONMESSAGE;
    @JsonProperty
    String EXCEPTIONITRACE;
    @JsonProperty
    String SALES_TYPE;
    @JsonProperty
    double REFUND_TAX;
    @JsonProperty
    String SALE_CLASSIFICATION;
    // Here CARD_FEES is a primitive double defaulting to 0.0, unlike the nullable Double of the
    // same name on the payment row.
    @JsonProperty
    double CARD_FEES;//카드가맹점수수료
    // This is the last field in both declaration order and the class-level property order.
    @JsonProperty
    boolean FORCETAX_FLAG;//과세전환


    // The setters below only assign. None of them validates, formats or links one field to
    // another.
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

    public void setCHECK_LINK(String CHECK_LINK) {
        this.CHECK_LINK = CHECK_LINK;
    }

    public void setTAB_CODE(String TAB_CODE) {
        this.TAB_CODE = TAB_CODE;
    }

    public void setBUSI_SECTION(String BUSI_SECTION) {
        this.BUSI_SECTION = BUSI_SECTION;
    }

    public void setCUSTOMER_CODE(String CUSTOMER_CODE) {
        this.CUSTOMER_CODE = CUSTOMER_CODE;
    }

    public void setCUSTOMER_CARDNUM(String CUSTOMER_CARDNUM) {
        this.CUSTOMER_CARDNUM = CUSTOMER_CARDNUM;
    }

    public void setCUSTOMER_NAME(String CUSTOMER_NAME) {
        this.CUSTOMER_NAME = CUSTOMER_NAME;
    }

    // Takes an int, so any value, including negative ones, is accepted.
    public void setCUSTOMERCNT(int CUSTOMERCNT) {
        this.CUSTOMERCNT = CUSTOMERCNT;
    }

    public void setSPRICE(double SPRICE) {
        this.SPRICE = SPRICE;
    }

    public void setAMT(double AMT) {
        this.AMT = AMT;
    }

    public void setTAX0(double TAX0) {
        this.TAX0 = TAX0;
    }

    public void setTAX1(double TAX1) {
        this.TAX1 = TAX1;
    }

    public void setTAX2(double TAX2) {
        this.TAX2 = TAX2;
    }

    public void setDISCOUNT_TAMT(double DISCOUNT_TAMT) {
        this.DISCOUNT_TAMT = DISCOUNT_TAMT;
    }

    public void setTAMT(double TAMT) {
        this.TAMT = TAMT;
    }

    public void setNOTAX_FLAG(boolean NOTAX_FLAG) {
        this.NOTAX_FLAG = NOTAX_FLAG;
    }

    public void setNOTAX_REASON(String NOTAX_REASON) {
        this.NOTAX_REASON = NOTAX_REASON;
    }

    public void setTIP_TAMT(double TIP_TAMT) {
        this.TIP_TAMT = TIP_TAMT;
    }

    public void setPRETIP(double PRETIP) {
        this.PRETIP = PRETIP;
    }

    public void setPRETIP_TAX0(double PRETIP_TAX0) {
        this.PRETIP_TAX0 = PRETIP_TAX0;
    }

    public void setPRETIP_TAX1(double PRETIP_TAX1) {
        this.PRETIP_TAX1 = PRETIP_TAX1;
    }

    public void setPRETIP_TAX2(double PRETIP_TAX2) {
        this.PRETIP_TAX2 = PRETIP_TAX2;
    }

    public void setCHARGE_TAMT(double CHARGE_TAMT) {
        this.CHARGE_TAMT = CHARGE_TAMT;
    }

    public void setCHARGE_TAX(double CHARGE_TAX) {
        this.CHARGE_TAX = CHARGE_TAX;
    }

    public void setSERVING_EMP(String SERVING_EMP) {
        this.SERVING_EMP = SERVING_EMP;
    }

    public void setORDER_EMP(String ORDER_EMP) {
        this.ORDER_EMP = ORDER_EMP;
    }

    public void setCANCEL_LINK(String CANCEL_LINK) {
        this.CANCEL_LINK = CANCEL_LINK;
    }

    public void setCANCEL_POS_CODE(String CANCEL_POS_CODE) {
        this.CANCEL_POS_CODE = CANCEL_POS_CODE;
    }

    public void setCANCEL_REASON(String CANCEL_REASON) {
        this.CANCEL_REASON = CANCEL_REASON;
    }

    public void setCANCEL_TYPE(String CANCEL_TYPE) {
        this.CANCEL_TYPE = CANCEL_TYPE;
    }

    public void setCANCEL_EMP(String CANCEL_EMP) {
        this.CANCEL_EMP = CANCEL_EMP;
    }

    public void setENDCLOSE_TYPE(String ENDCLOSE_TYPE) {
        this.ENDCLOSE_TYPE = ENDCLOSE_TYPE;
    }

    public void setREG_DATE(String REG_DATE) {
        this.REG_DATE = REG_DATE;
    }

    public void setMOD_DATE(String MOD_DATE) {
        this.MOD_DATE = MOD_DATE;
    }

    public void setMEMO(String MEMO) {
        this.MEMO = MEMO;
    }

    public void setDEBT(double DEBT) {
        this.DEBT = DEBT;
    }

    public void setDEBT_TAX(double DEBT_TAX) {
        this.DEBT_TAX = DEBT_TAX;
    }

    public void setDEBT_DISCOUNT(double DEBT_DISCOUNT) {
        this.DEBT_DISCOUNT = DEBT_DISCOUNT;
    }

    public void setSTAFF_BANK_FLAG(boolean STAFF_BANK_FLAG) {
        this.STAFF_BANK_FLAG = STAFF_BANK_FLAG;
    }

    public void setEXT_SD(String EXT_SD) {
        this.EXT_SD = EXT_SD;
    }

    public void setEXT_DATETIME(String EXT_DATETIME) {
        this.EXT_DATETIME = EXT_DATETIME;
    }

    public void setEXT_LINK(String EXT_LINK) {
        this.EXT_LINK = EXT_LINK;
    }

    public void setISSUCCESS(boolean ISSUCCESS) {
        this.ISSUCCESS = ISSUCCESS;
    }

    public void setEXCEPTIONMESSAGE(String EXCEPTIONMESSAGE) {
        this.EXCEPTIONMESSAGE = EXCEPTIONMESSAGE;
    }

    public void setEXCEPTIONITRACE(String EXCEPTIONITRACE) {
        this.EXCEPTIONITRACE = EXCEPTIONITRACE;
    }

    public void setSALES_TYPE(String SALES_TYPE) {
        this.SALES_TYPE = SALES_TYPE;
    }

    public void setREFUND_TAX(double REFUND_TAX) {
        this.REFUND_TAX = REFUND_TAX;
    }

    public void setSALE_CLASSIFICATION(String SALE_CLASSIFICATION) {
        this.SALE_CLASSIFICATION = SALE_CLASSIFICATION;
    }

    public void setCARD_FEES(double CARD_FEES) {
        this.CARD_FEES = CARD_FEES;
    }

    // This is the final setter and matches the last key in the property order.
    public void setFORCETAX_FLAG(boolean FORCETAX_FLAG) {
        this.FORCETAX_FLAG = FORCETAX_FLAG;
    }
}
