package com.norretix.uporder.database.model;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.NotNull;

@Entity(nameInDb = "ITEM_GRP")
public class ITEM_GRP {

    @Id(autoincrement = false)
    String  ITEMGRP_CODE;

    @NotNull
    String  NAME;

    @NotNull
    String  TYPE;

    @NotNull
    String  MOD_DATE;

    @NotNull
    String  MOD_EMP;

    @NotNull
    boolean HIDE;

    @Generated
    public ITEM_GRP(String ITEMGRP_CODE, String NAME, String TYPE, String MOD_DATE, String MOD_EMP, boolean HIDE) {
        this.ITEMGRP_CODE = ITEMGRP_CODE;
        this.NAME = NAME;
        this.TYPE = TYPE;
        this.MOD_DATE = MOD_DATE;
        this.MOD_EMP = MOD_EMP;
        this.HIDE = HIDE;
    }

    @Generated
    public ITEM_GRP() {
    }

    @Override
    public String toString() {
        return "ITEM_GRP{" +
                "ITEMGRP_CODE='" + ITEMGRP_CODE + '\'' +
                ", NAME='" + NAME + '\'' +
                ", TYPE='" + TYPE + '\'' +
                ", MOD_DATE='" + MOD_DATE + '\'' +
                ", MOD_EMP='" + MOD_EMP + '\'' +
                ", HIDE=" + HIDE +
                '}';
    }

    public String getITEMGRP_CODE() {
        return this.ITEMGRP_CODE;
    }

    public void setITEMGRP_CODE(String ITEMGRP_CODE) {
        this.ITEMGRP_CODE = ITEMGRP_CODE;
    }

    public String getNAME() {
        return this.NAME;
    }

    public void setNAME(String NAME) {
        this.NAME = NAME;
    }

    public String getTYPE() {
        return this.TYPE;
    }

    public void setTYPE(String TYPE) {
        this.TYPE = TYPE;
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

    public boolean getHIDE() {
        return this.HIDE;
    }

    public void setHIDE(boolean HIDE) {
        this.HIDE = HIDE;
    }

}
