/*
 * Holds one modifier row keyed by MODIFIER_ENTITY_CODE, with nullable text fields, two flags,
 * optional selection bounds and a cached ITEM. The owning DAO must hand in a session through
 * __setDaoSession before getITEM can load anything. setITEM and getITEM keep the cached ITEM and
 * the code it was loaded for in step.
 */
package com.norretix.uporder.database.model;

import org.greenrobot.greendao.DaoException;

/**
 * Modifier row; field order matches the MODIFIER__ENTITY columns read by MODIFIER_ENTITYDao.
 * INVITEM_CODE links the modifier to the ITEM it sells.
 */
public class MODIFIER_ENTITY {

    /** Not-null value. */
    String MODIFIER_ENTITY_CODE;
    String NAME;
    String INVITEM_CODE;
    String MOD_EMP;
    String MOD_DATE;
    /**
     * These primitive flags default to false on an instance made with the no-argument constructor,
     * while SELECT_MIN and SELECT_MAX are Integer and stay null there.
     */
    boolean HIDE;
    boolean IS_SELECT;
    Integer SELECT_MIN;
    Integer SELECT_MAX;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    private transient MODIFIER_ENTITYDao myDao;

    ITEM ITEM;
    /**
     * Holds the INVITEM_CODE value the cached ITEM was loaded for; being transient, it is left out
     * when the entity is serialized.
     */
    private transient String ITEM__resolvedKey;

    public MODIFIER_ENTITY() {
    }

    /**
     * SELECT_MIN and SELECT_MAX are taken as int and boxed into Integer fields, so this
     * constructor cannot store null; a null Integer argument throws NullPointerException when
     * unboxed.
     */
    public MODIFIER_ENTITY(String MODIFIER_ENTITY_CODE, String NAME, String INVITEM_CODE, String MOD_EMP, String MOD_DATE,
            boolean HIDE, boolean IS_SELECT, int SELECT_MIN, int SELECT_MAX) {
        this.MODIFIER_ENTITY_CODE = MODIFIER_ENTITY_CODE;
        this.NAME = NAME;
        this.INVITEM_CODE = INVITEM_CODE;
        this.MOD_EMP = MOD_EMP;
        this.MOD_DATE = MOD_DATE;
        this.HIDE = HIDE;
        this.IS_SELECT = IS_SELECT;
        this.SELECT_MIN = SELECT_MIN;
        this.SELECT_MAX = SELECT_MAX;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getMODIFIER_ENTITYDao() : null;
    }

    /** Not-null value. */
    public String getMODIFIER_ENTITY_CODE() {
        return MODIFIER_ENTITY_CODE;
    }

    /** Not-null value; ensure this value is available before it is saved to the database. */
    public void setMODIFIER_ENTITY_CODE(String MODIFIER_ENTITY_CODE) {
        this.MODIFIER_ENTITY_CODE = MODIFIER_ENTITY_CODE;
    }

    public String getNAME() {
        return NAME;
    }

    public void setNAME(String NAME) {
        this.NAME = NAME;
    }

    public String getINVITEM_CODE() {
        return INVITEM_CODE;
    }

    public void setINVITEM_CODE(String INVITEM_CODE) {
        this.INVITEM_CODE = INVITEM_CODE;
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

    public boolean getHIDE() {
        return HIDE;
    }

    public void setHIDE(boolean HIDE) {
        this.HIDE = HIDE;
    }

    public boolean getIS_SELECT() {
        return IS_SELECT;
    }

    public void setIS_SELECT(boolean IS_SELECT) {
        this.IS_SELECT = IS_SELECT;
    }

    public Integer getSELECT_MIN() {
        return SELECT_MIN;
    }

    public void setSELECT_MIN(Integer SELECT_MIN) {
        this.SELECT_MIN = SELECT_MIN;
    }

    public Integer getSELECT_MAX() {
        return SELECT_MAX;
    }

    public void setSELECT_MAX(Integer SELECT_MAX) {
        this.SELECT_MAX = SELECT_MAX;
    }

    /** To-one relationship, resolved on first access. */
    public ITEM getITEM() {
        String __key = this.INVITEM_CODE;
        // A reload happens when nothing was cached yet, when INVITEM_CODE is null, or after
        // setINVITEM_CODE stored another code; a null code therefore reaches load on every call.
        if (ITEM__resolvedKey == null || ITEM__resolvedKey != __key) {
            if (daoSession == null) {
                // The session is checked only when a reload is needed, so an ITEM already cached
                // for the current code is returned even without a session.
                throw new DaoException("Entity is detached from DAO context");
            }
            ITEMDao targetDao = daoSession.getITEMDao();
            ITEM ITEMNew = targetDao.load(__key);
            // The load runs outside the lock, and then the object and its key are stored together
            // under it.
            synchronized (this) {
                ITEM = ITEMNew;
                ITEM__resolvedKey = __key;
            }
        }
        return ITEM;
    }

    public void setITEM(ITEM ITEM) {
        synchronized (this) {
            this.ITEM = ITEM;
            // Null is accepted and clears INVITEM_CODE; only the in-memory fields change, and
            // nothing is written to the database here.
            INVITEM_CODE = ITEM == null ? null : ITEM.getITEM_CODE();
            ITEM__resolvedKey = INVITEM_CODE;
        }
    }
}
