/*
 * Holds one detail row: a numeric id, a serial string, a BAS_CODE, a name, twenty free text slots
 * DATA1 to DATA20, a HIDE flag and modification data. It also keeps a lazily loaded link to the
 * BAS_H row whose key equals BAS_CODE. That link is resolved through the DaoSession attached by
 * __setDaoSession, which also supplies the BAS_DDao used by delete, refresh and update. Until a
 * session is attached, those three calls and any getBAS_H call that needs a load throw a
 * DaoException.
 */
package com.norretix.uporder.database.model;

import org.greenrobot.greendao.DaoException;

public class BAS_D {
    /**
     * Object id. Unlike the other fields it is private, and it is left out of toString.
     */
    private Long id;
    String BAS_SNO;
    /**
     * Cache for getBAS_H, valid only while BAS_H__resolvedKey is the same reference as BAS_CODE.
     * The all-arguments constructor does not set it.
     */
    BAS_H BAS_H;
    /**
     * Key passed to BAS_HDao.load when the link is resolved. setBAS_H overwrites it with the code
     * of the assigned BAS_H.
     */
    String BAS_CODE;
    String NAME;
    String DATA1;
    String DATA2;
    String DATA3;
    String DATA4;
    String DATA5;
    String DATA6;
    String DATA7;
    String DATA8;
    String DATA9;
    String DATA10;
    String DATA11;
    String DATA12;
    String DATA13;
    String DATA14;
    String DATA15;
    String DATA16;
    String DATA17;
    String DATA18;
    String DATA19;
    String DATA20;
    /**
     * A primitive, so a new instance starts with HIDE false.
     */
    boolean HIDE;
    String MOD_DATE;
    String LANG_CODE;

    /**
     * Takes every stored column but not the BAS_H object, which stays null until getBAS_H loads it
     * or setBAS_H assigns it.
     */
    public BAS_D(Long id, String BAS_SNO, String BAS_CODE, String NAME, String DATA1, String DATA2, String DATA3, String DATA4, String DATA5, String DATA6, String DATA7, String DATA8, String DATA9, String DATA10, String DATA11, String DATA12, String DATA13, String DATA14, String DATA15, String DATA16, String DATA17, String DATA18, String DATA19, String DATA20, boolean HIDE, String MOD_DATE, String LANG_CODE) {
        this.id = id;
        this.BAS_SNO = BAS_SNO;
        this.BAS_CODE = BAS_CODE;
        this.NAME = NAME;
        this.DATA1 = DATA1;
        this.DATA2 = DATA2;
        this.DATA3 = DATA3;
        this.DATA4 = DATA4;
        this.DATA5 = DATA5;
        this.DATA6 = DATA6;
        this.DATA7 = DATA7;
        this.DATA8 = DATA8;
        this.DATA9 = DATA9;
        this.DATA10 = DATA10;
        this.DATA11 = DATA11;
        this.DATA12 = DATA12;
        this.DATA13 = DATA13;
        this.DATA14 = DATA14;
        this.DATA15 = DATA15;
        this.DATA16 = DATA16;
        this.DATA17 = DATA17;
        this.DATA18 = DATA18;
        this.DATA19 = DATA19;
        this.DATA20 = DATA20;
        this.HIDE = HIDE;
        this.MOD_DATE = MOD_DATE;
        this.LANG_CODE = LANG_CODE;
    }

    public BAS_D() {
    }

