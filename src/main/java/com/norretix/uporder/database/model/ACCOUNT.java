/*
 * Holds one account row as plain fields: a text code, a name, several text attributes, an EXPENSE
 * flag and modification data. It is filled either through the all-arguments constructor or field
 * by field through setters, and toString renders it for logging. ACCOUNTDao in the same package
 * reads and writes it only through these getters, setters and the all-arguments constructor.
 */
package com.norretix.uporder.database.model;

public class ACCOUNT {
    /**
     * Primary key of the row. ACCOUNTDao binds and reads it without a null check, so it must be
     * set before the entity is stored.
     */
    String ACCOUNT_CODE;
    String NAME;
    String USE_TYPE;
    String MASTCODE_TYPE;
    /**
     * A primitive, so it is false rather than null until set. The database keeps it as an integer,
     * 1 for true and 0 for false.
     */
    boolean EXPENSE;
    String REMA;
    String REMB;
    String REMC;
    String REMD;
    String REME;
    String LANG_CODE;
    String USER_INPUT;
    String MOD_DATE;

    /**
     * Parameters follow the table's column order, which is the order in which
     * ACCOUNTDao.readEntity passes cursor columns 0 to 12.
     */
    public ACCOUNT(String ACCOUNT_CODE, String NAME, String USE_TYPE, String MASTCODE_TYPE, boolean EXPENSE, String REMA, String REMB, String REMC, String REMD, String REME, String LANG_CODE, String USER_INPUT, String MOD_DATE) {
        this.ACCOUNT_CODE = ACCOUNT_CODE;
        this.NAME = NAME;
        this.USE_TYPE = USE_TYPE;
        this.MASTCODE_TYPE = MASTCODE_TYPE;
        this.EXPENSE = EXPENSE;
        this.REMA = REMA;
        this.REMB = REMB;
        this.REMC = REMC;
        this.REMD = REMD;
        this.REME = REME;
        this.LANG_CODE = LANG_CODE;
        this.USER_INPUT = USER_INPUT;
        this.MOD_DATE = MOD_DATE;
    }

    /**
     * Leaves every text field null and EXPENSE false. The three-argument readEntity in ACCOUNTDao
     * can then populate such an instance column by column.
     */
    public ACCOUNT() {
    }

    public String getACCOUNT_CODE() {
        return ACCOUNT_CODE;
    }

    public void setACCOUNT_CODE(String ACCOUNT_CODE) {
        this.ACCOUNT_CODE = ACCOUNT_CODE;
    }

    public String getNAME() {
        return NAME;
    }

    public void setNAME(String NAME) {
        this.NAME = NAME;
    }

    public String getUSE_TYPE() {
        return USE_TYPE;
    }

    public void setUSE_TYPE(String USE_TYPE) {
        this.USE_TYPE = USE_TYPE;
    }

    public String getMASTCODE_TYPE() {
        return MASTCODE_TYPE;
    }

    public void setMASTCODE_TYPE(String MASTCODE_TYPE) {
        this.MASTCODE_TYPE = MASTCODE_TYPE;
    }

    public boolean getEXPENSE() {
        return EXPENSE;
    }

    public void setEXPENSE(boolean EXPENSE) {
        this.EXPENSE = EXPENSE;
    }

    public String getREMA() {
        return REMA;
    }

    public void setREMA(String REMA) {
        this.REMA = REMA;
    }

    public String getREMB() {
        return REMB;
    }

    public void setREMB(String REMB) {
        this.REMB = REMB;
    }

    public String getREMC() {
        return REMC;
    }

    public void setREMC(String REMC) {
        this.REMC = REMC;
    }

    public String getREMD() {
        return REMD;
    }

    public void setREMD(String REMD) {
        this.REMD = REMD;
    }

    public String getREME() {
        return REME;
    }

    public void setREME(String REME) {
        this.REME = REME;
    }

    public String getLANG_CODE() {
        return LANG_CODE;
    }

    public void setLANG_CODE(String LANG_CODE) {
        this.LANG_CODE = LANG_CODE;
    }

    public String getUSER_INPUT() {
        return USER_INPUT;
    }

    public void setUSER_INPUT(String USER_INPUT) {
        this.USER_INPUT = USER_INPUT;
    }

    public String getMOD_DATE() {
        return MOD_DATE;
    }

    public void setMOD_DATE(String MOD_DATE) {
        this.MOD_DATE = MOD_DATE;
    }

    /**
     * EXPENSE is printed unquoted while text fields are wrapped in single quotes, and a null text
     * field appears as 'null'.
     */
    @Override
    public String toString() {
        return "ACCOUNT{" +
                "ACCOUNT_CODE='" + ACCOUNT_CODE + '\'' +
                ", NAME='" + NAME + '\'' +
                ", USE_TYPE='" + USE_TYPE + '\'' +
                ", MASTCODE_TYPE='" + MASTCODE_TYPE + '\'' +
                ", EXPENSE=" + EXPENSE +
                ", REMA='" + REMA + '\'' +
                ", REMB='" + REMB + '\'' +
                ", REMC='" + REMC + '\'' +
                ", REMD='" + REMD + '\'' +
                ", REME='" + REME + '\'' +
                ", LANG_CODE='" + LANG_CODE + '\'' +
                ", USER_INPUT='" + USER_INPUT + '\'' +
                ", MOD_DATE='" + MOD_DATE + '\'' +
                '}';
    }
}
