package com.norretix.uporder.database.model;

import java.util.List;

import org.greenrobot.greendao.DaoException;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.NotNull;
import org.greenrobot.greendao.annotation.ToOne;

@Entity(nameInDb = "ITEM")
public class ITEM {
    @Id
    String ITEM_CODE;

    @ToOne(joinProperty = "ITEMGRP_CODE")
    ITEM_GRP ITEM_GRP;

    @NotNull
    String  ITEMGRP_CODE;

    String  NAME0;

    String  NAME1;

    Double  COST;

    Double  PRICE;

    @NotNull
    String  USE_TYPE;

    @ToOne(joinProperty = "ACCOUNT_CODE")
    ACCOUNT ACCOUNT;

    String  ACCOUNT_CODE;

    String  SALE_TYPE;

    boolean APPLY_DISCOUNT_FLAG;

    boolean APPLY_POINT_FLAG;

    boolean WEIGHT_FLAG;

    boolean MARKETPRICE_FLAG;

    boolean OPEN_PRICE_FLAG;

    @NotNull
    String  SUBPROCESS_TYPE;

    String  IVUNIT_SECTION;

    String  IMAGE0;

    String  IMAGE1;

    String  APPLY_TAX0;

    String  APPLY_TAX1;

    String  APPLY_TAX2;

    @NotNull
    String  MOD_EMP;

    @NotNull
    String  MOD_DATE;

    @NotNull
    boolean HIDE;

    String  TPL_CODE;

    @ToOne(joinProperty = "TPL_CODE")
    MODIFIERTPL MODIFIERTPL;

    String BARCODE;

    String MEMO0;

    String MEMO1;

    String MEMO2;

    Integer LABEL_FORMAT;

    String BRAND;

    String BARCODE_ALIAS;

    Double  ITEM_TIP;

    Integer ORDER_LIMIT;

    Integer ORDER_LIMIT_SORT;

    String  ORIGIN_PLACE;

    @Generated
    public ITEM(String ITEM_CODE, String ITEMGRP_CODE, String NAME0, String NAME1, Double COST, Double PRICE,
            String USE_TYPE, String ACCOUNT_CODE, String SALE_TYPE, boolean APPLY_DISCOUNT_FLAG,
            boolean APPLY_POINT_FLAG, boolean WEIGHT_FLAG, boolean MARKETPRICE_FLAG, boolean OPEN_PRICE_FLAG,
            String SUBPROCESS_TYPE, String IVUNIT_SECTION, String IMAGE0, String IMAGE1, String APPLY_TAX0,
            String APPLY_TAX1, String APPLY_TAX2, String MOD_EMP, String MOD_DATE, boolean HIDE, String TPL_CODE,
            String BARCODE, String MEMO0, String MEMO1, String MEMO2, Integer LABEL_FORMAT, String BRAND,
            String BARCODE_ALIAS, Double ITEM_TIP, Integer ORDER_LIMIT, Integer ORDER_LIMIT_SORT,
            String ORIGIN_PLACE) {
        this.ITEM_CODE = ITEM_CODE;
        this.ITEMGRP_CODE = ITEMGRP_CODE;
        this.NAME0 = NAME0;
        this.NAME1 = NAME1;
        this.COST = COST;
        this.PRICE = PRICE;
        this.USE_TYPE = USE_TYPE;
        this.ACCOUNT_CODE = ACCOUNT_CODE;
        this.SALE_TYPE = SALE_TYPE;
        this.APPLY_DISCOUNT_FLAG = APPLY_DISCOUNT_FLAG;
        this.APPLY_POINT_FLAG = APPLY_POINT_FLAG;
        this.WEIGHT_FLAG = WEIGHT_FLAG;
        this.MARKETPRICE_FLAG = MARKETPRICE_FLAG;
        this.OPEN_PRICE_FLAG = OPEN_PRICE_FLAG;
        this.SUBPROCESS_TYPE = SUBPROCESS_TYPE;
        this.IVUNIT_SECTION = IVUNIT_SECTION;
        this.IMAGE0 = IMAGE0;
        this.IMAGE1 = IMAGE1;
        this.APPLY_TAX0 = APPLY_TAX0;
        this.APPLY_TAX1 = APPLY_TAX1;
        this.APPLY_TAX2 = APPLY_TAX2;
        this.MOD_EMP = MOD_EMP;
        this.MOD_DATE = MOD_DATE;
        this.HIDE = HIDE;
        this.TPL_CODE = TPL_CODE;
        this.BARCODE = BARCODE;
        this.MEMO0 = MEMO0;
        this.MEMO1 = MEMO1;
        this.MEMO2 = MEMO2;
        this.LABEL_FORMAT = LABEL_FORMAT;
        this.BRAND = BRAND;
        this.BARCODE_ALIAS = BARCODE_ALIAS;
        this.ITEM_TIP = ITEM_TIP;
        this.ORDER_LIMIT = ORDER_LIMIT;
        this.ORDER_LIMIT_SORT = ORDER_LIMIT_SORT;
        this.ORIGIN_PLACE = ORIGIN_PLACE;
    }

