package com.norretix.uporder.database.model;

import org.greenrobot.greendao.DaoException;

/**
 * Add-price row of a modifier in a template; field order matches the MODIFIERTPL__ADDPRICE columns
 * read by MODIFIERTPL_ADDPRICEDao. TPL_CODE, MODIFIER_GRP_CODE and MODIFIER_ENTITY_CODE tie it to
 * the MODIFIERTPL_ENTITY with the same three codes.
 */
public class MODIFIERTPL_ADDPRICE {

    /**
     * Null for a row that has no id yet.
     */
    private Long id;
    /** Not-null value. */
    String TPL_CODE;
    /** Not-null value. */
    String MODIFIER_GRP_CODE;
    /** Not-null value. */
    String MODIFIER_ENTITY_CODE;
    /** Not-null value. */
    String BUSI_SECTION;
    /** Not-null value. */
    String ADD_SECTION;
    /**
     * Boxed, so an absent price (null) stays distinct from a zero price.
     */
    Double ADD_PRICE;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    private transient MODIFIERTPL_ADDPRICEDao myDao;

    MODIFIERTPL MODIFIERTPL;
    /**
     * Code the cached MODIFIERTPL was loaded for. Null means nothing is cached yet.
     */
    private transient String MODIFIERTPL__resolvedKey;

    MODIFIER_GRP MODIFIER_GRP;
    private transient String MODIFIER_GRP__resolvedKey;

    MODIFIER_ENTITY MODIFIER_ENTITY;
    private transient String MODIFIER_ENTITY__resolvedKey;

    public MODIFIERTPL_ADDPRICE() {
    }

