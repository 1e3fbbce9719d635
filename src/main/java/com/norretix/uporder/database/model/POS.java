/*
 * Holds one POS record as a plain data object: twelve package-private fields, a getter and a
 * setter for each that read and write it with no checks, an all-fields constructor and a
 * no-argument one. toString is built with Apache Commons Lang's ToStringBuilder and lists all
 * twelve fields by name.
 */
package com.norretix.uporder.database.model;

import org.apache.commons.lang3.builder.ToStringBuilder;

public class POS {
    /**
     * The fields have package access, so classes in this package can read and change them without
     * going through the accessors.
     */
    String POS_CODE;
    String POS_SECTION;
    String NAME;
    String TABGROUP_CODE;
    boolean TRANS_FLAG;
    boolean USE_FLAG;
    String LANG;
    String MOD_EMP;
    String MOD_DATE;
    boolean USE_CASHIER_AUTOLOGIN;
    String IP;
    boolean HIDE;

    /**
     * Parameters follow the field order above, with IP and HIDE last. Eight of the twelve are
     * Strings, so two swapped String arguments still compile and land in the wrong fields.
     */
    public POS(String pOS_CODE, String pOS_SECTION, String nAME, String tABGROUP_CODE, boolean tRANS_FLAG,
            boolean uSE_FLAG, String lANG, String mOD_EMP, String mOD_DATE, boolean uSE_CASHIER_AUTOLOGIN,
            String iP, boolean hIDE) {
        POS_CODE = pOS_CODE;
        POS_SECTION = pOS_SECTION;
        NAME = nAME;
        TABGROUP_CODE = tABGROUP_CODE;
        TRANS_FLAG = tRANS_FLAG;
        USE_FLAG = uSE_FLAG;
        LANG = lANG;
        MOD_EMP = mOD_EMP;
        MOD_DATE = mOD_DATE;
        USE_CASHIER_AUTOLOGIN = uSE_CASHIER_AUTOLOGIN;
        IP = iP;
        HIDE = hIDE;
    }

    /**
     * Leaves every String null and every boolean false until the setters run.
     */
    public POS(){}

    public String getPOS_CODE() {
        return POS_CODE;
    }

    public void setPOS_CODE(String POS_CODE) {
        this.POS_CODE = POS_CODE;
    }

    public String getPOS_SECTION() {
        return POS_SECTION;
    }

    public void setPOS_SECTION(String POS_SECTION) {
        this.POS_SECTION = POS_SECTION;
    }

    public String getNAME() {
        return NAME;
    }

    public void setNAME(String NAME) {
        this.NAME = NAME;
    }

    public String getTABGROUP_CODE() {
        return TABGROUP_CODE;
    }

    public void setTABGROUP_CODE(String TABGROUP_CODE) {
        this.TABGROUP_CODE = TABGROUP_CODE;
    }

    public boolean getTRANS_FLAG() {
        return TRANS_FLAG;
    }

    public void setTRANS_FLAG(boolean TRANS_FLAG) {
        this.TRANS_FLAG = TRANS_FLAG;
    }

    public boolean getUSE_FLAG() {
        return USE_FLAG;
    }

    public void setUSE_FLAG(boolean USE_FLAG) {
        this.USE_FLAG = USE_FLAG;
    }

    public String getLANG() {
        return LANG;
    }

    public void setLANG(String LANG) {
        this.LANG = LANG;
    }

    public String getMOD_EMP() {
        return MOD_EMP;
    }

    public void setMOD_EMP(String MOD_EMP) {
        this.MOD_EMP = MOD_EMP;
    }

    public String getMOD_DATE() {
        return MOD_DATE;
    }

    public void setMOD_DATE(String MOD_DATE) {
        this.MOD_DATE = MOD_DATE;
    }

    public boolean getUSE_CASHIER_AUTOLOGIN() {
        return USE_CASHIER_AUTOLOGIN;
    }

    public void setUSE_CASHIER_AUTOLOGIN(boolean USE_CASHIER_AUTOLOGIN) {
        this.USE_CASHIER_AUTOLOGIN = USE_CASHIER_AUTOLOGIN;
    }

    public boolean getHIDE() {
        return HIDE;
    }

    public void setHIDE(boolean HIDE) {
        this.HIDE = HIDE;
    }

    public String getIP() {
        return IP;
    }

    public void setIP(String IP) {
        this.IP = IP;
    }

    /**
     * With ToStringBuilder's default style, this prints the class name and identity hash code,
     * then name=value pairs in the order appended here. Null fields show as <null>.
     */
    @Override
    public String toString() {
        return new ToStringBuilder(this)
                .append("POS_CODE", POS_CODE)
                .append("POS_SECTION", POS_SECTION)
                .append("NAME", NAME)
                .append("TABGROUP_CODE", TABGROUP_CODE)
                .append("TRANS_FLAG", TRANS_FLAG)
                .append("USE_FLAG", USE_FLAG)
                .append("LANG", LANG)
                .append("MOD_EMP", MOD_EMP)
                .append("MOD_DATE", MOD_DATE)
                .append("USE_CASHIER_AUTOLOGIN", USE_CASHIER_AUTOLOGIN)
                .append("IP", IP)
                .append("HIDE", HIDE)
                .toString();
    }
}
