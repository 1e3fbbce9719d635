/*
 * Holds one MODIFIER__GRP row as five fields that MODIFIER_GRPDao reads and writes: a String code
 * used as the key, NAME, MOD_DATE and MOD_EMP as strings, and the boolean HIDE.
 */
package com.norretix.uporder.database.model;

public class MODIFIER_GRP {

    String MODIFIER_GRP_CODE;
    String NAME;
    String MOD_DATE;
    String MOD_EMP;
    boolean HIDE;

    /**
     * readEntity in MODIFIER_GRPDao passes columns in exactly this order, so these parameters must
     * not be reordered.
     */
    public MODIFIER_GRP(String MODIFIER_GRP_CODE, String NAME, String MOD_DATE,
            String MOD_EMP, boolean HIDE) {
        this.MODIFIER_GRP_CODE = MODIFIER_GRP_CODE;
        this.NAME = NAME;
        this.MOD_DATE = MOD_DATE;
        this.MOD_EMP = MOD_EMP;
        this.HIDE = HIDE;
    }

    /**
     * Leaves every String null and HIDE false until the setters run.
     */
    public MODIFIER_GRP() {
    }

    /**
     * String fields are quoted, so a null field prints as NAME='null'.
     */
    @Override
    public String toString() {
        return "MODIFIER_GRP{" +
                "MODIFIER_GRP_CODE='" + MODIFIER_GRP_CODE + '\'' +
                ", NAME='" + NAME + '\'' +
                ", MOD_DATE='" + MOD_DATE + '\'' +
                ", MOD_EMP='" + MOD_EMP + '\'' +
                ", HIDE=" + HIDE +
                '}';
    }

    public String getMODIFIER_GRP_CODE() {
        return MODIFIER_GRP_CODE;
    }

    public void setMODIFIER_GRP_CODE(String MODIFIER_GRP_CODE) {
        this.MODIFIER_GRP_CODE = MODIFIER_GRP_CODE;
    }

    public String getNAME() {
        return NAME;
    }

    public void setNAME(String NAME) {
        this.NAME = NAME;
    }

    public String getMOD_DATE() {
        return MOD_DATE;
    }

    public void setMOD_DATE(String MOD_DATE) {
        this.MOD_DATE = MOD_DATE;
    }

    public String getMOD_EMP() {
        return MOD_EMP;
    }

    public void setMOD_EMP(String MOD_EMP) {
        this.MOD_EMP = MOD_EMP;
    }

    public boolean getHIDE() {
        return HIDE;
    }

    public void setHIDE(boolean HIDE) {
        this.HIDE = HIDE;
    }
}
