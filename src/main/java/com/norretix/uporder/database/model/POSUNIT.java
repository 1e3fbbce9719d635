/*
 * Holds one record tied to a POS through POS_CODE, with a nullable Long id, several named text
 * fields and fifteen string slots STR1 to STR15. __setDaoSession must attach a DaoSession before
 * the relation lookup or the delete, refresh and update helpers can work; until then they throw
 * DaoException. getPOS loads the related POS lazily through the session's POSDao and caches it
 * together with the key it was loaded for. setPOS replaces the cached object and copies its code
 * into POS_CODE. Both methods synchronize on the instance when writing the cache and its key.
 */
package com.norretix.uporder.database.model;

import org.greenrobot.greendao.DaoException;

public class POSUNIT {

    /**
     * Nullable, so an instance that has no id yet can be told apart from one whose id is 0.
     */
    private Long id;
    /**
     * Not-null value.
     */
    String POS_CODE;
    /**
     * These fields are package-private, so code in this package can change them without the
     * setters. A direct change to POS_CODE is still noticed by getPOS, because the key it compares
     * against is this field.
     */
    String UNITTYPE;
    String NAME;
    String MODEL;
    String PORT;
    String PORTINFO;
    String STR1;
    String STR2;
    String STR3;
    String STR4;
    String STR5;
    String STR6;
    String STR7;
    String STR8;
    String STR9;
    String STR10;
    String STR11;
    String STR12;
    String STR13;
    String STR14;
    String STR15;
    String MOD_DATE;
    String BAS_CODE;

    /**
     * Used to resolve relations
     */
    private transient DaoSession daoSession;

    /**
     * Used for active entity operations.
     */
    private transient POSUNITDao myDao;

    /**
     * Cached related POS. It is valid only while POS__resolvedKey is the same reference as
     * POS_CODE.
     */
    POS POS;
    /**
     * A null value means nothing has been resolved yet. Like the session fields, it is transient,
     * so Java serialization does not carry it.
     */
    private transient String POS__resolvedKey;

    /**
     * Sets every column value but leaves the session, the DAO and the POS cache empty; the
     * relation is loaded on the first getPOS call.
     */
    public POSUNIT(Long id, String POS_CODE, String UNITTYPE, String NAME, String MODEL, String PORT, String PORTINFO, String STR1, String STR2, String STR3, String STR4, String STR5, String STR6, String STR7, String STR8, String STR9, String STR10, String STR11, String STR12, String STR13, String STR14, String STR15, String MOD_DATE, String BAS_CODE) {
        this.id = id;
        this.POS_CODE = POS_CODE;
        this.UNITTYPE = UNITTYPE;
        this.NAME = NAME;
        this.MODEL = MODEL;
        this.PORT = PORT;
        this.PORTINFO = PORTINFO;
        this.STR1 = STR1;
        this.STR2 = STR2;
        this.STR3 = STR3;
        this.STR4 = STR4;
        this.STR5 = STR5;
        this.STR6 = STR6;
        this.STR7 = STR7;
        this.STR8 = STR8;
        this.STR9 = STR9;
        this.STR10 = STR10;
        this.STR11 = STR11;
        this.STR12 = STR12;
        this.STR13 = STR13;
        this.STR14 = STR14;
        this.STR15 = STR15;
        this.MOD_DATE = MOD_DATE;
        this.BAS_CODE = BAS_CODE;
    }

    /**
     * Leaves every field null, including POS_CODE, which has to be set before the record is saved.
     */
    public POSUNIT() {
    }

    /**
     * Not-null value.
     */
    public String getPOS_CODE() {
        return POS_CODE;
    }

    /**
     * Not-null value; ensure this value is available before it is saved to the database.
     */
    public void setPOS_CODE(String POS_CODE) {
        // Does not touch the cached POS; the next getPOS sees the new key and loads again.
        this.POS_CODE = POS_CODE;
    }

    public String getUNITTYPE() {
        return UNITTYPE;
    }

    public void setUNITTYPE(String UNITTYPE) {
        this.UNITTYPE = UNITTYPE;
    }

    public String getNAME() {
        return NAME;
    }

    public void setNAME(String NAME) {
        this.NAME = NAME;
    }

    public String getMODEL() {
        return MODEL;
    }

    public void setMODEL(String MODEL) {
        this.MODEL = MODEL;
    }

    public String getPORT() {
        return PORT;
    }

    public void setPORT(String PORT) {
        this.PORT = PORT;
    }

    public String getPORTINFO() {
        return PORTINFO;
    }

    public void setPORTINFO(String PORTINFO) {
        this.PORTINFO = PORTINFO;
    }

    public String getSTR1() {
        return STR1;
    }

    public void setSTR1(String STR1) {
        this.STR1 = STR1;
    }

    public String getSTR2() {
        return STR2;
    }

    public void setSTR2(String STR2) {
        this.STR2 = STR2;
    }

    public String getSTR3() {
        return STR3;
    }

    public void setSTR3(String STR3) {
        this.STR3 = STR3;
    }

    public String getSTR4() {
        return STR4;
    }

    public void setSTR4(String STR4) {
        this.STR4 = STR4;
    }

    public String getSTR5() {
        return STR5;
    }

