package com.norretix.uporder.database.model;

/**
 * One table group of the store; field order matches the TAB__GRP columns read by TAB_GRPDao. The
 * fields are camelCase, so the columns are their upper-case underscore forms (tabGrpCode is
 * TAB_GRP_CODE). hide is a Boolean and stays null when the server row has no HIDE.
 */
public class TAB_GRP {

    /** Not-null value. */
    private String tabGrpCode;
    private String name;
    /**
     * Each of these is null, not 0, when the server row has no value for it.
     */
    private Integer locx;
    private Integer locy;
    private Integer locz;
    /**
     * image, modDate and modEmp are plain text; nothing here parses or checks them.
     */
    private String image;
    private String modDate;
    private String modEmp;
    private Boolean hide;

    public TAB_GRP() {
    }

    /**
     * Argument order follows the field order, which the class comment ties to the TAB__GRP columns
     * read by TAB_GRPDao.
     */
    public TAB_GRP(String tabGrpCode, String name, Integer locx, Integer locy, Integer locz, String image,
            String modDate, String modEmp, Boolean hide) {
        this.tabGrpCode = tabGrpCode;
        this.name = name;
        this.locx = locx;
        this.locy = locy;
        this.locz = locz;
        this.image = image;
        this.modDate = modDate;
        this.modEmp = modEmp;
        this.hide = hide;
    }

    /** Not-null value. */
    public String getTabGrpCode() {
        return tabGrpCode;
    }

    /** Not-null value; ensure this value is available before it is saved to the database. */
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

    public Integer getLocz() {
        return locz;
    }

    public void setLocz(Integer locz) {
        this.locz = locz;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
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