    @Override
    public String toString() {
        // Prints the stored columns only, so id and the BAS_H link are omitted. Unlike ACCOUNT's
        // boolean, HIDE is quoted like the text fields.
        return "BAS_D{" +
                "BAS_SNO='" + BAS_SNO + '\'' +
                ", BAS_CODE='" + BAS_CODE + '\'' +
                ", NAME='" + NAME + '\'' +
                ", DATA1='" + DATA1 + '\'' +
                ", DATA2='" + DATA2 + '\'' +
                ", DATA3='" + DATA3 + '\'' +
                ", DATA4='" + DATA4 + '\'' +
                ", DATA5='" + DATA5 + '\'' +
                ", DATA6='" + DATA6 + '\'' +
                ", DATA7='" + DATA7 + '\'' +
                ", DATA8='" + DATA8 + '\'' +
                ", DATA9='" + DATA9 + '\'' +
                ", DATA10='" + DATA10 + '\'' +
                ", DATA11='" + DATA11 + '\'' +
                ", DATA12='" + DATA12 + '\'' +
                ", DATA13='" + DATA13 + '\'' +
                ", DATA14='" + DATA14 + '\'' +
                ", DATA15='" + DATA15 + '\'' +
                ", DATA16='" + DATA16 + '\'' +
                ", DATA17='" + DATA17 + '\'' +
                ", DATA18='" + DATA18 + '\'' +
                ", DATA19='" + DATA19 + '\'' +
                ", DATA20='" + DATA20 + '\'' +
                ", HIDE='" + HIDE + '\'' +
                ", MOD_DATE='" + MOD_DATE + '\'' +
                ", LANG_CODE='" + LANG_CODE + '\'' +
                '}';
    }

    public String getBAS_SNO() {
        return this.BAS_SNO;
    }

    public void setBAS_SNO(String BAS_SNO) {
        this.BAS_SNO = BAS_SNO;
    }

    public String getBAS_CODE() {
        return this.BAS_CODE;
    }

    public void setBAS_CODE(String BAS_CODE) {
        this.BAS_CODE = BAS_CODE;
    }

    public String getNAME() {
        return this.NAME;
    }

    public void setNAME(String NAME) {
        this.NAME = NAME;
    }

    public String getDATA1() {
        return this.DATA1;
    }

    public void setDATA1(String DATA1) {
        this.DATA1 = DATA1;
    }

    public String getDATA2() {
        return this.DATA2;
    }

    public void setDATA2(String DATA2) {
        this.DATA2 = DATA2;
    }

    public String getDATA3() {
        return this.DATA3;
    }

    public void setDATA3(String DATA3) {
        this.DATA3 = DATA3;
    }

    public String getDATA4() {
        return this.DATA4;
    }

    public void setDATA4(String DATA4) {
        this.DATA4 = DATA4;
    }

    public String getDATA5() {
        return this.DATA5;
    }

    public void setDATA5(String DATA5) {
        this.DATA5 = DATA5;
    }

    public String getDATA6() {
        return this.DATA6;
    }

    public void setDATA6(String DATA6) {
        this.DATA6 = DATA6;
    }

    public String getDATA7() {
        return this.DATA7;
    }

    public void setDATA7(String DATA7) {
        this.DATA7 = DATA7;
    }

    public String getDATA8() {
        return this.DATA8;
    }

    public void setDATA8(String DATA8) {
        this.DATA8 = DATA8;
    }

    public String getDATA9() {
        return this.DATA9;
    }

    public void setDATA9(String DATA9) {
        this.DATA9 = DATA9;
    }

    public String getDATA10() {
        return this.DATA10;
    }

    public void setDATA10(String DATA10) {
        this.DATA10 = DATA10;
    }

    public String getDATA11() {
        return this.DATA11;
    }

    public void setDATA11(String DATA11) {
        this.DATA11 = DATA11;
    }

    public String getDATA12() {
        return this.DATA12;
    }

    public void setDATA12(String DATA12) {
        this.DATA12 = DATA12;
    }

    public String getDATA13() {
        return this.DATA13;
    }

    public void setDATA13(String DATA13) {
        this.DATA13 = DATA13;
    }

    public String getDATA14() {
        return this.DATA14;
    }

    public void setDATA14(String DATA14) {
        this.DATA14 = DATA14;
    }

    public String getDATA15() {
        return this.DATA15;
    }

    public void setDATA15(String DATA15) {
        this.DATA15 = DATA15;
    }

    public String getDATA16() {
        return this.DATA16;
    }

    public void setDATA16(String DATA16) {
        this.DATA16 = DATA16;
    }