    public void setSTR5(String STR5) {
        this.STR5 = STR5;
    }

    public String getSTR6() {
        return STR6;
    }

    public void setSTR6(String STR6) {
        this.STR6 = STR6;
    }

    public String getSTR7() {
        return STR7;
    }

    public void setSTR7(String STR7) {
        this.STR7 = STR7;
    }

    public String getSTR8() {
        return STR8;
    }

    public void setSTR8(String STR8) {
        this.STR8 = STR8;
    }

    public String getSTR9() {
        return STR9;
    }

    public void setSTR9(String STR9) {
        this.STR9 = STR9;
    }

    public String getSTR10() {
        return STR10;
    }

    public void setSTR10(String STR10) {
        this.STR10 = STR10;
    }

    public String getSTR11() {
        return STR11;
    }

    public void setSTR11(String STR11) {
        this.STR11 = STR11;
    }

    public String getSTR12() {
        return STR12;
    }

    public void setSTR12(String STR12) {
        this.STR12 = STR12;
    }

    public String getSTR13() {
        return STR13;
    }

    public void setSTR13(String STR13) {
        this.STR13 = STR13;
    }

    public String getSTR14() {
        return STR14;
    }

    public void setSTR14(String STR14) {
        this.STR14 = STR14;
    }

    public String getSTR15() {
        return STR15;
    }

    public void setSTR15(String STR15) {
        this.STR15 = STR15;
    }

    public String getMOD_DATE() {
        return MOD_DATE;
    }

    public void setMOD_DATE(String MOD_DATE) {
        this.MOD_DATE = MOD_DATE;
    }

    public String getBAS_CODE() {
        return BAS_CODE;
    }

    public void setBAS_CODE(String BAS_CODE) {
        this.BAS_CODE = BAS_CODE;
    }

    @Override
    public String toString() {
        // Lists column values only. The id and the related POS are left out, so printing never
        // triggers a relation load.
        return "POSUNIT{" +
                "POS_CODE='" + POS_CODE + '\'' +
                ", UNITTYPE='" + UNITTYPE + '\'' +
                ", NAME='" + NAME + '\'' +
                ", MODEL='" + MODEL + '\'' +
                ", PORT='" + PORT + '\'' +
                ", PORTINFO='" + PORTINFO + '\'' +
                ", STR1='" + STR1 + '\'' +
                ", STR2='" + STR2 + '\'' +
                ", STR3='" + STR3 + '\'' +
                ", STR4='" + STR4 + '\'' +
                ", STR5='" + STR5 + '\'' +
                ", STR6='" + STR6 + '\'' +
                ", STR7='" + STR7 + '\'' +
                ", STR8='" + STR8 + '\'' +
                ", STR9='" + STR9 + '\'' +
                ", STR10='" + STR10 + '\'' +
                ", STR11='" + STR11 + '\'' +
                ", STR12='" + STR12 + '\'' +
                ", STR13='" + STR13 + '\'' +
                ", STR14='" + STR14 + '\'' +
                ", STR15='" + STR15 + '\'' +
                ", MOD_DATE='" + MOD_DATE + '\'' +
                ", BAS_CODE='" + BAS_CODE + '\'' +
                '}';
    }

    /**
     * To-one relationship, resolved on first access.
     */
    public POS getPOS() {
        String __key = this.POS_CODE;
        // The comparison is by reference, not equals. A load happens when nothing was resolved
        // yet, or when POS_CODE now holds a different String object, even one with the same text.
        // After setPOS both fields hold the same reference, so no load follows.
        if (POS__resolvedKey == null || POS__resolvedKey != __key) {
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            POSDao targetDao = daoSession.getPOSDao();
            // The load runs outside the lock; only storing the result and its key is synchronized,
            // so the two fields change together. If no row is found, POS stays null but the key
            // still counts as resolved, so later calls do not query again for the same key.
            POS POSNew = targetDao.load(__key);
            synchronized (this) {
                POS = POSNew;
            	POS__resolvedKey = __key;
            }
        }
        return POS;
    }

    public void setPOS(POS POS) {
        // Null is refused because the link runs through the not-null POS_CODE column.
        if (POS == null) {
            throw new DaoException("To-one property 'POS_CODE' has not-null constraint; cannot set to-one to null");
        }
        synchronized (this) {
            this.POS = POS;
            // Copies the POS's code into POS_CODE and records it as resolved, so the next getPOS
            // returns this object without a query.
            POS_CODE = POS.getPOS_CODE();
            POS__resolvedKey = POS_CODE;
        }
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#delete(Object)}.
     * Entity must attached to an entity context.
     */
    public void delete() {
        // myDao is set only by __setDaoSession, so an instance built by hand and never attached
        // fails here.
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.delete(this);
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#refresh(Object)}.
     * Entity must attached to an entity context.
     */
    public void refresh() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        // Reloads this instance's fields from the stored row with the same key, dropping any
        // unsaved changes.
        myDao.refresh(this);
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#update(Object)}.
     * Entity must attached to an entity context.
     */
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

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        // Passing null detaches the instance: myDao is cleared as well, so the helpers throw
        // afterwards, and getPOS throws whenever it needs a load.
        myDao = daoSession != null ? daoSession.getPOSUNITDao() : null;
    }

}
