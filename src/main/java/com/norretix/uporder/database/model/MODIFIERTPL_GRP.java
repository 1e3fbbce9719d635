/*
 * Holds one template-group row: its template and group codes, MAXVALUE, MINVALUE, LOCX and LOCZ,
 * plus links resolved on demand. The two to-one getters load the MODIFIERTPL and MODIFIER_GRP for
 * the current code through the attached DaoSession and cache each object with the key it was
 * loaded for. The to-many getter fetches the MODIFIERTPL_ENTITY rows that share both codes and
 * keeps that list until it is reset. The relation loads and delete, refresh and update all need
 * __setDaoSession to have been called first, or they throw DaoException.
 */
package com.norretix.uporder.database.model;

import java.util.List;

import org.greenrobot.greendao.DaoException;

public class MODIFIERTPL_GRP {

    /**
     * The cached to-one targets are valid only together with their matching __resolvedKey fields.
     */
    MODIFIERTPL MODIFIERTPL;

    MODIFIER_GRP MODIFIER_GRP;

    private Long id;

    /**
     * Serves as the lookup key for MODIFIERTPL and, together with MODIFIER_GRP_CODE, for the
     * to-many query.
     */
    String TPL_CODE;

    String MODIFIER_GRP_CODE;
    /**
     * These are boxed Integers, so unlike the int LOC columns of MODIFIERTPL_ENTITY they can hold
     * null.
     */
    Integer MAXVALUE;
    Integer MINVALUE;
    Integer LOCX;
    Integer LOCZ;

    /**
     * Leaves every field null and the entity detached until a session is attached.
     */
    public MODIFIERTPL_GRP() {
    }

    public MODIFIERTPL_GRP(Long id, String TPL_CODE, String MODIFIER_GRP_CODE, Integer MAXVALUE, Integer MINVALUE, Integer LOCX, Integer LOCZ) {
        this.id = id;
        this.TPL_CODE = TPL_CODE;
        this.MODIFIER_GRP_CODE = MODIFIER_GRP_CODE;
        this.MAXVALUE = MAXVALUE;
        this.MINVALUE = MINVALUE;
        this.LOCX = LOCX;
        this.LOCZ = LOCZ;
    }

    @Override
    public String toString() {
        return "MODIFIERTPL_GRP{" +
                "TPL_CODE='" + TPL_CODE + '\'' +
                ", MODIFIER_GRP_CODE='" + MODIFIER_GRP_CODE + '\'' +
                ", MAXVALUE=" + MAXVALUE +
                ", MINVALUE=" + MINVALUE +
                ", LOCX=" + LOCX +
                ", LOCZ=" + LOCZ +
                '}';
    }

    public String getTPL_CODE() {
        return this.TPL_CODE;
    }

    /**
     * The cached MODIFIERTPL stays in place, but the next getMODIFIERTPL sees a different key and
     * reloads. The cached to-many list is kept until resetMODIFIERTPL_ENTITYS.
     */
    public void setTPL_CODE(String TPL_CODE) {
        this.TPL_CODE = TPL_CODE;
    }

    public String getMODIFIER_GRP_CODE() {
        return this.MODIFIER_GRP_CODE;
    }

    public void setMODIFIER_GRP_CODE(String MODIFIER_GRP_CODE) {
        this.MODIFIER_GRP_CODE = MODIFIER_GRP_CODE;
    }

    public Integer getMAXVALUE() {
        return this.MAXVALUE;
    }

    public void setMAXVALUE(Integer MAXVALUE) {
        this.MAXVALUE = MAXVALUE;
    }

    public Integer getMINVALUE() {
        return this.MINVALUE;
    }

    public void setMINVALUE(Integer MINVALUE) {
        this.MINVALUE = MINVALUE;
    }

    public Integer getLOCX() {
        return this.LOCX;
    }

    public void setLOCX(Integer LOCX) {
        this.LOCX = LOCX;
    }

    public Integer getLOCZ() {
        return this.LOCZ;
    }

