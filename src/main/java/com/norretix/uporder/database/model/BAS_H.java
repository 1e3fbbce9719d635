/*
 * Holds one header record, made of code, name, language code and modification date, as plain
 * mutable fields with getters, setters and a debug string; the BAS_D DAO attaches one to each
 * detail row whose BAS_CODE it matches.
 */
package com.norretix.uporder.database.model;

public class BAS_H {

    String BAS_CODE;
    String NAME;
    String LANG_CODE;
    String MOD_DATE;

    public BAS_H(String BAS_CODE, String NAME, String LANG_CODE, String MOD_DATE) {
        this.BAS_CODE = BAS_CODE;
        this.NAME = NAME;
        this.LANG_CODE = LANG_CODE;
        this.MOD_DATE = MOD_DATE;
    }

    /**
     * Leaves all four fields null until the setters run.
     */
    public BAS_H() {
    }

    public String getBAS_CODE() {
        return BAS_CODE;
    }

    public void setBAS_CODE(String BAS_CODE) {
        this.BAS_CODE = BAS_CODE;
    }

    public String getNAME() {
        return NAME;
    }

    public void setNAME(String NAME) {
        this.NAME = NAME;
    }

    public String getLANG_CODE() {
        return LANG_CODE;
    }

    public void setLANG_CODE(String LANG_CODE) {
        this.LANG_CODE = LANG_CODE;
    }

    public String getMOD_DATE() {
        return MOD_DATE;
    }

    public void setMOD_DATE(String MOD_DATE) {
        this.MOD_DATE = MOD_DATE;
    }

    @Override
    public String toString() {
        // A null field prints as the text null inside its quotes.
        return "BAS_H{" +
                "BAS_CODE='" + BAS_CODE + '\'' +
                ", NAME='" + NAME + '\'' +
                ", LANG_CODE='" + LANG_CODE + '\'' +
                ", MOD_DATE='" + MOD_DATE + '\'' +
                '}';
    }
}
