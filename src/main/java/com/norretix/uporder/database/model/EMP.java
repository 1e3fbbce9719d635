/*
 * Maps one employee row to a greenDAO table, with string columns for names, card and call numbers,
 * eight address lines, password, memo, audit and store data, plus cashier, staff-bank and hide
 * flags. The employee's group is reached through the EMP_GRP_CODE join column, loaded lazily by
 * getEmp_grp and cached together with the key it was loaded for. A new instance is detached:
 * __setDaoSession must run first, or delete, refresh and update throw DaoException, and getEmp_grp
 * throws whenever it needs to load.
 */
package com.norretix.uporder.database.model;

import org.greenrobot.greendao.DaoException;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.NotNull;
import org.greenrobot.greendao.annotation.ToOne;

@Entity
public class EMP {
    /**
     * The primary key is a String code, so loads and refreshes look rows up by this text value
     * rather than a numeric id.
     */
    @Id
    String EMP_CODE;
    /**
     * The cached group object is not stored as a column; only getEmp_grp and setEmp_grp fill it,
     * from EMP_GRP_CODE.
     */
    @ToOne(joinProperty = "EMP_GRP_CODE")
    EMP_GRP emp_grp;
    /**
     * This is the join key for emp_grp. setEmp_grp keeps it in step with the cached object, but
     * setEMP_GRP_CODE changes only this value.
     */
    String EMP_GRP_CODE;
    String NAME0;
    String NAME1;
    String NAME2;
    String CARDNUM;
    String CALLNUM0;
    String CALLNUM1;
    String ADDRESS0;
    String ADDRESS1;
    String ADDRESS2;
    String ADDRESS3;
    String ADDRESS4;
    String ADDRESS5;
    String ADDRESS6;
    String ADDRESS7;
    String PASSWORD;
    String MEMO;
    /**
     * The flags are primitives, so unset values read as false and can never be null, unlike the
     * String columns.
     */
    boolean CASHIER_FLAG;
    boolean STAFF_BANK_FLAG;
    String MOD_EMP;
    String MOD_DATE;
    String SECURITY_GRP_CODE;
    boolean HIDE;
    String FPDATA0;
    String FPDATA1;
    String STORE_CODE;
    String STORE_NAME;
    /**
     * This session reaches other DAOs for relation loading. It is transient, so it is never
     * persisted, and it stays null until __setDaoSession.
     */
    private transient DaoSession daoSession;
    /** Used for active entity operations. */
    private transient EMPDao myDao;
    /**
     * Holds the EMP_GRP_CODE value that emp_grp was last loaded or set for; null means no group
     * has been resolved yet.
     */
    private transient String emp_grp__resolvedKey;
    /**
     * Fills every column field in declaration order. The entity stays detached, and emp_grp stays
     * unresolved until a session is attached and getEmp_grp runs.
     */
    public EMP(String EMP_CODE, String EMP_GRP_CODE, String NAME0,
            String NAME1, String NAME2, String CARDNUM, String CALLNUM0,
            String CALLNUM1, String ADDRESS0, String ADDRESS1, String ADDRESS2,
            String ADDRESS3, String ADDRESS4, String ADDRESS5, String ADDRESS6,
            String ADDRESS7, String PASSWORD, String MEMO, boolean CASHIER_FLAG,
            boolean STAFF_BANK_FLAG, String MOD_EMP, String MOD_DATE,
            String SECURITY_GRP_CODE, boolean HIDE, String FPDATA0,
            String FPDATA1, String STORE_CODE, String STORE_NAME) {
        this.EMP_CODE = EMP_CODE;
        this.EMP_GRP_CODE = EMP_GRP_CODE;
        this.NAME0 = NAME0;
        this.NAME1 = NAME1;
        this.NAME2 = NAME2;
        this.CARDNUM = CARDNUM;
        this.CALLNUM0 = CALLNUM0;
        this.CALLNUM1 = CALLNUM1;
        this.ADDRESS0 = ADDRESS0;
        this.ADDRESS1 = ADDRESS1;
        this.ADDRESS2 = ADDRESS2;
        this.ADDRESS3 = ADDRESS3;
        this.ADDRESS4 = ADDRESS4;
        this.ADDRESS5 = ADDRESS5;
        this.ADDRESS6 = ADDRESS6;
        this.ADDRESS7 = ADDRESS7;
        this.PASSWORD = PASSWORD;
        this.MEMO = MEMO;
        this.CASHIER_FLAG = CASHIER_FLAG;
        this.STAFF_BANK_FLAG = STAFF_BANK_FLAG;
        this.MOD_EMP = MOD_EMP;
        this.MOD_DATE = MOD_DATE;
        this.SECURITY_GRP_CODE = SECURITY_GRP_CODE;
        this.HIDE = HIDE;
        this.FPDATA0 = FPDATA0;
        this.FPDATA1 = FPDATA1;
        this.STORE_CODE = STORE_CODE;
        this.STORE_NAME = STORE_NAME;
    }
    /**
     * Leaves every string null and every flag false.
     */
    public EMP() {
    }

