package com.norretix.uporder.database.model;

import java.util.List;

import org.greenrobot.greendao.DaoException;

/**
 * One choice in a set level; field order matches the SETITEM__MEMBER columns read by
 * SETITEM_MEMBERDao. ITEM_CODE and SETLEVEL name the SETITEM level, SUBITEM_CODE the ITEM that is
 * chosen.
 */
public class SETITEM_MEMBER {

    private Long id;
    String ITEM_CODE;
    Integer SETLEVEL;
    String SUBITEM_CODE;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    private transient SETITEM_MEMBERDao myDao;

    ITEM ITEM;
    /**
     * The SUBITEM_CODE that ITEM was loaded for; getITEM reloads when SUBITEM_CODE is no longer
     * this same object.
     */
    private transient String ITEM__resolvedKey;

    public SETITEM_MEMBER() {
    }

    public SETITEM_MEMBER(Long id, String ITEM_CODE, Integer SETLEVEL, String SUBITEM_CODE) {
        this.id = id;
        this.ITEM_CODE = ITEM_CODE;
        this.SETLEVEL = SETLEVEL;
        this.SUBITEM_CODE = SUBITEM_CODE;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getSETITEM_MEMBERDao() : null;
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

    public String getSUBITEM_CODE() {
        return SUBITEM_CODE;
    }

    public void setSUBITEM_CODE(String SUBITEM_CODE) {
        this.SUBITEM_CODE = SUBITEM_CODE;
    }

    /** To-one relationship, resolved on first access: the ITEM whose ITEM_CODE is SUBITEM_CODE. */
    public ITEM getITEM() {
        String __key = this.SUBITEM_CODE;
        // Compared by identity, not equals: a different String with the same text still reloads,
        // and a null SUBITEM_CODE reloads on every call.
        if (ITEM__resolvedKey == null || ITEM__resolvedKey != __key) {
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            ITEMDao targetDao = daoSession.getITEMDao();
            // Loaded outside the lock; only the assignment of ITEM and its key is locked, so the
            // two change together.
            ITEM ITEMNew = targetDao.load(__key);
            synchronized (this) {
                ITEM = ITEMNew;
                ITEM__resolvedKey = __key;
            }
        }
        return ITEM;
    }

    /**
     * The add price of this choice: ADD_PRICE of the first SETITEM_ADDPRICE row with the same
     * ITEM_CODE, SETLEVEL and SUBITEM_CODE, or 0 when the choice has no such row.
     */
    public Double getSetItemAddPrice() {
        if (daoSession == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        SETITEM_ADDPRICEDao targetDao = daoSession.getSETITEM_ADDPRICEDao();
        // Queried on every call; unlike ITEM, the add price is not cached.
        List<SETITEM_ADDPRICE> addPrices = targetDao._querySETITEM_MEMBER_SETITEM_ADDPRICES(ITEM_CODE, SETLEVEL, SUBITEM_CODE);
        if (addPrices.isEmpty()) {
            return 0d;
        }
        // The query has no ORDER BY, so with several rows, which one comes first is not fixed. A
        // NULL ADD__PRICE returns null, not 0.
        return addPrices.get(0).getADD_PRICE();
    }
}
