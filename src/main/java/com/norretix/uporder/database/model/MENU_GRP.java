/*
 * Holds one menu group row as plain mutable fields. MENU_GRPDao.readEntity builds it through the
 * full constructor in column order, and bindValues reads it back through the getters when writing.
 * The no-argument constructor plus the setters lets the DAO refill an existing instance from a
 * cursor. Fields are package-private, so code in this package can bypass the accessors. toString
 * prints every field except KOR, ENG and JAP.
 */
package com.norretix.uporder.database.model;

public class MENU_GRP {

    /**
     * Primary key of the MENU__GRP table. The DAO binds it without a null check and the column is
     * NOT NULL, so storing an instance whose code is still null fails.
     */
    String MENU_GRP_CODE;

    String NAME0;

    String NAME1;

    /**
     * LOCX, LOCY and LOCZ are boxed so a missing value can stay null. The DAO leaves a null
     * unbound, which stores SQL NULL, and reads NULL back as null rather than 0.
     */
    Integer LOCX;

    Integer LOCY;

    Integer LOCZ;

    String IMAGE;

    String COLOR;

    String FONT_NAME;

    /**
     * Kept as text, not a number: it is stored in a TEXT column and nothing here parses it.
     */
    String FONT_SIZE;

    String FONT_TYPE;

    String FONT_COLOR;

    /**
     * Primitive, so it is never null and starts false. The DAO stores it as 1 or 0 in a NOT NULL
     * column.
     */
    boolean DEFAULTCHK_FLAG;

    String MOD_DATE;

    String MOD_EMP;

    String KOR;

    String ENG;

    String JAP;

    /**
     * Parameter order matches cursor columns 0 to 17 as passed by readEntity. Since most
     * parameters are String, reordering them still compiles but silently swaps values.
     */
    public MENU_GRP(String MENU_GRP_CODE, String NAME0, String NAME1,
                    Integer LOCX, Integer LOCY, Integer LOCZ, String IMAGE,
                    String COLOR, String FONT_NAME, String FONT_SIZE,
                    String FONT_TYPE, String FONT_COLOR, boolean DEFAULTCHK_FLAG,
                    String MOD_DATE, String MOD_EMP, String KOR, String ENG,
                    String JAP) {
        this.MENU_GRP_CODE = MENU_GRP_CODE;
        this.NAME0 = NAME0;
        this.NAME1 = NAME1;
        this.LOCX = LOCX;
        this.LOCY = LOCY;
        this.LOCZ = LOCZ;
        this.IMAGE = IMAGE;
        this.COLOR = COLOR;
        this.FONT_NAME = FONT_NAME;
        this.FONT_SIZE = FONT_SIZE;
        this.FONT_TYPE = FONT_TYPE;
        this.FONT_COLOR = FONT_COLOR;
        this.DEFAULTCHK_FLAG = DEFAULTCHK_FLAG;
        this.MOD_DATE = MOD_DATE;
        this.MOD_EMP = MOD_EMP;
        this.KOR = KOR;
        this.ENG = ENG;
        this.JAP = JAP;
    }

    /**
     * Leaves every reference field null and DEFAULTCHK_FLAG false until setters fill them, as
     * MENU_GRPDao.readEntity(Cursor, MENU_GRP, int) does.
     */
    public MENU_GRP() {
    }


    @Override
    public String toString() {
        return "MENU_GRP{" +
                "MENU_GRP_CODE='" + MENU_GRP_CODE + '\'' +
                ", NAME0='" + NAME0 + '\'' +
                ", NAME1='" + NAME1 + '\'' +
                ", LOCX=" + LOCX +
                ", LOCY=" + LOCY +
                ", LOCZ=" + LOCZ +
                ", IMAGE='" + IMAGE + '\'' +
                ", COLOR='" + COLOR + '\'' +
                ", FONT_NAME='" + FONT_NAME + '\'' +
                ", FONT_SIZE='" + FONT_SIZE + '\'' +
                ", FONT_TYPE='" + FONT_TYPE + '\'' +
                ", FONT_COLOR='" + FONT_COLOR + '\'' +
                ", DEFAULTCHK_FLAG=" + DEFAULTCHK_FLAG +
                ", MOD_DATE='" + MOD_DATE + '\'' +
                ", MOD_EMP='" + MOD_EMP + '\'' +
                '}';
    }

    public String getMENU_GRP_CODE() {
        return this.MENU_GRP_CODE;
    }

    public void setMENU_GRP_CODE(String MENU_GRP_CODE) {
        this.MENU_GRP_CODE = MENU_GRP_CODE;
    }

    public String getNAME0() {
        return this.NAME0;
    }

    public void setNAME0(String NAME0) {
        this.NAME0 = NAME0;
    }

    public String getNAME1() {
        return this.NAME1;
    }

    public void setNAME1(String NAME1) {
        this.NAME1 = NAME1;
    }

    public Integer getLOCX() {
        return this.LOCX;
    }

    public void setLOCX(Integer LOCX) {
        this.LOCX = LOCX;
    }

    public Integer getLOCY() {
        return this.LOCY;
    }

    public void setLOCY(Integer LOCY) {
        this.LOCY = LOCY;
    }

    public Integer getLOCZ() {
        return this.LOCZ;
    }

    public void setLOCZ(Integer LOCZ) {
        this.LOCZ = LOCZ;
    }

    public String getIMAGE() {
        return this.IMAGE;
    }

    public void setIMAGE(String IMAGE) {
        this.IMAGE = IMAGE;
    }

    public String getCOLOR() {
        return this.COLOR;
    }

    public void setCOLOR(String COLOR) {
        this.COLOR = COLOR;
    }

    public String getFONT_NAME() {
        return this.FONT_NAME;
    }

    public void setFONT_NAME(String FONT_NAME) {
        this.FONT_NAME = FONT_NAME;
    }

    public String getFONT_SIZE() {
        return this.FONT_SIZE;
    }

    public void setFONT_SIZE(String FONT_SIZE) {
        this.FONT_SIZE = FONT_SIZE;
    }

    public String getFONT_TYPE() {
        return this.FONT_TYPE;
    }

    public void setFONT_TYPE(String FONT_TYPE) {
        this.FONT_TYPE = FONT_TYPE;
    }

    public String getFONT_COLOR() {
        return this.FONT_COLOR;
    }

    public void setFONT_COLOR(String FONT_COLOR) {
        this.FONT_COLOR = FONT_COLOR;
    }

    /**
     * Named get rather than is; MENU_GRPDao.bindValues calls it by this name.
     */
    public boolean getDEFAULTCHK_FLAG() {
        return this.DEFAULTCHK_FLAG;
    }

    public void setDEFAULTCHK_FLAG(boolean DEFAULTCHK_FLAG) {
        this.DEFAULTCHK_FLAG = DEFAULTCHK_FLAG;
    }

    public String getMOD_DATE() {
        return this.MOD_DATE;
    }

    public void setMOD_DATE(String MOD_DATE) {
        this.MOD_DATE = MOD_DATE;
    }

    public String getMOD_EMP() {
        return this.MOD_EMP;
    }

    public void setMOD_EMP(String MOD_EMP) {
        this.MOD_EMP = MOD_EMP;
    }

    public String getKOR() {
        return this.KOR;
    }

    public void setKOR(String KOR) {
        this.KOR = KOR;
    }

    public String getENG() {
        return this.ENG;
    }

    public void setENG(String ENG) {
        this.ENG = ENG;
    }

    public String getJAP() {
        return this.JAP;
    }

    public void setJAP(String JAP) {
        this.JAP = JAP;
    }
}
