/*
 * Holds one row of the SETITEM__ADDPRICE table as a plain mutable object: SETITEM_ADDPRICEDao
 * builds it through the six-argument constructor when reading a cursor and reads it back through
 * the getters when binding inserts and updates.
 */
package com.norretix.uporder.database.model;

/**
 * Add price of one set choice; field order matches the SETITEM__ADDPRICE columns read by
 * SETITEM_ADDPRICEDao. ITEM_CODE, SETLEVEL and SUBITEM_CODE name the SETITEM_MEMBER it prices.
 */
public class SETITEM_ADDPRICE {

    /**
     * Row key mapped to _id; it stays null until the DAO inserts the row and copies the new SQLite
     * rowid back through setId.
     */
    private Long id;
    String ITEM_CODE;
    Integer SETLEVEL;
    String SUBITEM_CODE;
    String BUSI_SECTION;
    /**
     * Null when the column is NULL; SETITEM_MEMBER.getSetItemAddPrice returns this value as it
     * stands, so a null here reaches its caller.
     */
    Double ADD_PRICE;

    public SETITEM_ADDPRICE() {
    }

    public SETITEM_ADDPRICE(Long id, String ITEM_CODE, Integer SETLEVEL, String SUBITEM_CODE, String BUSI_SECTION,
            Double ADD_PRICE) {
        this.id = id;
        this.ITEM_CODE = ITEM_CODE;
        this.SETLEVEL = SETLEVEL;
        this.SUBITEM_CODE = SUBITEM_CODE;
        this.BUSI_SECTION = BUSI_SECTION;
        this.ADD_PRICE = ADD_PRICE;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getITEM_CODE() {
        return ITEM_CODE;
    }

    public void setITEM_CODE(String ITEM_CODE) {
        this.ITEM_CODE = ITEM_CODE;
    }

    public Integer getSETLEVEL() {
        return SETLEVEL;
    }

    public void setSETLEVEL(Integer SETLEVEL) {
        this.SETLEVEL = SETLEVEL;
    }

    public String getSUBITEM_CODE() {
        return SUBITEM_CODE;
    }

    public void setSUBITEM_CODE(String SUBITEM_CODE) {
        this.SUBITEM_CODE = SUBITEM_CODE;
    }

    public String getBUSI_SECTION() {
        return BUSI_SECTION;
    }

    public void setBUSI_SECTION(String BUSI_SECTION) {
        this.BUSI_SECTION = BUSI_SECTION;
    }

    public Double getADD_PRICE() {
        return ADD_PRICE;
    }

    public void setADD_PRICE(Double ADD_PRICE) {
        this.ADD_PRICE = ADD_PRICE;
    }
}
