package com.norretix.uporder.database.model;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Property;

/**
 * "部門檔"
 * <p/>
 * 表格對應說明：
 * EMP_GRP_CODE Text(PK) "EMP__GRP__CODE"	部門代號
 * NAME					Text	"NAME"				部門名稱
 * MOD_DATE				Text	"MOD__DATE"			異動日期
 * MOD_EMP				Text	"MOD__EMP"			異動工號
 * SECURITY_GRP_CODE	Text	"SECURITY__GRP__CODE"	所屬權限群組代號
 * HIDE					Integer "HIDE"				隱藏模式
 */

@Entity(nameInDb = "EMP__GRP")
public class EMP_GRP {

    //部門代號
    @Id
    @Property(nameInDb = "EMP__GRP__CODE")
    String EMP_GRP_CODE;
    //部門名稱
    @Property(nameInDb = "NAME")
    String NAME;
    //異動日期
    @Property(nameInDb = "MOD__DATE")
    String MOD_DATE;
    //異動工號
    @Property(nameInDb = "MOD__EMP")
    String MOD_EMP;
    //所屬權限群組代號
    @Property(nameInDb = "SECURITY__GRP__CODE")
    String SECURITY_GRP_CODE;
    //隱藏模式
    @Property(nameInDb = "HIDE")
    boolean HIDE;

    @Generated(hash = 798195804)
    public EMP_GRP(String EMP_GRP_CODE, String NAME, String MOD_DATE,
                   String MOD_EMP, String SECURITY_GRP_CODE, boolean HIDE) {
        this.EMP_GRP_CODE = EMP_GRP_CODE;
        this.NAME = NAME;
        this.MOD_DATE = MOD_DATE;
        this.MOD_EMP = MOD_EMP;
        this.SECURITY_GRP_CODE = SECURITY_GRP_CODE;
        this.HIDE = HIDE;
    }

    @Generated(hash = 1838293721)
    public EMP_GRP() {
    }

    public String getEMP_GRP_CODE() {
        return this.EMP_GRP_CODE;
    }

    public void setEMP_GRP_CODE(String EMP_GRP_CODE) {
        this.EMP_GRP_CODE = EMP_GRP_CODE;
    }

    public String getNAME() {
        return this.NAME;
    }

    public void setNAME(String NAME) {
        this.NAME = NAME;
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

    public String getSECURITY_GRP_CODE() {
        return this.SECURITY_GRP_CODE;
    }

    public void setSECURITY_GRP_CODE(String SECURITY_GRP_CODE) {
        this.SECURITY_GRP_CODE = SECURITY_GRP_CODE;
    }

    public boolean getHIDE() {
        return this.HIDE;
    }

    public void setHIDE(boolean HIDE) {
        this.HIDE = HIDE;
    }


}
