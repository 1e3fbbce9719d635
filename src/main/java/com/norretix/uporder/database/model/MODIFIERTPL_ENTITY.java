package com.norretix.uporder.database.model;

import java.util.List;

import org.greenrobot.greendao.DaoException;

/**
 * Row linked to MODIFIERTPL, MODIFIER_GRP and MODIFIER_ENTITY by its three codes, and to the
 * MODIFIERTPL_ADDPRICE rows that share all three codes.
 */
public class MODIFIERTPL_ENTITY {

    private Long id;
    /** Not-null value. */
    String TPL_CODE;
    /** Not-null value. */
    String MODIFIER_GRP_CODE;
    /** Not-null value. */
    String MODIFIER_ENTITY_CODE;
    /** Not-null value. */
    int LOCX;
    /** Not-null value. */
    int LOCY;
    /** Not-null value. */
    int LOCZ;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    private transient MODIFIERTPL_ENTITYDao myDao;

    MODIFIERTPL MODIFIERTPL;
    /**
     * Records the code the cached MODIFIERTPL was loaded for; a different code makes the next get
     * load again.
     */
    private transient String MODIFIERTPL__resolvedKey;

    MODIFIER_GRP MODIFIER_GRP;
    private transient String MODIFIER_GRP__resolvedKey;

    MODIFIER_ENTITY MODIFIER_ENTITY;
    private transient String MODIFIER_ENTITY__resolvedKey;

    List<MODIFIERTPL_ADDPRICE> MODIFIERTPL_ADDPRICES;

    /**
     * Leaves the codes null and LOCX, LOCY and LOCZ at 0; the codes must be set before saving.
     */
    public MODIFIERTPL_ENTITY(){

    }

    public MODIFIERTPL_ENTITY(Long id, String TPL_CODE, String MODIFIER_GRP_CODE, String MODIFIER_ENTITY_CODE, int lOCX, int lOCY, int lOCZ) {
        this.id = id;
        this.TPL_CODE = TPL_CODE;
        this.MODIFIER_GRP_CODE = MODIFIER_GRP_CODE;
        this.MODIFIER_ENTITY_CODE = MODIFIER_ENTITY_CODE;
        LOCX = lOCX;
        LOCY = lOCY;
        LOCZ = lOCZ;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        // Passing null detaches the entity, after which delete, refresh and update throw.
        myDao = daoSession != null ? daoSession.getMODIFIERTPL_ENTITYDao() : null;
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

    /** To-one relationship, resolved on first access. */
    public MODIFIERTPL getMODIFIERTPL() {
        String __key = this.TPL_CODE;
        // The cache is reused only when the stored key is the same String object as the current
        // code; otherwise the target is loaded again.
        if (MODIFIERTPL__resolvedKey == null || MODIFIERTPL__resolvedKey != __key) {
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            MODIFIERTPLDao targetDao = daoSession.getMODIFIERTPLDao();
            // load can return null when no row has this code. The null is cached and returned like
            // a found entity.
            MODIFIERTPL MODIFIERTPLNew = targetDao.load(__key);
            synchronized (this) {
                MODIFIERTPL = MODIFIERTPLNew;
            	MODIFIERTPL__resolvedKey = __key;
            }
        }
        return MODIFIERTPL;
    }

    public void setMODIFIERTPL(MODIFIERTPL MODIFIERTPL) {
        // Null is refused because the code column is not null. Setting copies the target's code
        // into this entity and marks it resolved, so the next get skips the load.
        if (MODIFIERTPL == null) {
            throw new DaoException("To-one property 'TPL_CODE' has not-null constraint; cannot set to-one to null");
        }
        synchronized (this) {
            this.MODIFIERTPL = MODIFIERTPL;
            TPL_CODE = MODIFIERTPL.getTPL_CODE();
            MODIFIERTPL__resolvedKey = TPL_CODE;
        }
    }

    /** To-one relationship, resolved on first access. */
    public MODIFIER_GRP getMODIFIER_GRP() {
        String __key = this.MODIFIER_GRP_CODE;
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
        // Same rule as setMODIFIERTPL: refuses null and copies the group code across.
        if (MODIFIER_GRP == null) {
            throw new DaoException("To-one property 'MODIFIER_GRP_CODE' has not-null constraint; cannot set to-one to null");
        }
        synchronized (this) {
            this.MODIFIER_GRP = MODIFIER_GRP;
            MODIFIER_GRP_CODE = MODIFIER_GRP.getMODIFIER_GRP_CODE();
            MODIFIER_GRP__resolvedKey = MODIFIER_GRP_CODE;
        }
    }

    /** To-one relationship, resolved on first access. */
    public MODIFIER_ENTITY getMODIFIER_ENTITY() {
        String __key = this.MODIFIER_ENTITY_CODE;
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
        // Same rule as setMODIFIERTPL: refuses null and copies the entity code across.
        if (MODIFIER_ENTITY == null) {
            throw new DaoException("To-one property 'MODIFIER_ENTITY_CODE' has not-null constraint; cannot set to-one to null");
        }
        synchronized (this) {
            this.MODIFIER_ENTITY = MODIFIER_ENTITY;
            MODIFIER_ENTITY_CODE = MODIFIER_ENTITY.getMODIFIER_ENTITY_CODE();
            MODIFIER_ENTITY__resolvedKey = MODIFIER_ENTITY_CODE;
        }
    }

    /** Convenient call for {@link AbstractDao#delete(Object)}. Entity must attached to an entity context. */
    public void delete() {
        // Only entities attached through a session carry a DAO; a new or detached object throws
        // here.
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }    
        myDao.delete(this);
    }