    @Generated
    public ITEM() {
    }

    public String getITEM_CODE() {
        return this.ITEM_CODE;
    }

    public void setITEM_CODE(String ITEM_CODE) {
        this.ITEM_CODE = ITEM_CODE;
    }

    public String getITEMGRP_CODE() {
        return this.ITEMGRP_CODE;
    }

    public void setITEMGRP_CODE(String ITEMGRP_CODE) {
        this.ITEMGRP_CODE = ITEMGRP_CODE;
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

    public Double getCOST() {
        return this.COST;
    }

    public void setCOST(Double COST) {
        this.COST = COST;
    }

    public Double getPRICE() {
        return this.PRICE;
    }

    public void setPRICE(Double PRICE) {
        this.PRICE = PRICE;
    }

    public String getUSE_TYPE() {
        return this.USE_TYPE;
    }

    public void setUSE_TYPE(String USE_TYPE) {
        this.USE_TYPE = USE_TYPE;
    }

    public String getACCOUNT_CODE() {
        return this.ACCOUNT_CODE;
    }

    public void setACCOUNT_CODE(String ACCOUNT_CODE) {
        this.ACCOUNT_CODE = ACCOUNT_CODE;
    }

    public String getSALE_TYPE() {
        return this.SALE_TYPE;
    }

    public void setSALE_TYPE(String SALE_TYPE) {
        this.SALE_TYPE = SALE_TYPE;
    }

    public boolean getAPPLY_DISCOUNT_FLAG() {
        return this.APPLY_DISCOUNT_FLAG;
    }

    public void setAPPLY_DISCOUNT_FLAG(boolean APPLY_DISCOUNT_FLAG) {
        this.APPLY_DISCOUNT_FLAG = APPLY_DISCOUNT_FLAG;
    }

    public boolean getAPPLY_POINT_FLAG() {
        return this.APPLY_POINT_FLAG;
    }

    public void setAPPLY_POINT_FLAG(boolean APPLY_POINT_FLAG) {
        this.APPLY_POINT_FLAG = APPLY_POINT_FLAG;
    }

    public boolean getWEIGHT_FLAG() {
        return this.WEIGHT_FLAG;
    }

    public void setWEIGHT_FLAG(boolean WEIGHT_FLAG) {
        this.WEIGHT_FLAG = WEIGHT_FLAG;
    }

    public boolean getMARKETPRICE_FLAG() {
        return this.MARKETPRICE_FLAG;
    }

    public void setMARKETPRICE_FLAG(boolean MARKETPRICE_FLAG) {
        this.MARKETPRICE_FLAG = MARKETPRICE_FLAG;
    }

    public boolean getOPEN_PRICE_FLAG() {
        return this.OPEN_PRICE_FLAG;
    }

    public void setOPEN_PRICE_FLAG(boolean OPEN_PRICE_FLAG) {
        this.OPEN_PRICE_FLAG = OPEN_PRICE_FLAG;
    }

    public String getSUBPROCESS_TYPE() {
        return this.SUBPROCESS_TYPE;
    }

    public void setSUBPROCESS_TYPE(String SUBPROCESS_TYPE) {
        this.SUBPROCESS_TYPE = SUBPROCESS_TYPE;
    }

    public String getIVUNIT_SECTION() {
        return this.IVUNIT_SECTION;
    }

    public void setIVUNIT_SECTION(String IVUNIT_SECTION) {
        this.IVUNIT_SECTION = IVUNIT_SECTION;
    }

    public String getIMAGE0() {
        return this.IMAGE0;
    }

    public void setIMAGE0(String IMAGE0) {
        this.IMAGE0 = IMAGE0;
    }

    public String getIMAGE1() {
        return this.IMAGE1;
    }

    public void setIMAGE1(String IMAGE1) {
        this.IMAGE1 = IMAGE1;
    }

    public String getAPPLY_TAX0() {
        return this.APPLY_TAX0;
    }

    public void setAPPLY_TAX0(String APPLY_TAX0) {
        this.APPLY_TAX0 = APPLY_TAX0;
    }

    public String getAPPLY_TAX1() {
        return this.APPLY_TAX1;
    }

    public void setAPPLY_TAX1(String APPLY_TAX1) {
        this.APPLY_TAX1 = APPLY_TAX1;
    }

    public String getAPPLY_TAX2() {
        return this.APPLY_TAX2;
    }

    public void setAPPLY_TAX2(String APPLY_TAX2) {
        this.APPLY_TAX2 = APPLY_TAX2;
    }

    public String getMOD_EMP() {
        return this.MOD_EMP;
    }

    public void setMOD_EMP(String MOD_EMP) {
        this.MOD_EMP = MOD_EMP;
    }

    public String getMOD_DATE() {
        return this.MOD_DATE;
    }

    public void setMOD_DATE(String MOD_DATE) {
        this.MOD_DATE = MOD_DATE;
    }

    public boolean getHIDE() {
        return this.HIDE;
    }

    public void setHIDE(boolean HIDE) {
        this.HIDE = HIDE;
    }

    public String getTPL_CODE() {
        return this.TPL_CODE;
    }

    public void setTPL_CODE(String TPL_CODE) {
        this.TPL_CODE = TPL_CODE;
    }

    public String getBARCODE() {
        return this.BARCODE;
    }

    public void setBARCODE(String BARCODE) {
        this.BARCODE = BARCODE;
    }

    public String getMEMO0() {
        return this.MEMO0;
    }

    public void setMEMO0(String MEMO0) {
        this.MEMO0 = MEMO0;
    }

    public String getMEMO1() {
        return this.MEMO1;
    }

    public void setMEMO1(String MEMO1) {
        this.MEMO1 = MEMO1;
    }

    public String getMEMO2() {
        return this.MEMO2;
    }

    public void setMEMO2(String MEMO2) {
        this.MEMO2 = MEMO2;
    }

    public Integer getLABEL_FORMAT() {
        return this.LABEL_FORMAT;
    }

    public void setLABEL_FORMAT(Integer LABEL_FORMAT) {
        this.LABEL_FORMAT = LABEL_FORMAT;
    }

    public String getBRAND() {
        return this.BRAND;
    }

    public void setBRAND(String BRAND) {
        this.BRAND = BRAND;
    }

    public String getBARCODE_ALIAS() {
        return this.BARCODE_ALIAS;
    }

    public void setBARCODE_ALIAS(String BARCODE_ALIAS) {
        this.BARCODE_ALIAS = BARCODE_ALIAS;
    }

    public Double getITEM_TIP() {
        return this.ITEM_TIP;
    }

    public void setITEM_TIP(Double ITEM_TIP) {
        this.ITEM_TIP = ITEM_TIP;
    }

    public Integer getORDER_LIMIT() {
        return this.ORDER_LIMIT;
    }

    public void setORDER_LIMIT(Integer ORDER_LIMIT) {
        this.ORDER_LIMIT = ORDER_LIMIT;
    }

    public Integer getORDER_LIMIT_SORT() {
        return this.ORDER_LIMIT_SORT;
    }

    public void setORDER_LIMIT_SORT(Integer ORDER_LIMIT_SORT) {
        this.ORDER_LIMIT_SORT = ORDER_LIMIT_SORT;
    }

    public String getORIGIN_PLACE() {
        return this.ORIGIN_PLACE;
    }

    public void setORIGIN_PLACE(String ORIGIN_PLACE) {
        this.ORIGIN_PLACE = ORIGIN_PLACE;
    }
/** To-one relationship, resolved on first access. */
    @Generated
    public ITEM_GRP getITEM_GRP() {
        String __key = this.ITEMGRP_CODE;
        if (ITEM_GRP__resolvedKey == null || ITEM_GRP__resolvedKey != __key) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            ITEM_GRPDao targetDao = daoSession.getITEM_GRPDao();
            ITEM_GRP ITEM_GRPNew = targetDao.load(__key);
            synchronized (this) {
                ITEM_GRP = ITEM_GRPNew;
            	ITEM_GRP__resolvedKey = __key;
            }
        }
        return ITEM_GRP;
    }

