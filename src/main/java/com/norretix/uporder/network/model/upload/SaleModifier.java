/*
 * Holds one entry of SaleModel's modifier list, which Jackson writes as a JSON object keyed by the
 * field names in the annotation's order. The setters only store their arguments.
 */
package com.norretix.uporder.network.model.upload;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonPropertyOrder(value = {"STORE_CODE", "HDATE", "SALENUM", "POS_CODE", "SNO", "SETITEM_SNO", "TNO", "NAME", "MODIFIER_ENTITY_CODE", "MODIFIER_GRP_CODE", "ADD_SECTION", "ADD_PRICE"})
public class SaleModifier {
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
    Integer TNO;
    @JsonProperty
    String NAME;
    @JsonProperty
    String MODIFIER_ENTITY_CODE;
    @JsonProperty
    String MODIFIER_GRP_CODE;
    @JsonProperty
    String ADD_SECTION;
    @JsonProperty
    Double ADD_PRICE;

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

    // SNO, SETITEM_SNO and TNO take a primitive int that is boxed into the Integer field, so a
    // setter call can never store null. Passing a null Integer here throws NullPointerException on
    // unboxing, and a field stays null only when its setter is never called.
    public void setSNO(int SNO) {
        this.SNO = SNO;
    }

    public void setSETITEM_SNO(int SETITEM_SNO) {
        this.SETITEM_SNO = SETITEM_SNO;
    }

    public void setTNO(int TNO) {
        this.TNO = TNO;
    }

    public void setNAME(String NAME) {
        this.NAME = NAME;
    }

    public void setMODIFIER_ENTITY_CODE(String MODIFIER_ENTITY_CODE) {
        this.MODIFIER_ENTITY_CODE = MODIFIER_ENTITY_CODE;
    }

    public void setMODIFIER_GRP_CODE(String MODIFIER_GRP_CODE) {
        this.MODIFIER_GRP_CODE = MODIFIER_GRP_CODE;
    }

    public void setADD_SECTION(String ADD_SECTION) {
        this.ADD_SECTION = ADD_SECTION;
    }

    // ADD_PRICE works the same way: the double argument is boxed into the Double field, so this
    // setter can never store null.
    public void setADD_PRICE(double ADD_PRICE) {
        this.ADD_PRICE = ADD_PRICE;
    }
}
