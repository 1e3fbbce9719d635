/*
 * Holds one MENU__IMAGE row: an auto-assigned id, the item and menu group codes it belongs to, an
 * order number, an image URL and a modification date. Two to-one relations, ITEM through ITEM_CODE
 * and MENU_GRP through MENU_GRP_CODE, are loaded lazily from the DaoSession when read and cached
 * with the key they were loaded for. MENU_IMAGEDao sets the session and this entity's DAO through
 * __setDaoSession when it attaches the entity. Until then, delete, refresh, update and any
 * relation getter that must load throw DaoException.
 */
package com.norretix.uporder.database.model;

import org.greenrobot.greendao.DaoException;

/** 
 * Entity mapped to table "MENU__IMAGE".
 */
public class MENU_IMAGE {

    /**
     * The id is null until the row is inserted; MENU_IMAGEDao then writes the SQLite row id back
     * here.
     */
    private Long id;
    String ITEM_CODE;
    String MENU_GRP_CODE;
    Integer SEQ;
    String IMAGE_URL;
    String MOD_DATE;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    private transient MENU_IMAGEDao myDao;

    /**
     * Records which ITEM_CODE the cached ITEM was loaded for; null means nothing has been loaded
     * yet.
     */
    private transient String ITEM__resolvedKey;

    ITEM ITEM;

    private transient String MENU_GRP__resolvedKey;

    MENU_GRP MENU_GRP;

    public MENU_IMAGE() {
    }

    public MENU_IMAGE(Long id, String ITEM_CODE, String MENU_GRP_CODE, Integer SEQ, String IMAGE_URL, String MOD_DATE) {
        this.id = id;
        this.ITEM_CODE = ITEM_CODE;
        this.MENU_GRP_CODE = MENU_GRP_CODE;
        this.SEQ = SEQ;
        this.IMAGE_URL = IMAGE_URL;
        this.MOD_DATE = MOD_DATE;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getITEM_CODE() {
        return ITEM_CODE;
    }

    public void setITEM_CODE(String ITEM_CODE) {
        this.ITEM_CODE = ITEM_CODE;
    }

    public String getMENU_GRP_CODE() {
        return MENU_GRP_CODE;
    }

    public void setMENU_GRP_CODE(String MENU_GRP_CODE) {
        this.MENU_GRP_CODE = MENU_GRP_CODE;
    }

    public Integer getSEQ() {
        return SEQ;
    }

    public void setSEQ(Integer SEQ) {
        this.SEQ = SEQ;
    }

    public String getIMAGE_URL() {
        return IMAGE_URL;
    }

    public void setIMAGE_URL(String IMAGE_URL) {
        this.IMAGE_URL = IMAGE_URL;
    }

    public String getMOD_DATE() {
        return MOD_DATE;
    }

    public void setMOD_DATE(String MOD_DATE) {
        this.MOD_DATE = MOD_DATE;
    }

    /** To-one relationship, resolved on first access. */
    public ITEM getITEM() {
        String __key = this.ITEM_CODE;
        // Reloads when nothing is cached or when ITEM_CODE no longer refers to the key the cached
        // ITEM was loaded for.
        if (ITEM__resolvedKey == null || ITEM__resolvedKey != __key) {
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            com.norretix.uporder.database.model.ITEMDao targetDao = daoSession.getITEMDao();
            // The DAO load runs outside the lock; only the swap of the cached object and its key
            // is synchronized, so the two always change together.
            ITEM ITEMNew = targetDao.load(__key);
            synchronized (this) {
                ITEM = ITEMNew;
                ITEM__resolvedKey = __key;
            }
        }
        return ITEM;
    }

    public void setITEM(ITEM ITEM) {
        // Rejects null because ITEM_CODE is a NOT NULL column, so the relation cannot be cleared
        // here.
        if (ITEM == null) {
            throw new DaoException("To-one property 'ITEM_CODE' has not-null constraint; cannot set to-one to null");
        }
        synchronized (this) {
            this.ITEM = ITEM;
            // Copies the item's code into this entity and marks it resolved, so a later getITEM
            // returns this object without a database load.
            ITEM_CODE = ITEM.getITEM_CODE();
            ITEM__resolvedKey = ITEM_CODE;
        }
    }

    /** To-one relationship, resolved on first access. */
    public MENU_GRP getMENU_GRP() {
        // Resolves MENU_GRP lazily in the same way as getITEM, using MENU_GRP_CODE and the menu
        // group DAO.
        String __key = this.MENU_GRP_CODE;
        if (MENU_GRP__resolvedKey == null || MENU_GRP__resolvedKey != __key) {
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            com.norretix.uporder.database.model.MENU_GRPDao targetDao = daoSession.getMENU_GRPDao();
            MENU_GRP MENU_GRPNew = targetDao.load(__key);
            synchronized (this) {
                MENU_GRP = MENU_GRPNew;
                MENU_GRP__resolvedKey = __key;
            }
        }
        return MENU_GRP;
    }

    public void setMENU_GRP(MENU_GRP MENU_GRP) {
        if (MENU_GRP == null) {
            throw new DaoException("To-one property 'MENU_GRP_CODE' has not-null constraint; cannot set to-one to null");
        }
        synchronized (this) {
            this.MENU_GRP = MENU_GRP;
            // Keeps MENU_GRP_CODE and the resolved key in line with the given group, as setITEM
            // does for items.
            MENU_GRP_CODE = MENU_GRP.getMENU_GRP_CODE();
            MENU_GRP__resolvedKey = MENU_GRP_CODE;
        }
    }

    /** Convenient call for {@link org.greenrobot.greendao.AbstractDao#delete(Object)}. Entity must attached to an entity context. */
    public void delete() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.delete(this);
    }

    /** Convenient call for {@link org.greenrobot.greendao.AbstractDao#refresh(Object)}. Entity must attached to an entity context. */
    public void refresh() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.refresh(this);
    }

    /** Convenient call for {@link org.greenrobot.greendao.AbstractDao#update(Object)}. Entity must attached to an entity context. */
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.update(this);
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        // A null session also clears the DAO, so delete, refresh and update throw again.
        myDao = daoSession != null ? daoSession.getMENU_IMAGEDao() : null;
    }
}
