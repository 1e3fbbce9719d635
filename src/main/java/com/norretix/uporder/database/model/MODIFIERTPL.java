package com.norretix.uporder.database.model;

import java.util.List;

import org.greenrobot.greendao.DaoException;

/**
 * Modifier template row; field order matches the MODIFIERTPL columns read by MODIFIERTPLDao.
 * ITEM.TPL_CODE points here, and the template's groups are the MODIFIERTPL_GRP rows with the same
 * TPL_CODE.
 */
public class MODIFIERTPL {

    /** Not-null value. */
    String TPL_CODE;
    /**
     * MAXVALUE, MINVALUE and HIDE are primitives, so their columns are NOT NULL and an unset value
     * is saved as 0 or false.
     */
    int MAXVALUE;
    int MINVALUE;
    String NAME;
    boolean HIDE;
    String MOD_DATE;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    private transient MODIFIERTPLDao myDao;

    /**
     * Null means not loaded yet. getMODIFIERTPL_GRPS fills it on first call and then keeps
     * returning the same list.
     */
    List<MODIFIERTPL_GRP> MODIFIERTPL_GRPS;

    public MODIFIERTPL() {
    }

    public MODIFIERTPL(String TPL_CODE, int MAXVALUE, int MINVALUE, String NAME, boolean HIDE, String MOD_DATE) {
        this.TPL_CODE = TPL_CODE;
        this.MAXVALUE = MAXVALUE;
        this.MINVALUE = MINVALUE;
        this.NAME = NAME;
        this.HIDE = HIDE;
        this.MOD_DATE = MOD_DATE;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        // A null session clears myDao too, leaving the entity detached.
        myDao = daoSession != null ? daoSession.getMODIFIERTPLDao() : null;
    }

    /** Not-null value. */
    public String getTPL_CODE() {
        return TPL_CODE;
    }

    /** Not-null value; ensure this value is available before it is saved to the database. */
    public void setTPL_CODE(String TPL_CODE) {
        this.TPL_CODE = TPL_CODE;
    }

    public int getMAXVALUE() {
        return MAXVALUE;
    }

    public void setMAXVALUE(int MAXVALUE) {
        this.MAXVALUE = MAXVALUE;
    }

    public int getMINVALUE() {
        return MINVALUE;
    }

    public void setMINVALUE(int MINVALUE) {
        this.MINVALUE = MINVALUE;
    }

    public String getNAME() {
        return NAME;
    }

    public void setNAME(String NAME) {
        this.NAME = NAME;
    }

    public boolean getHIDE() {
        return HIDE;
    }

    public void setHIDE(boolean HIDE) {
        this.HIDE = HIDE;
    }

    public String getMOD_DATE() {
        return MOD_DATE;
    }

    public void setMOD_DATE(String MOD_DATE) {
        this.MOD_DATE = MOD_DATE;
    }

    /** To-many relationship, resolved on first access (and after reset). Changes to to-many relations are not persisted, make changes to the target entity. */
    public List<MODIFIERTPL_GRP> getMODIFIERTPL_GRPS() {
        if (MODIFIERTPL_GRPS == null) {
            // Only an entity attached through MODIFIERTPLDao has a session. One built with new
            // must be attached before its groups can be read.
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            MODIFIERTPL_GRPDao targetDao = daoSession.getMODIFIERTPL_GRPDao();
            List<MODIFIERTPL_GRP> MODIFIERTPL_GRPSNew = targetDao._queryMODIFIERTPL_MODIFIERTPL_GRPS(TPL_CODE);
            // The query runs outside the lock. If two threads race, the first list stored wins and
            // the other result is dropped, so every caller shares one list.
            synchronized (this) {
                if(MODIFIERTPL_GRPS == null) {
                    MODIFIERTPL_GRPS = MODIFIERTPL_GRPSNew;
                }
            }
        }
        // The cached list is not refreshed, so MODIFIERTPL_GRP rows changed later do not show up
        // here.
        return MODIFIERTPL_GRPS;
    }
}
