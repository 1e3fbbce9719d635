package com.norretix.uporder.database.model;

/**
 * One table of the store; field order matches the TAB columns read by TABDao. The fields are
 * camelCase, so the columns are their upper-case underscore forms (tabCode is TAB_CODE). hide is a
 * Boolean and stays null when the server row has no HIDE.
 */
public class TAB {

    /** Not-null value. */
    private String tabCode;
    private String tabGrpCode;
    private String name;
    /**
     * Stored as INTEGER columns; each is null, not 0, when its column is NULL.
     */
    private Integer locx;
    private Integer locy;
    private Integer width;
    private Integer height;
    /**
     * Kept as the text read from the column; nothing here parses it.
     */
    private String modDate;
    private String modEmp;
    /**
     * Stored as 1 or 0; any non-zero value reads back as true.
     */
    private Boolean hide;

    public TAB() {
    }

    /**
     * Argument order is the column order 0 to 9 that TABDao.readEntity passes in.
     */
    public TAB(String tabCode, String tabGrpCode, String name, Integer locx, Integer locy, Integer width,
            Integer height, String modDate, String modEmp, Boolean hide) {
        this.tabCode = tabCode;
        this.tabGrpCode = tabGrpCode;
        this.name = name;
        this.locx = locx;
        this.locy = locy;
        this.width = width;
        this.height = height;
        this.modDate = modDate;
        this.modEmp = modEmp;
        this.hide = hide;
    }

    /** Not-null value. */
    public String getTabCode() {
        return tabCode;
    }

    /** Not-null value; ensure this value is available before it is saved to the database. */
    public void setTabCode(String tabCode) {
        // This is also the row key: changing it on a loaded TAB makes update and delete address
        // the row with the new code.
        this.tabCode = tabCode;
    }

    public String getTabGrpCode() {
        return tabGrpCode;
    }

    public void setTabGrpCode(String tabGrpCode) {
        this.tabGrpCode = tabGrpCode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getLocx() {
        return locx;
    }

    public void setLocx(Integer locx) {
        this.locx = locx;
    }

    public Integer getLocy() {
        return locy;
    }

    public void setLocy(Integer locy) {
        this.locy = locy;
    }

    public Integer getWidth() {
        return width;
    }

    public void setWidth(Integer width) {
        this.width = width;
    }

    public Integer getHeight() {
        return height;
    }

    public void setHeight(Integer height) {
        this.height = height;
    }

    public String getModDate() {
        return modDate;
    }

    public void setModDate(String modDate) {
        this.modDate = modDate;
    }

    public String getModEmp() {
        return modEmp;
    }

    public void setModEmp(String modEmp) {
        this.modEmp = modEmp;
    }

    public Boolean getHide() {
        return hide;
    }

    public void setHide(Boolean hide) {
        this.hide = hide;
    }
}