    /** Convenient call for {@link AbstractDao#refresh(Object)}. Entity must attached to an entity context. */
    public void refresh() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }    
        myDao.refresh(this);
    }

    /** Convenient call for {@link AbstractDao#update(Object)}. Entity must attached to an entity context. */
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }    
        myDao.update(this);
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /** To-many relationship, resolved on first access (and after reset). Changes to to-many relations are not persisted, make changes to the target entity. */
    public List<MODIFIERTPL_ADDPRICE> getMODIFIERTPL_ADDPRICES() {
        if (MODIFIERTPL_ADDPRICES == null) {
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            MODIFIERTPL_ADDPRICEDao targetDao = daoSession.getMODIFIERTPL_ADDPRICEDao();
            // The query runs outside the lock. The second null check below keeps the first stored
            // list if two threads race, though both may query.
            List<MODIFIERTPL_ADDPRICE> MODIFIERTPL_ADDPRICESNew = targetDao._queryMODIFIERTPL_ENTITY_MODIFIERTPL_ADDPRICES(TPL_CODE, MODIFIER_GRP_CODE, MODIFIER_ENTITY_CODE);
            synchronized (this) {
                if(MODIFIERTPL_ADDPRICES == null) {
                    MODIFIERTPL_ADDPRICES = MODIFIERTPL_ADDPRICESNew;
                }
            }
        }
        return MODIFIERTPL_ADDPRICES;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    public synchronized void resetMODIFIERTPL_ADDPRICES() {
        // The cached list does not follow changes in the table, so call this after ADD_PRICE rows
        // change; the next get queries again.
        MODIFIERTPL_ADDPRICES = null;
    }

    /** Not-null value. */
    public int getLOCX() {
        return LOCX;
    }

    /** Not-null value; ensure this value is available before it is saved to the database. */
    public void setLOCX(int LOCX) {
        this.LOCX = LOCX;
    }

    /** Not-null value. */
    public int getLOCY() {
        return LOCY;
    }

    /** Not-null value; ensure this value is available before it is saved to the database. */
    public void setLOCY(int LOCY) {
        this.LOCY = LOCY;
    }

    /** Not-null value. */
    public int getLOCZ() {
        return LOCZ;
    }

    /** Not-null value; ensure this value is available before it is saved to the database. */
    public void setLOCZ(int LOCZ) {
        this.LOCZ = LOCZ;
    }

    @Override
    public String toString() {
        // Leaves out id, locations and relations, so printing never triggers a lazy load.
        return "MODIFIERTPL_ENTITY{" +
                "TPL_CODE='" + TPL_CODE + '\'' +
                ", MODIFIER_GRP_CODE='" + MODIFIER_GRP_CODE + '\'' +
                ", MODIFIER_ENTITY_CODE='" + MODIFIER_ENTITY_CODE + '\'' +
                '}';
    }
}