    @Override
    public String toString() {
        // Lists the column fields only, not emp_grp or the session references, so printing an
        // entity never triggers a group load or needs a session.
        return "EMP{" +
                "EMP_CODE='" + EMP_CODE + '\'' +
                ", EMP_GRP_CODE='" + EMP_GRP_CODE + '\'' +
                ", NAME0='" + NAME0 + '\'' +
                ", NAME1='" + NAME1 + '\'' +
                ", NAME2='" + NAME2 + '\'' +
                ", CARDNUM='" + CARDNUM + '\'' +
                ", CALLNUM0='" + CALLNUM0 + '\'' +
                ", CALLNUM1='" + CALLNUM1 + '\'' +
                ", ADDRESS0='" + ADDRESS0 + '\'' +
                ", ADDRESS1='" + ADDRESS1 + '\'' +
                ", ADDRESS2='" + ADDRESS2 + '\'' +
                ", ADDRESS3='" + ADDRESS3 + '\'' +
                ", ADDRESS4='" + ADDRESS4 + '\'' +
                ", ADDRESS5='" + ADDRESS5 + '\'' +
                ", ADDRESS6='" + ADDRESS6 + '\'' +
                ", ADDRESS7='" + ADDRESS7 + '\'' +
                ", PASSWORD='" + PASSWORD + '\'' +
                ", MEMO='" + MEMO + '\'' +
                ", CASHIER_FLAG=" + CASHIER_FLAG +
                ", STAFF_BANK_FLAG=" + STAFF_BANK_FLAG +
                ", MOD_EMP='" + MOD_EMP + '\'' +
                ", MOD_DATE='" + MOD_DATE + '\'' +
                ", SECURITY_GRP_CODE='" + SECURITY_GRP_CODE + '\'' +
                ", HIDE=" + HIDE +
                ", FPDATA0='" + FPDATA0 + '\'' +
                ", FPDATA1='" + FPDATA1 + '\'' +
                ", STORE_CODE='" + STORE_CODE + '\'' +
                ", STORE_NAME='" + STORE_NAME + '\'' +
                '}';
    }