    @Generated
    public void setITEM_GRP(ITEM_GRP ITEM_GRP) {
        if (ITEM_GRP == null) {
            throw new DaoException("To-one property 'ITEMGRP_CODE' has not-null constraint; cannot set to-one to null");
        }
        synchronized (this) {
            this.ITEM_GRP = ITEM_GRP;
            ITEMGRP_CODE = ITEM_GRP.getITEMGRP_CODE();
            ITEM_GRP__resolvedKey = ITEMGRP_CODE;
        }
    }

    /** Convenient call for {@link AbstractDao#delete(Object)}. Entity must attached to an entity context. */
    @Generated
    public void delete() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.delete(this);
    }

    /** Convenient call for {@link AbstractDao#refresh(Object)}. Entity must attached to an entity context. */
    @Generated
    public void refresh() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.refresh(this);
    }

    /** Convenient call for {@link AbstractDao#update(Object)}. Entity must attached to an entity context. */
    @Generated
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.update(this);
    }

    /** called by internal mechanisms, do not call yourself. */
    @Generated
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getITEMDao() : null;
    }
/** To-one relationship, resolved on first access. */
    @Generated
    public ACCOUNT getACCOUNT() {
        String __key = this.ACCOUNT_CODE;
        if (ACCOUNT__resolvedKey == null || ACCOUNT__resolvedKey != __key) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            ACCOUNTDao targetDao = daoSession.getACCOUNTDao();
            ACCOUNT ACCOUNTNew = targetDao.load(__key);
            synchronized (this) {
                ACCOUNT = ACCOUNTNew;
            	ACCOUNT__resolvedKey = __key;
            }
        }
        return ACCOUNT;
    }

    @Generated
    public void setACCOUNT(ACCOUNT ACCOUNT) {
        synchronized (this) {
            this.ACCOUNT = ACCOUNT;
            ACCOUNT_CODE = ACCOUNT == null ? null : ACCOUNT.getACCOUNT_CODE();
            ACCOUNT__resolvedKey = ACCOUNT_CODE;
        }
    }
