package com.norretix.uporder.database.model;

import java.util.List;

import org.greenrobot.greendao.DaoException;

/**
 * One level of a set menu; field order matches the SETITEM columns read by SETITEMDao. ITEM_CODE is
 * the set ITEM, and the level's choices are the SETITEM_MEMBER rows with the same ITEM_CODE and
 * SETLEVEL.
 */
public class SETITEM {

    private Long id;
    String ITEM_CODE;
    /**
     * Boxed, so a missing level stays null rather than 0.
     */
    Integer SETLEVEL;
    String NAME;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    private transient SETITEMDao myDao;

    /**
     * Null means not loaded yet. An empty list means it was loaded and the level has no members.
     */
    List<SETITEM_MEMBER> SETITEM_MEMBERS;

    public SETITEM() {
    }

    public SETITEM(Long id, String ITEM_CODE, Integer SETLEVEL, String NAME) {
        this.id = id;
        this.ITEM_CODE = ITEM_CODE;
        this.SETLEVEL = SETLEVEL;
        this.NAME = NAME;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getSETITEMDao() : null;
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

    public Integer getSETLEVEL() {
        return SETLEVEL;
    }

    public void setSETLEVEL(Integer SETLEVEL) {
        this.SETLEVEL = SETLEVEL;
    }

    public String getNAME() {
        return NAME;
    }

    public void setNAME(String NAME) {
        this.NAME = NAME;
    }

    /** To-many relationship, resolved on first access (and after reset). Changes to to-many relations are not persisted, make changes to the target entity. */
    public List<SETITEM_MEMBER> getSETITEM_MEMBERS() {
        // The list is loaded once and kept. Changing ITEM_CODE or SETLEVEL afterwards does not
        // reload it.
        if (SETITEM_MEMBERS == null) {
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            SETITEM_MEMBERDao targetDao = daoSession.getSETITEM_MEMBERDao();
            List<SETITEM_MEMBER> SETITEM_MEMBERSNew = targetDao._querySETITEM_SETITEM_MEMBERS(ITEM_CODE, SETLEVEL);
            synchronized (this) {
                // Checked again under the lock, so when two threads load at once the first stored
                // list is the one both return.
                if(SETITEM_MEMBERS == null) {
                    SETITEM_MEMBERS = SETITEM_MEMBERSNew;
                }
            }
        }
        return SETITEM_MEMBERS;
    }
}
