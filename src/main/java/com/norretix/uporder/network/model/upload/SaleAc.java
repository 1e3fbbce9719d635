/*
 * Holds one payment record of a sale as a flat object that Jackson writes to JSON, with each key
 * equal to its upper-case field name. Callers fill it only through the setters, which assign
 * without any checking. The class-level property order fixes the sequence of the keys. Nothing is
 * computed here, so dates, codes and amounts must already be in their final form when set.
 */
package com.norretix.uporder.network.model.upload;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

//매출
@JsonPropertyOrder(value={
        "STORE_CODE","HDATE","SALENUM","POS_CODE","SNO","CASHDRAW_SECTION","PAYMENT_SECTION"
        ,"IDTYPE","IDSTR","APP_TYPE","APP_NUM","APP_DATE","PAYAMT"
        ,"EXPDATE","INMM","CARDNAME","CARD_COMPANY_SECTION","CARD_COMPANY_NAME","CARD_COMPANY_NO"
        ,"IN_CODE","IN_NAME","CARDSWIP","PRETIP","CANCEL_SNO","CANCEL_EMP"
        ,"SETTLE_END","MOD_DATE","MOD_EMP","PAYMENT_POS_CODE","IS_EMV","MERCHANT_ID","TERMINAL_ID","CARD_FEES"
})
public class SaleAc {
    // STORE_CODE, HDATE, SALENUM, POS_CODE and SNO lead both this class and the detail row class,
    // with the same names, types and order.
    @JsonProperty
    String STORE_CODE;
    @JsonProperty
    String HDATE;
    @JsonProperty
    String SALENUM;
    @JsonProperty
    String POS_CODE;
    // SNO is a wrapper Integer, so it stays null rather than 0 until setSNO is called.
    @JsonProperty
    Integer SNO;
    @JsonProperty
    String CASHDRAW_SECTION;
    @JsonProperty
    String PAYMENT_SECTION;
    @JsonProperty
    String IDTYPE;
    @JsonProperty
    String IDSTR;
    @JsonProperty
    String APP_TYPE;
    @JsonProperty
    String APP_NUM;//승인번호
    @JsonProperty
    String APP_DATE;
    // PAYAMT is a nullable Double, but its setter takes a primitive double. Once the setter runs,
    // the field can no longer be null, and passing a null Double to setPAYAMT throws on unboxing.
    @JsonProperty
    Double PAYAMT;
    @JsonProperty
    String EXPDATE;
    // INMM behaves the same way: an Integer field with an int setter, so it is null only if never
    // set.
    @JsonProperty
    Integer INMM;
    @JsonProperty
    String CARDNAME;
    @JsonProperty
    String CARD_COMPANY_SECTION;
    @JsonProperty
    String CARD_COMPANY_NAME;
    @JsonProperty
    String CARD_COMPANY_NO;
    @JsonProperty
    String IN_CODE;
    @JsonProperty
    String IN_NAME;
    @JsonProperty
    String CARDSWIP;
    // PRETIP is a primitive, so it holds 0.0 when never set, unlike the wrapper numbers around it.
    @JsonProperty
    double PRETIP;
    @JsonProperty
    String CANCEL_SNO;//원거래번호
    @JsonProperty
    String CANCEL_EMP;//거래취소사원번호(직원번호를 입력한다.)
    @JsonProperty
    String SETTLE_END;
    @JsonProperty
    String MOD_DATE;
    @JsonProperty
    String MOD_EMP;
    @JsonProperty
    String PAYMENT_POS_CODE;
    // IS_EMV takes an Integer in its setter too, so null can be set explicitly as well as left by
    // default.
    @JsonProperty
    Integer IS_EMV;
    @JsonProperty
    String MERCHANT_ID;//가맹점번호
    @JsonProperty
    String TERMINAL_ID;//정산전용 단말기번호
    // CARD_FEES is a nullable Double here, while the header class keeps the same key as a
    // primitive double that defaults to 0.0.
    @JsonProperty
    Double CARD_FEES;//카드가맹점수수료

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