    public void setLOCZ(Integer LOCZ) {
        this.LOCZ = LOCZ;
    }

    /** To-one relationship, resolved on first access. */
    public MODIFIERTPL getMODIFIERTPL() {
        // Reloads when nothing is resolved or the resolved key is not the same String object as
        // the current code. For example, after setTPL_CODE("B") following a load for "A", the keys
        // differ and the MODIFIERTPL for "B" is loaded. A null code leaves the resolved key null,
        // so each call loads again. The load runs outside the lock, and only the cache update is
        // synchronized.
        String __key = this.TPL_CODE;
        if (MODIFIERTPL__resolvedKey == null || MODIFIERTPL__resolvedKey != __key) {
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

    public void setMODIFIERTPL(MODIFIERTPL MODIFIERTPL) {
        if (MODIFIERTPL == null) {
            throw new DaoException("To-one property 'TPL_CODE' has not-null constraint; cannot set to-one to null");
        }
        // Copies the target's code into TPL_CODE and records it as resolved, so the next
        // getMODIFIERTPL returns this object without a database load.
        synchronized (this) {
            this.MODIFIERTPL = MODIFIERTPL;
            TPL_CODE = MODIFIERTPL.getTPL_CODE();
            MODIFIERTPL__resolvedKey = TPL_CODE;
        }
    }

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    private transient MODIFIERTPL_GRPDao myDao;

    /**
     * Null means not yet loaded; getMODIFIERTPL_ENTITYS fills it and resetMODIFIERTPL_ENTITYS
     * clears it.
     */
    List<MODIFIERTPL_ENTITY> MODIFIERTPL_ENTITYS;

    /**
     * Holds the code value that the cached to-one object was loaded or set for.
     */
    private transient String MODIFIERTPL__resolvedKey;

    private transient String MODIFIER_GRP__resolvedKey;

    public void delete() {
        // Active operations go through the DAO that __setDaoSession stored.
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.delete(this);
    }

    public void refresh() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.refresh(this);
    }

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
    public List<MODIFIERTPL_ENTITY> getMODIFIERTPL_ENTITYS() {
        // The query runs outside the lock. Inside, the list is stored only if the field is still
        // null, so when two threads race, the first list stored wins and both callers receive it.
        if (MODIFIERTPL_ENTITYS == null) {
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            MODIFIERTPL_ENTITYDao targetDao = daoSession.getMODIFIERTPL_ENTITYDao();
            // Matches rows on TPL_CODE and MODIFIER_GRP_CODE as they are at load time.
            List<MODIFIERTPL_ENTITY> MODIFIERTPL_ENTITYSNew = targetDao._queryMODIFIERTPL_GRP_MODIFIERTPL_ENTITYS(TPL_CODE, MODIFIER_GRP_CODE);
            synchronized (this) {
                if(MODIFIERTPL_ENTITYS == null) {
                    MODIFIERTPL_ENTITYS = MODIFIERTPL_ENTITYSNew;
                }
            }
        }
        return MODIFIERTPL_ENTITYS;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    public synchronized void resetMODIFIERTPL_ENTITYS() {
        MODIFIERTPL_ENTITYS = null;
    }

    /** To-one relationship, resolved on first access. */
    public MODIFIER_GRP getMODIFIER_GRP() {
        String __key = this.MODIFIER_GRP_CODE;
        // Same resolve-and-cache rule as getMODIFIERTPL, keyed on MODIFIER_GRP_CODE.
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
            // Keeps the code field in step with the cached object and marks it resolved.
            MODIFIER_GRP_CODE = MODIFIER_GRP.getMODIFIER_GRP_CODE();
            MODIFIER_GRP__resolvedKey = MODIFIER_GRP_CODE;
        }
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        // Passing null detaches the entity: myDao also becomes null, so later active operations
        // and relation loads throw DaoException.
        myDao = daoSession != null ? daoSession.getMODIFIERTPL_GRPDao() : null;
    }

}