    public String getEMP_CODE() {
        return this.EMP_CODE;
    }
    public void setEMP_CODE(String EMP_CODE) {
        this.EMP_CODE = EMP_CODE;
    }
    public String getEMP_GRP_CODE() {
        return this.EMP_GRP_CODE;
    }
    /**
     * Does not touch emp_grp or its resolved key, so the next getEmp_grp call sees a different key
     * and reloads the group from the database.
     */
    public void setEMP_GRP_CODE(String EMP_GRP_CODE) {
        this.EMP_GRP_CODE = EMP_GRP_CODE;
    }
    public String getNAME0() {
        return this.NAME0;
    }
    public void setNAME0(String NAME0) {
        this.NAME0 = NAME0;
    }
    public String getNAME1() {
        return this.NAME1;
    }
    public void setNAME1(String NAME1) {
        this.NAME1 = NAME1;
    }
    public String getNAME2() {
        return this.NAME2;
    }
    public void setNAME2(String NAME2) {
        this.NAME2 = NAME2;
    }
    public String getCARDNUM() {
        return this.CARDNUM;
    }
    public void setCARDNUM(String CARDNUM) {
        this.CARDNUM = CARDNUM;
    }
    public String getCALLNUM0() {
        return this.CALLNUM0;
    }
    public void setCALLNUM0(String CALLNUM0) {
        this.CALLNUM0 = CALLNUM0;
    }
    public String getCALLNUM1() {
        return this.CALLNUM1;
    }
    public void setCALLNUM1(String CALLNUM1) {
        this.CALLNUM1 = CALLNUM1;
    }
    public String getADDRESS0() {
        return this.ADDRESS0;
    }
    public void setADDRESS0(String ADDRESS0) {
        this.ADDRESS0 = ADDRESS0;
    }
    public String getADDRESS1() {
        return this.ADDRESS1;
    }
    public void setADDRESS1(String ADDRESS1) {
        this.ADDRESS1 = ADDRESS1;
    }
    public String getADDRESS2() {
        return this.ADDRESS2;
    }
    public void setADDRESS2(String ADDRESS2) {
        this.ADDRESS2 = ADDRESS2;
    }
    public String getADDRESS3() {
        return this.ADDRESS3;
    }
    public void setADDRESS3(String ADDRESS3) {
        this.ADDRESS3 = ADDRESS3;
    }
    public String getADDRESS4() {
        return this.ADDRESS4;
    }
    public void setADDRESS4(String ADDRESS4) {
        this.ADDRESS4 = ADDRESS4;
    }
    public String getADDRESS5() {
        return this.ADDRESS5;
    }
    public void setADDRESS5(String ADDRESS5) {
        this.ADDRESS5 = ADDRESS5;
    }
    public String getADDRESS6() {
        return this.ADDRESS6;
    }
    public void setADDRESS6(String ADDRESS6) {
        this.ADDRESS6 = ADDRESS6;
    }
    public String getADDRESS7() {
        return this.ADDRESS7;
    }
    public void setADDRESS7(String ADDRESS7) {
        this.ADDRESS7 = ADDRESS7;
    }
    public String getPASSWORD() {
        return this.PASSWORD;
    }
    public void setPASSWORD(String PASSWORD) {
        this.PASSWORD = PASSWORD;
    }
    public String getMEMO() {
        return this.MEMO;
    }
    public void setMEMO(String MEMO) {
        this.MEMO = MEMO;
    }
    public boolean getCASHIER_FLAG() {
        return this.CASHIER_FLAG;
    }
    public void setCASHIER_FLAG(boolean CASHIER_FLAG) {
        this.CASHIER_FLAG = CASHIER_FLAG;
    }
    public boolean getSTAFF_BANK_FLAG() {
        return this.STAFF_BANK_FLAG;
    }
    public void setSTAFF_BANK_FLAG(boolean STAFF_BANK_FLAG) {
        this.STAFF_BANK_FLAG = STAFF_BANK_FLAG;
    }
    public String getMOD_EMP() {
        return this.MOD_EMP;
    }
    public void setMOD_EMP(String MOD_EMP) {
        this.MOD_EMP = MOD_EMP;
    }
    public String getMOD_DATE() {
        return this.MOD_DATE;
    }
    public void setMOD_DATE(String MOD_DATE) {
        this.MOD_DATE = MOD_DATE;
    }
    public String getSECURITY_GRP_CODE() {
        return this.SECURITY_GRP_CODE;
    }
    public void setSECURITY_GRP_CODE(String SECURITY_GRP_CODE) {
        this.SECURITY_GRP_CODE = SECURITY_GRP_CODE;
    }
    public boolean getHIDE() {
        return this.HIDE;
    }
    public void setHIDE(boolean HIDE) {
        this.HIDE = HIDE;
    }
    public String getFPDATA0() {
        return this.FPDATA0;
    }
    public void setFPDATA0(String FPDATA0) {
        this.FPDATA0 = FPDATA0;
    }
    public String getFPDATA1() {
        return this.FPDATA1;
    }
    public void setFPDATA1(String FPDATA1) {
        this.FPDATA1 = FPDATA1;
    }
    public String getSTORE_CODE() {
        return this.STORE_CODE;
    }
    public void setSTORE_CODE(String STORE_CODE) {
        this.STORE_CODE = STORE_CODE;
    }
    public String getSTORE_NAME() {
        return this.STORE_NAME;
    }
    public void setSTORE_NAME(String STORE_NAME) {
        this.STORE_NAME = STORE_NAME;
    }
    /** To-one relationship, loaded again whenever the join key has changed. */
    public EMP_GRP getEmp_grp() {
        String __key = this.EMP_GRP_CODE;
        // The key is compared by reference, not by equals. A reload happens when nothing is cached
        // or when EMP_GRP_CODE now holds a different String object. A null code leaves the
        // resolved key null, so every call with a null code goes to the database again.
        if (emp_grp__resolvedKey == null
                || emp_grp__resolvedKey != __key) {
            final DaoSession daoSession = this.daoSession;
            // The session is needed only on this reload path; an up-to-date cached group is
            // returned even from a detached entity.
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            EMP_GRPDao targetDao = daoSession.getEMP_GRPDao();
            // greenDAO's load returns null when no EMP_GRP row has this code, so callers must
            // allow a null group.
            EMP_GRP emp_grpNew = targetDao.load(__key);
            // The object and its key are written together under the entity lock, so a concurrent
            // caller never sees a new group paired with an old key.
            synchronized (this) {
                emp_grp = emp_grpNew;
                emp_grp__resolvedKey = __key;
            }
        }
        return emp_grp;
    }
    public void setEmp_grp(@NotNull EMP_GRP emp_grp) {
        // The @NotNull annotation alone does not reject a null argument. This check throws before
        // any field changes, so the cached group and the join column stay consistent.
        if (emp_grp == null) {
            throw new DaoException(
                    "To-one property 'EMP_GRP_CODE' has not-null constraint; cannot set to-one to null");
        }
        synchronized (this) {
            this.emp_grp = emp_grp;
            // The join column is copied from the group. For example, setting a group whose code is
            // "A" makes EMP_GRP_CODE "A", and saving the entity then persists that link.
            EMP_GRP_CODE = emp_grp.getEMP_GRP_CODE();
            // The resolved key becomes the same String object as EMP_GRP_CODE, so the next
            // getEmp_grp passes its reference check and returns this group without a database
            // load.
            emp_grp__resolvedKey = EMP_GRP_CODE;
        }
    }
    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#delete(Object)}.
     * Entity must attached to an entity context.
     */
    public void delete() {
        // Throws before delegating, so a detached entity is left unchanged and no row is touched.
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
        // Without an attached DAO the refresh cannot run; the in-memory field values stay as they
        // are.
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.refresh(this);
    }
    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#update(Object)}.
     * Entity must attached to an entity context.
     */
    public void update() {
        // Saving needs the DAO that __setDaoSession attached; until then this throws and nothing
        // is written.
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.update(this);
    }
    /** Attaches the entity to a DAO session, or detaches it when null. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        // Passing null clears both references, which detaches the entity so that later delete,
        // refresh and update calls throw.
        myDao = daoSession != null ? daoSession.getEMPDao() : null;
    }

}