    public MODIFIERTPL_ADDPRICE(Long id, String TPL_CODE, String MODIFIER_GRP_CODE, String MODIFIER_ENTITY_CODE,
            String BUSI_SECTION, String ADD_SECTION, Double ADD_PRICE) {
        this.id = id;
        this.TPL_CODE = TPL_CODE;
        this.MODIFIER_GRP_CODE = MODIFIER_GRP_CODE;
        this.MODIFIER_ENTITY_CODE = MODIFIER_ENTITY_CODE;
        this.BUSI_SECTION = BUSI_SECTION;
        this.ADD_SECTION = ADD_SECTION;
        this.ADD_PRICE = ADD_PRICE;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        // Passing null also drops myDao, and the relation getters then throw until a session is
        // set again.
        myDao = daoSession != null ? daoSession.getMODIFIERTPL_ADDPRICEDao() : null;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /** Not-null value. */
    public String getTPL_CODE() {
        return TPL_CODE;
    }

    /** Not-null value; ensure this value is available before it is saved to the database. */
    public void setTPL_CODE(String TPL_CODE) {
        this.TPL_CODE = TPL_CODE;
    }

    /** Not-null value. */
    public String getMODIFIER_GRP_CODE() {
        return MODIFIER_GRP_CODE;
    }

    /** Not-null value; ensure this value is available before it is saved to the database. */
    public void setMODIFIER_GRP_CODE(String MODIFIER_GRP_CODE) {
        this.MODIFIER_GRP_CODE = MODIFIER_GRP_CODE;
    }

    /** Not-null value. */
    public String getMODIFIER_ENTITY_CODE() {
        return MODIFIER_ENTITY_CODE;
    }

    /** Not-null value; ensure this value is available before it is saved to the database. */
    public void setMODIFIER_ENTITY_CODE(String MODIFIER_ENTITY_CODE) {
        this.MODIFIER_ENTITY_CODE = MODIFIER_ENTITY_CODE;
    }

    /** Not-null value. */
    public String getBUSI_SECTION() {
        return BUSI_SECTION;
    }

    /** Not-null value; ensure this value is available before it is saved to the database. */
    public void setBUSI_SECTION(String BUSI_SECTION) {
        this.BUSI_SECTION = BUSI_SECTION;
    }

    /** Not-null value. */
    public String getADD_SECTION() {
        return ADD_SECTION;
    }

    /** Not-null value; ensure this value is available before it is saved to the database. */
    public void setADD_SECTION(String ADD_SECTION) {
        this.ADD_SECTION = ADD_SECTION;
    }

    public Double getADD_PRICE() {
        return ADD_PRICE;
    }

    public void setADD_PRICE(Double ADD_PRICE) {
        this.ADD_PRICE = ADD_PRICE;
    }

    /** To-one relationship, resolved on first access. */
    public MODIFIERTPL getMODIFIERTPL() {
        String __key = this.TPL_CODE;
        // Keys are compared by reference. A changed TPL_CODE, or an equal code held in a different
        // String object, makes the next call load again. A template with no row loads as null, and
        // that null stays cached for the same key.
        if (MODIFIERTPL__resolvedKey == null || MODIFIERTPL__resolvedKey != __key) {
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            MODIFIERTPLDao targetDao = daoSession.getMODIFIERTPLDao();
            // The load runs outside the lock, so two threads may both load. The last one to assign
            // wins.
            MODIFIERTPL MODIFIERTPLNew = targetDao.load(__key);
            synchronized (this) {
                MODIFIERTPL = MODIFIERTPLNew;
                MODIFIERTPL__resolvedKey = __key;
            }
        }
        return MODIFIERTPL;
    }

    public void setMODIFIERTPL(MODIFIERTPL MODIFIERTPL) {
        // Null is refused because TPL_CODE must stay non-null. The code is always taken from the
        // given template.
        if (MODIFIERTPL == null) {
            throw new DaoException("To-one property 'TPL_CODE' has not-null constraint; cannot set to-one to null");
        }
        synchronized (this) {
            this.MODIFIERTPL = MODIFIERTPL;
            // The code and the resolved key are set in one locked step, so the next getter returns
            // this object without a load. Nothing is saved to the database here.
            TPL_CODE = MODIFIERTPL.getTPL_CODE();
            MODIFIERTPL__resolvedKey = TPL_CODE;
        }
    }

    /** To-one relationship, resolved on first access. */
    public MODIFIER_GRP getMODIFIER_GRP() {
        String __key = this.MODIFIER_GRP_CODE;
        // Same reload rule as getMODIFIERTPL, keyed on MODIFIER_GRP_CODE.
        if (MODIFIER_GRP__resolvedKey == null || MODIFIER_GRP__resolvedKey != __key) {
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            MODIFIER_GRPDao targetDao = daoSession.getMODIFIER_GRPDao();
            MODIFIER_GRP MODIFIER_GRPNew = targetDao.load(__key);
            synchronized (this) {
                MODIFIER_GRP = MODIFIER_GRPNew;
                MODIFIER_GRP__resolvedKey = __key;
            }
        }
        return MODIFIER_GRP;
    }

    public void setMODIFIER_GRP(MODIFIER_GRP MODIFIER_GRP) {
        if (MODIFIER_GRP == null) {
            throw new DaoException("To-one property 'MODIFIER_GRP_CODE' has not-null constraint; cannot set to-one to null");
        }
        synchronized (this) {
            this.MODIFIER_GRP = MODIFIER_GRP;
            // The code follows the group, so setMODIFIER_GRP_CODE and this setter overwrite each
            // other.
            MODIFIER_GRP_CODE = MODIFIER_GRP.getMODIFIER_GRP_CODE();
            MODIFIER_GRP__resolvedKey = MODIFIER_GRP_CODE;
        }
    }

    /** To-one relationship, resolved on first access. */
    public MODIFIER_ENTITY getMODIFIER_ENTITY() {
        String __key = this.MODIFIER_ENTITY_CODE;
        // Same reload rule as getMODIFIERTPL, keyed on MODIFIER_ENTITY_CODE.
        if (MODIFIER_ENTITY__resolvedKey == null || MODIFIER_ENTITY__resolvedKey != __key) {
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            MODIFIER_ENTITYDao targetDao = daoSession.getMODIFIER_ENTITYDao();
            MODIFIER_ENTITY MODIFIER_ENTITYNew = targetDao.load(__key);
            synchronized (this) {
                MODIFIER_ENTITY = MODIFIER_ENTITYNew;
                MODIFIER_ENTITY__resolvedKey = __key;
            }
        }
        return MODIFIER_ENTITY;
    }

    public void setMODIFIER_ENTITY(MODIFIER_ENTITY MODIFIER_ENTITY) {
        if (MODIFIER_ENTITY == null) {
            throw new DaoException("To-one property 'MODIFIER_ENTITY_CODE' has not-null constraint; cannot set to-one to null");
        }
        synchronized (this) {
            this.MODIFIER_ENTITY = MODIFIER_ENTITY;
            MODIFIER_ENTITY_CODE = MODIFIER_ENTITY.getMODIFIER_ENTITY_CODE();
            MODIFIER_ENTITY__resolvedKey = MODIFIER_ENTITY_CODE;
        }
    }
}