    public void setSNO(Integer SNO) {
        this.SNO = SNO;
    }

    public void setCASHDRAW_SECTION(String CASHDRAW_SECTION) {
        this.CASHDRAW_SECTION = CASHDRAW_SECTION;
    }

    public void setPAYMENT_SECTION(String PAYMENT_SECTION) {
        this.PAYMENT_SECTION = PAYMENT_SECTION;
    }

    public void setIDTYPE(String IDTYPE) {
        this.IDTYPE = IDTYPE;
    }

    public void setIDSTR(String IDSTR) {
        this.IDSTR = IDSTR;
    }

    public void setAPP_TYPE(String APP_TYPE) {
        this.APP_TYPE = APP_TYPE;
    }

    public void setAPP_NUM(String APP_NUM) {
        this.APP_NUM = APP_NUM;
    }

    public void setAPP_DATE(String APP_DATE) {
        this.APP_DATE = APP_DATE;
    }

    // The primitive argument is autoboxed into the Double field, so a value such as 12.5 is stored
    // as Double 12.5.
    public void setPAYAMT(double PAYAMT) {
        this.PAYAMT = PAYAMT;
    }

    public void setEXPDATE(String EXPDATE) {
        this.EXPDATE = EXPDATE;
    }

    // The int argument is autoboxed into the Integer field, and no range check is made, so 0 or a
    // negative count is stored as given.
    public void setINMM(int INMM) {
        this.INMM = INMM;
    }

    public void setCARDNAME(String CARDNAME) {
        this.CARDNAME = CARDNAME;
    }

    public void setCARD_COMPANY_SECTION(String CARD_COMPANY_SECTION) {
        this.CARD_COMPANY_SECTION = CARD_COMPANY_SECTION;
    }

    public void setCARD_COMPANY_NAME(String CARD_COMPANY_NAME) {
        this.CARD_COMPANY_NAME = CARD_COMPANY_NAME;
    }

    public void setCARD_COMPANY_NO(String CARD_COMPANY_NO) {
        this.CARD_COMPANY_NO = CARD_COMPANY_NO;
    }

    public void setIN_CODE(String IN_CODE) {
        this.IN_CODE = IN_CODE;
    }

    public void setIN_NAME(String IN_NAME) {
        this.IN_NAME = IN_NAME;
    }

    public void setCARDSWIP(String CARDSWIP) {
        this.CARDSWIP = CARDSWIP;
    }

    public void setPRETIP(double PRETIP) {
        this.PRETIP = PRETIP;
    }

    public void setCANCEL_SNO(String CANCEL_SNO) {
        this.CANCEL_SNO = CANCEL_SNO;
    }

    public void setCANCEL_EMP(String CANCEL_EMP) {
        this.CANCEL_EMP = CANCEL_EMP;
    }

    public void setSETTLE_END(String SETTLE_END) {
        this.SETTLE_END = SETTLE_END;
    }

    public void setMOD_DATE(String MOD_DATE) {
        this.MOD_DATE = MOD_DATE;
    }

    public void setMOD_EMP(String MOD_EMP) {
        this.MOD_EMP = MOD_EMP;
    }

    public void setPAYMENT_POS_CODE(String PAYMENT_POS_CODE) {
        this.PAYMENT_POS_CODE = PAYMENT_POS_CODE;
    }

    public void setIS_EMV(Integer IS_EMV) {
        this.IS_EMV = IS_EMV;
    }

    public void setMERCHANT_ID(String MERCHANT_ID) {
        this.MERCHANT_ID = MERCHANT_ID;
    }

    public void setTERMINAL_ID(String TERMINAL_ID) {
        this.TERMINAL_ID = TERMINAL_ID;
    }

    // This is the last setter. Like every other setter in the class, it only assigns.
    public void setCARD_FEES(Double CARD_FEES) {
        this.CARD_FEES = CARD_FEES;
    }
}