/** To-one relationship, resolved on first access. */
    @Generated
    public MODIFIERTPL getMODIFIERTPL() {
        String __key = this.TPL_CODE;
        if (MODIFIERTPL__resolvedKey == null || MODIFIERTPL__resolvedKey != __key) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            MODIFIERTPLDao targetDao = daoSession.getMODIFIERTPLDao();
            MODIFIERTPL MODIFIERTPLNew = targetDao.load(__key);
            synchronized (this) {
                MODIFIERTPL = MODIFIERTPLNew;
            	MODIFIERTPL__resolvedKey = __key;
            }
        }
        return MODIFIERTPL;
    }

    @Generated
    public void setMODIFIERTPL(MODIFIERTPL MODIFIERTPL) {
        synchronized (this) {
            this.MODIFIERTPL = MODIFIERTPL;
            TPL_CODE = MODIFIERTPL == null ? null : MODIFIERTPL.getTPL_CODE();
            MODIFIERTPL__resolvedKey = TPL_CODE;
        }
    }

    @Override
    public String toString() {
        return "ITEM{" +
                "ITEM_CODE='" + ITEM_CODE + '\'' +
                ", ITEMGRP_CODE='" + ITEMGRP_CODE + '\'' +
                ", ITEM_GRP=" + ITEM_GRP +
                ", NAME0='" + NAME0 + '\'' +
                ", NAME1='" + NAME1 + '\'' +
                ", COST=" + COST +
                ", PRICE=" + PRICE +
                ", USE_TYPE='" + USE_TYPE + '\'' +
                ", ACCOUNT_CODE='" + ACCOUNT_CODE + '\'' +
                ", ACCOUNT=" + ACCOUNT +
                ", SALE_TYPE='" + SALE_TYPE + '\'' +
                ", APPLY_DISCOUNT_FLAG=" + APPLY_DISCOUNT_FLAG +
                ", APPLY_POINT_FLAG=" + APPLY_POINT_FLAG +
                ", WEIGHT_FLAG=" + WEIGHT_FLAG +
                ", MARKETPRICE_FLAG=" + MARKETPRICE_FLAG +
                ", OPEN_PRICE_FLAG=" + OPEN_PRICE_FLAG +
                ", SUBPROCESS_TYPE='" + SUBPROCESS_TYPE + '\'' +
                ", IVUNIT_SECTION='" + IVUNIT_SECTION + '\'' +
                ", IMAGE0='" + IMAGE0 + '\'' +
                ", IMAGE1='" + IMAGE1 + '\'' +
                ", APPLY_TAX0='" + APPLY_TAX0 + '\'' +
                ", APPLY_TAX1='" + APPLY_TAX1 + '\'' +
                ", APPLY_TAX2='" + APPLY_TAX2 + '\'' +
                ", MOD_EMP='" + MOD_EMP + '\'' +
                ", MOD_DATE='" + MOD_DATE + '\'' +
                ", HIDE=" + HIDE +
                ", TPL_CODE='" + TPL_CODE + '\'' +
                ", MODIFIERTPL=" + MODIFIERTPL +
                ", BARCODE='" + BARCODE + '\'' +
                ", MEMO0='" + MEMO0 + '\'' +
                ", MEMO1='" + MEMO1 + '\'' +
                ", MEMO2='" + MEMO2 + '\'' +
                ", LABEL_FORMAT=" + LABEL_FORMAT +
                ", BRAND='" + BRAND + '\'' +
                ", BARCODE_ALIAS='" + BARCODE_ALIAS + '\'' +
                ", ITEM_TIP=" + ITEM_TIP +
                ", ORDER_LIMIT=" + ORDER_LIMIT +
                ", ORDER_LIMIT_SORT=" + ORDER_LIMIT_SORT +
                ", ORIGIN_PLACE='" + ORIGIN_PLACE + '\'' +
                '}';
    }

    /** To-many relationship, resolved on first access (and after reset). Changes to to-many relations are not persisted, make changes to the target entity. */
    @Generated
    public List<MODIFIER_ENTITY> getMODIFIER_ENTITIES() {
        if (MODIFIER_ENTITIES == null) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            MODIFIER_ENTITYDao targetDao = daoSession.getMODIFIER_ENTITYDao();
            List<MODIFIER_ENTITY> MODIFIER_ENTITIESNew = targetDao._queryITEM_MODIFIER_ENTITIES(ITEM_CODE);
            synchronized (this) {
                if(MODIFIER_ENTITIES == null) {
                    MODIFIER_ENTITIES = MODIFIER_ENTITIESNew;
                }
            }
        }
        return MODIFIER_ENTITIES;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    @Generated
    public synchronized void resetMODIFIER_ENTITIES() {
        MODIFIER_ENTITIES = null;
    }

    /** To-one relationship, resolved on first access (and after reset). Changes to to-one relations are not persisted, make changes to the target entity. */
    public LANGUAGE_ETC getLANGUAGE_ETC() {
        if (!LANGUAGE_ETCResolved) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            LANGUAGE_ETCDao targetDao = daoSession.getLANGUAGE_ETCDao();
            // the item's own text row in the shared language table
            LANGUAGE_ETC = targetDao.queryBuilder()
                    .where(LANGUAGE_ETCDao.Properties.TAB_NAME.eq("ITEM"),
                            LANGUAGE_ETCDao.Properties.GCODE.eq(getITEM_CODE()),
                            LANGUAGE_ETCDao.Properties.SNO.eq("0"))
                    .unique();
            LANGUAGE_ETCResolved = true;
        }
        return LANGUAGE_ETC;
    }

    /** Resets a to-one relationship, making the next get call to query for a fresh result. */
    @Generated
    public synchronized void resetLANGUAGE_ETC() {
        LANGUAGE_ETCResolved = false;
        LANGUAGE_ETC = null;
    }

    /** To-many relationship, resolved on first access (and after reset). Changes to to-many relations are not persisted, make changes to the target entity. */
    @Generated
    public List<SETITEM> getSETITEMS() {
        if (SETITEMS == null) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            SETITEMDao targetDao = daoSession.getSETITEMDao();
            List<SETITEM> SETITEMSNew = targetDao._queryITEM_SETITEMS(ITEM_CODE);
            synchronized (this) {
                if(SETITEMS == null) {
                    SETITEMS = SETITEMSNew;
                }
            }
        }
        return SETITEMS;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    @Generated
    public synchronized void resetSETITEMS() {
        SETITEMS = null;
    }

    /** Used for active entity operations. */
    @Generated
    private transient ITEMDao myDao;

    @Generated
    private transient DaoSession daoSession;

    @Generated
    private transient String ITEM_GRP__resolvedKey;

    @Generated
    private transient String ACCOUNT__resolvedKey;

    @Generated
    private transient String MODIFIERTPL__resolvedKey;


    /** To-many relationship, used to resolve the toMany relation */
    @Generated
    List<MODIFIER_ENTITY> MODIFIER_ENTITIES;

    /** To-one relationship, used to resolve the toOne relation */
    @Generated
    private transient boolean LANGUAGE_ETCResolved;

    @Generated
    private transient LANGUAGE_ETC LANGUAGE_ETC;

    /** To-many relationship, used to resolve the toMany relation */
    @Generated
    List<SETITEM> SETITEMS;

}