    public String getDATA17() {
        return this.DATA17;
    }

    public void setDATA17(String DATA17) {
        this.DATA17 = DATA17;
    }

    public String getDATA18() {
        return this.DATA18;
    }

    public void setDATA18(String DATA18) {
        this.DATA18 = DATA18;
    }

    public String getDATA19() {
        return this.DATA19;
    }

    public void setDATA19(String DATA19) {
        this.DATA19 = DATA19;
    }

    public String getDATA20() {
        return this.DATA20;
    }

    public void setDATA20(String DATA20) {
        this.DATA20 = DATA20;
    }

    public boolean getHIDE() {
        return this.HIDE;
    }

    public void setHIDE(boolean HIDE) {
        this.HIDE = HIDE;
    }

    public String getMOD_DATE() {
        return this.MOD_DATE;
    }

    public void setMOD_DATE(String MOD_DATE) {
        this.MOD_DATE = MOD_DATE;
    }

    public String getLANG_CODE() {
        return this.LANG_CODE;
    }

    public void setLANG_CODE(String LANG_CODE) {
        this.LANG_CODE = LANG_CODE;
    }

    /**
     * To-one relationship, resolved on first access.
     */
    public BAS_H getBAS_H() {
        /** To-one relationship, returned entity is cached. */
        String __key = this.BAS_CODE;
        // A load happens when nothing has been resolved yet, or when the current BAS_CODE is not
        // the same String object as the resolved key. Because the comparison uses !=, an equal
        // code held in a different String instance also triggers a reload. If the key still
        // matches, the cached value is returned even when the entity is detached.
        if (BAS_H__resolvedKey == null || BAS_H__resolvedKey != __key) {
            final DaoSession daoSession = this.daoSession;
            // The session is only needed for a load, so a detached entity throws here only when
            // the cache is stale.
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            BAS_HDao targetDao = daoSession.getBAS_HDao();
            // The load runs outside the lock. The entity's monitor is held only while BAS_H and
            // its resolved key are assigned as a pair, the same lock setBAS_H uses. When greenDAO
            // finds no BAS_H row for the key, the result is null, and that null stays cached for
            // this key.
            BAS_H BAS_HNew = targetDao.load(__key);
            synchronized (this) {
                BAS_H = BAS_HNew;
                BAS_H__resolvedKey = __key;
            }
        }
        return BAS_H;
    }

    public void setBAS_H(BAS_H BAS_H) {
        // A null argument throws instead of clearing the link, so this method never resets
        // BAS_CODE to null.
        if (BAS_H == null) {
            throw new DaoException(
                    "To-one property 'BAS_CODE' has not-null constraint; cannot set to-one to null");
        }
        // Setting the resolved key to the new BAS_CODE marks the cache as current. For example,
        // assigning a BAS_H whose code is "A1" sets BAS_CODE to "A1", and the next getBAS_H
        // returns that object without a load, even when detached.
        synchronized (this) {
            this.BAS_H = BAS_H;
            BAS_CODE = BAS_H.getBAS_CODE();
            BAS_H__resolvedKey = BAS_CODE;
        }
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#delete(Object)}.
     * Entity must attached to an entity context.
     */
    public void delete() {
        // myDao is set only by __setDaoSession, so this method and the refresh and update methods
        // below throw until a session is attached.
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
        // Reloads this entity's fields from the database through BAS_DDao.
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
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /** Attaches this entity to a session, or detaches it when the session is null. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        // myDao comes from the same session and is null when the session is null, while the cached
        // BAS_H and its resolved key are left as they are. Being transient, the session, DAO and
        // resolved key are not written by Java serialization.
        myDao = daoSession != null ? daoSession.getBAS_DDao() : null;
    }

    /** Key the cached BAS_H was loaded for. */
    private transient String BAS_H__resolvedKey;

    /** Used for active entity operations. */
    private transient BAS_DDao myDao;

    /** Used for active entity operations. */
    private transient DaoSession daoSession;

}
