/*
 * Maps EMP entities to rows of the SQLite table EMP and back for greenDAO, and adds join queries
 * that also fill each employee's related EMP_GRP row. The Properties table fixes the column order
 * 0 to 27. createTable, bindValues (using bind slots starting at 1) and both readEntity methods
 * (using cursor offset plus ordinal) must all follow that same order. The deep methods build one
 * cached SELECT that joins EMP__GRP through the group code, then read the EMP columns first and
 * the group columns after them. They need the DaoSession given to the two-argument constructor,
 * which attachEntity also hands to each entity it attaches.
 */
package com.norretix.uporder.database.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.internal.SqlUtils;

/**
 * DAO for table "EMP".
*/
public class EMPDao extends AbstractDao<EMP, String> {

    /**
     * Table name used by createTable and dropTable; the join query text below writes the name EMP
     * directly instead of using this constant.
     */
    public static final String TABLENAME = "EMP";

    /**
     * Properties of entity EMP.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Each ordinal gives the column's position in a cursor row and, plus one, its bind slot.
         * The last argument is the database column name, where each underscore of the property
         * name is doubled, so EMP_GRP_CODE is stored as EMP__GRP__CODE. Only this property has the
         * primary-key flag set to true.
         */
        public final static Property EMP_CODE = new Property(0, String.class, "EMP_CODE", true, "EMP__CODE");
        public final static Property EMP_GRP_CODE = new Property(1, String.class, "EMP_GRP_CODE", false, "EMP__GRP__CODE");
        public final static Property NAME0 = new Property(2, String.class, "NAME0", false, "NAME0");
        public final static Property NAME1 = new Property(3, String.class, "NAME1", false, "NAME1");
        public final static Property NAME2 = new Property(4, String.class, "NAME2", false, "NAME2");
        public final static Property CARDNUM = new Property(5, String.class, "CARDNUM", false, "CARDNUM");
        public final static Property CALLNUM0 = new Property(6, String.class, "CALLNUM0", false, "CALLNUM0");
        public final static Property CALLNUM1 = new Property(7, String.class, "CALLNUM1", false, "CALLNUM1");
        public final static Property ADDRESS0 = new Property(8, String.class, "ADDRESS0", false, "ADDRESS0");
        public final static Property ADDRESS1 = new Property(9, String.class, "ADDRESS1", false, "ADDRESS1");
        public final static Property ADDRESS2 = new Property(10, String.class, "ADDRESS2", false, "ADDRESS2");
        public final static Property ADDRESS3 = new Property(11, String.class, "ADDRESS3", false, "ADDRESS3");
        public final static Property ADDRESS4 = new Property(12, String.class, "ADDRESS4", false, "ADDRESS4");
        public final static Property ADDRESS5 = new Property(13, String.class, "ADDRESS5", false, "ADDRESS5");
        public final static Property ADDRESS6 = new Property(14, String.class, "ADDRESS6", false, "ADDRESS6");
        public final static Property ADDRESS7 = new Property(15, String.class, "ADDRESS7", false, "ADDRESS7");
        public final static Property PASSWORD = new Property(16, String.class, "PASSWORD", false, "PASSWORD");
        public final static Property MEMO = new Property(17, String.class, "MEMO", false, "MEMO");
        /**
         * CASHIER_FLAG, STAFF_BANK_FLAG and HIDE are the only boolean properties; they are stored
         * as INTEGER 1 or 0, and every other column is text.
         */
        public final static Property CASHIER_FLAG = new Property(18, boolean.class, "CASHIER_FLAG", false, "CASHIER__FLAG");
        public final static Property STAFF_BANK_FLAG = new Property(19, boolean.class, "STAFF_BANK_FLAG", false, "STAFF__BANK__FLAG");
        public final static Property MOD_EMP = new Property(20, String.class, "MOD_EMP", false, "MOD__EMP");
        public final static Property MOD_DATE = new Property(21, String.class, "MOD_DATE", false, "MOD__DATE");
        public final static Property SECURITY_GRP_CODE = new Property(22, String.class, "SECURITY_GRP_CODE", false, "SECURITY__GRP__CODE");
        public final static Property HIDE = new Property(23, boolean.class, "HIDE", false, "HIDE");
        public final static Property FPDATA0 = new Property(24, String.class, "FPDATA0", false, "FPDATA0");
        public final static Property FPDATA1 = new Property(25, String.class, "FPDATA1", false, "FPDATA1");
        public final static Property STORE_CODE = new Property(26, String.class, "STORE_CODE", false, "STORE__CODE");
        public final static Property STORE_NAME = new Property(27, String.class, "STORE_NAME", false, "STORE__NAME");
    };

    /**
     * Session used to reach the EMP_GRP DAO for joins and passed to attached entities; it stays
     * null when the one-argument constructor is used.
     */
    private DaoSession daoSession;


    /**
     * Builds the DAO without a session, so daoSession is null and any deep method that calls
     * daoSession.getEMP_GRPDao() throws NullPointerException.
     */
    public EMPDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Keeps its own reference to the session as well as passing it up, because attachEntity and
     * the join code read it from this field.
     */
    public EMPDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS "EMP" (...), so
        // running it against an existing table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order here matches the property ordinals. EMP__CODE, EMP__GRP__CODE and the three
        // flag columns are NOT NULL, and every other column may hold NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"EMP\" (" + //
                "\"EMP__CODE\" TEXT PRIMARY KEY NOT NULL ," + // 0: EMP_CODE
                "\"EMP__GRP__CODE\" TEXT NOT NULL ," + // 1: EMP_GRP_CODE
                "\"NAME0\" TEXT," + // 2: NAME0
                "\"NAME1\" TEXT," + // 3: NAME1
                "\"NAME2\" TEXT," + // 4: NAME2
                "\"CARDNUM\" TEXT," + // 5: CARDNUM
                "\"CALLNUM0\" TEXT," + // 6: CALLNUM0
                "\"CALLNUM1\" TEXT," + // 7: CALLNUM1
                "\"ADDRESS0\" TEXT," + // 8: ADDRESS0
                "\"ADDRESS1\" TEXT," + // 9: ADDRESS1
                "\"ADDRESS2\" TEXT," + // 10: ADDRESS2
                "\"ADDRESS3\" TEXT," + // 11: ADDRESS3
                "\"ADDRESS4\" TEXT," + // 12: ADDRESS4
                "\"ADDRESS5\" TEXT," + // 13: ADDRESS5
                "\"ADDRESS6\" TEXT," + // 14: ADDRESS6
                "\"ADDRESS7\" TEXT," + // 15: ADDRESS7
                "\"PASSWORD\" TEXT," + // 16: PASSWORD
                "\"MEMO\" TEXT," + // 17: MEMO
                "\"CASHIER__FLAG\" INTEGER NOT NULL ," + // 18: CASHIER_FLAG
                "\"STAFF__BANK__FLAG\" INTEGER NOT NULL ," + // 19: STAFF_BANK_FLAG
                "\"MOD__EMP\" TEXT," + // 20: MOD_EMP
                "\"MOD__DATE\" TEXT," + // 21: MOD_DATE
                "\"SECURITY__GRP__CODE\" TEXT," + // 22: SECURITY_GRP_CODE
                "\"HIDE\" INTEGER NOT NULL ," + // 23: HIDE
                "\"FPDATA0\" TEXT," + // 24: FPDATA0
                "\"FPDATA1\" TEXT," + // 25: FPDATA1
                "\"STORE__CODE\" TEXT," + // 26: STORE_CODE
                "\"STORE__NAME\" TEXT);"); // 27: STORE_NAME
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist makes SQLite report an error
        // through execSQL.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"EMP\"";
        db.execSQL(sql);
    }

    /**
     * Copies an entity into an insert or update statement. Slot n receives the property with
     * ordinal n-1, so NAME0 (ordinal 2) goes to slot 3.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, EMP entity) {
        // Clearing first matters because a null string is handled by skipping its bind. A cleared
        // slot is written as NULL, whereas a value left from an earlier entity would otherwise be
        // written again.
        stmt.clearBindings();
 
        // The key and the group code are bound with no null check, matching their NOT NULL
        // columns.
        stmt.bindString(1, entity.getEMP_CODE());
        stmt.bindString(2, entity.getEMP_GRP_CODE());
 
        // Each nullable string is read once into a local and bound only when it is non-null.
        String NAME0 = entity.getNAME0();
        if (NAME0 != null) {
            stmt.bindString(3, NAME0);
        }
 
        String NAME1 = entity.getNAME1();
        if (NAME1 != null) {
            stmt.bindString(4, NAME1);
        }
 
        String NAME2 = entity.getNAME2();
        if (NAME2 != null) {
            stmt.bindString(5, NAME2);
        }
 
        String CARDNUM = entity.getCARDNUM();
        if (CARDNUM != null) {
            stmt.bindString(6, CARDNUM);
        }
 
        String CALLNUM0 = entity.getCALLNUM0();
        if (CALLNUM0 != null) {
            stmt.bindString(7, CALLNUM0);
        }
 
        String CALLNUM1 = entity.getCALLNUM1();
        if (CALLNUM1 != null) {
            stmt.bindString(8, CALLNUM1);
        }
 
        String ADDRESS0 = entity.getADDRESS0();
        if (ADDRESS0 != null) {
            stmt.bindString(9, ADDRESS0);
        }
 
        String ADDRESS1 = entity.getADDRESS1();
        if (ADDRESS1 != null) {
            stmt.bindString(10, ADDRESS1);
        }
 
        String ADDRESS2 = entity.getADDRESS2();
        if (ADDRESS2 != null) {
            stmt.bindString(11, ADDRESS2);
        }
 
        String ADDRESS3 = entity.getADDRESS3();
        if (ADDRESS3 != null) {
            stmt.bindString(12, ADDRESS3);
        }
 
        String ADDRESS4 = entity.getADDRESS4();
        if (ADDRESS4 != null) {
            stmt.bindString(13, ADDRESS4);
        }
 
        String ADDRESS5 = entity.getADDRESS5();
        if (ADDRESS5 != null) {
            stmt.bindString(14, ADDRESS5);
        }
 
        String ADDRESS6 = entity.getADDRESS6();
        if (ADDRESS6 != null) {
            stmt.bindString(15, ADDRESS6);
        }
 
        String ADDRESS7 = entity.getADDRESS7();
        if (ADDRESS7 != null) {
            stmt.bindString(16, ADDRESS7);
        }
 
        String PASSWORD = entity.getPASSWORD();
        if (PASSWORD != null) {
            stmt.bindString(17, PASSWORD);
        }
 
        String MEMO = entity.getMEMO();
        if (MEMO != null) {
            stmt.bindString(18, MEMO);
        }
        // Booleans become 1 or 0 for the INTEGER NOT NULL flag columns; readEntity turns them back
        // with a nonzero test.
        stmt.bindLong(19, entity.getCASHIER_FLAG() ? 1L: 0L);
        stmt.bindLong(20, entity.getSTAFF_BANK_FLAG() ? 1L: 0L);
 
        String MOD_EMP = entity.getMOD_EMP();
        if (MOD_EMP != null) {
            stmt.bindString(21, MOD_EMP);
        }
 
        String MOD_DATE = entity.getMOD_DATE();
        if (MOD_DATE != null) {
            stmt.bindString(22, MOD_DATE);
        }
 
        String SECURITY_GRP_CODE = entity.getSECURITY_GRP_CODE();
        if (SECURITY_GRP_CODE != null) {
            stmt.bindString(23, SECURITY_GRP_CODE);
        }
        // HIDE sits between SECURITY_GRP_CODE and FPDATA0, so its slot is 24 rather than next to
        // the other two flags at 19 and 20.
        stmt.bindLong(24, entity.getHIDE() ? 1L: 0L);
 
        String FPDATA0 = entity.getFPDATA0();
        if (FPDATA0 != null) {
            stmt.bindString(25, FPDATA0);
        }
 
        String FPDATA1 = entity.getFPDATA1();
        if (FPDATA1 != null) {
            stmt.bindString(26, FPDATA1);
        }
 
        String STORE_CODE = entity.getSTORE_CODE();
        if (STORE_CODE != null) {
            stmt.bindString(27, STORE_CODE);
        }
 
        String STORE_NAME = entity.getSTORE_NAME();
        if (STORE_NAME != null) {
            stmt.bindString(28, STORE_NAME);
        }
    }

    /**
     * Same binding as the DatabaseStatement version above, for a plain Android SQLiteStatement;
     * any change of column or slot must be made in both.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, EMP entity) {
        // Cleared for the same reason as above, so that skipped null values end up NULL instead of
        // a previous entity's value.
        stmt.clearBindings();
 
        stmt.bindString(1, entity.getEMP_CODE());
        stmt.bindString(2, entity.getEMP_GRP_CODE());
 
        String NAME0 = entity.getNAME0();
        if (NAME0 != null) {
            stmt.bindString(3, NAME0);
        }
 
        String NAME1 = entity.getNAME1();
        if (NAME1 != null) {
            stmt.bindString(4, NAME1);
        }
 
        String NAME2 = entity.getNAME2();
        if (NAME2 != null) {
            stmt.bindString(5, NAME2);
        }
 
        String CARDNUM = entity.getCARDNUM();
        if (CARDNUM != null) {
            stmt.bindString(6, CARDNUM);
        }
 
        String CALLNUM0 = entity.getCALLNUM0();
        if (CALLNUM0 != null) {
            stmt.bindString(7, CALLNUM0);
        }
 
        String CALLNUM1 = entity.getCALLNUM1();
        if (CALLNUM1 != null) {
            stmt.bindString(8, CALLNUM1);
        }
 
        String ADDRESS0 = entity.getADDRESS0();
        if (ADDRESS0 != null) {
            stmt.bindString(9, ADDRESS0);
        }
 
        String ADDRESS1 = entity.getADDRESS1();
        if (ADDRESS1 != null) {
            stmt.bindString(10, ADDRESS1);
        }
 
        String ADDRESS2 = entity.getADDRESS2();
        if (ADDRESS2 != null) {
            stmt.bindString(11, ADDRESS2);
        }
 
        String ADDRESS3 = entity.getADDRESS3();
        if (ADDRESS3 != null) {
            stmt.bindString(12, ADDRESS3);
        }
 
        String ADDRESS4 = entity.getADDRESS4();
        if (ADDRESS4 != null) {
            stmt.bindString(13, ADDRESS4);
        }
 
        String ADDRESS5 = entity.getADDRESS5();
        if (ADDRESS5 != null) {
            stmt.bindString(14, ADDRESS5);
        }
 
        String ADDRESS6 = entity.getADDRESS6();
        if (ADDRESS6 != null) {
            stmt.bindString(15, ADDRESS6);
        }
 
        String ADDRESS7 = entity.getADDRESS7();
        if (ADDRESS7 != null) {
            stmt.bindString(16, ADDRESS7);
        }
 
        String PASSWORD = entity.getPASSWORD();
        if (PASSWORD != null) {
            stmt.bindString(17, PASSWORD);
        }
 
        String MEMO = entity.getMEMO();
        if (MEMO != null) {
            stmt.bindString(18, MEMO);
        }
        stmt.bindLong(19, entity.getCASHIER_FLAG() ? 1L: 0L);
        stmt.bindLong(20, entity.getSTAFF_BANK_FLAG() ? 1L: 0L);
 
        String MOD_EMP = entity.getMOD_EMP();
        if (MOD_EMP != null) {
            stmt.bindString(21, MOD_EMP);
        }
 
        String MOD_DATE = entity.getMOD_DATE();
        if (MOD_DATE != null) {
            stmt.bindString(22, MOD_DATE);
        }
 
        String SECURITY_GRP_CODE = entity.getSECURITY_GRP_CODE();
        if (SECURITY_GRP_CODE != null) {
            stmt.bindString(23, SECURITY_GRP_CODE);
        }
        stmt.bindLong(24, entity.getHIDE() ? 1L: 0L);
 
        String FPDATA0 = entity.getFPDATA0();
        if (FPDATA0 != null) {
            stmt.bindString(25, FPDATA0);
        }
 
        String FPDATA1 = entity.getFPDATA1();
        if (FPDATA1 != null) {
            stmt.bindString(26, FPDATA1);
        }
 
        String STORE_CODE = entity.getSTORE_CODE();
        if (STORE_CODE != null) {
            stmt.bindString(27, STORE_CODE);
        }
 
        String STORE_NAME = entity.getSTORE_NAME();
        if (STORE_NAME != null) {
            stmt.bindString(28, STORE_NAME);
        }
    }

    /**
     * Runs the base attach step, then gives the entity this DAO's session, which is null if the
     * DAO was built without one.
     */
    @Override
    protected final void attachEntity(EMP entity) {
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is the first column of the row, read at the caller's offset; with offset 0 that
        // is cursor column 0, EMP__CODE.
        return cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override    
    public EMP readEntity(Cursor cursor, int offset) {
        // Builds a new entity from the 28 columns starting at offset. Nullable text columns are
        // tested with isNull so that NULL becomes null, while the two NOT NULL codes are read
        // directly.
        EMP entity = new EMP( //
            cursor.getString(offset + 0), // EMP_CODE
            cursor.getString(offset + 1), // EMP_GRP_CODE
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // NAME0
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // NAME1
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // NAME2
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // CARDNUM
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // CALLNUM0
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // CALLNUM1
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // ADDRESS0
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // ADDRESS1
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // ADDRESS2
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // ADDRESS3
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // ADDRESS4
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // ADDRESS5
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // ADDRESS6
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // ADDRESS7
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // PASSWORD
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // MEMO
            cursor.getShort(offset + 18) != 0, // CASHIER_FLAG
            cursor.getShort(offset + 19) != 0, // STAFF_BANK_FLAG
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // MOD_EMP
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // MOD_DATE
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // SECURITY_GRP_CODE
            cursor.getShort(offset + 23) != 0, // HIDE
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // FPDATA0
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // FPDATA1
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // STORE_CODE
            cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27) // STORE_NAME
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, EMP entity, int offset) {
        // Refills an existing entity in place from the same column layout as the constructor call
        // above, overwriting every field, including the key.
        entity.setEMP_CODE(cursor.getString(offset + 0));
        entity.setEMP_GRP_CODE(cursor.getString(offset + 1));
        entity.setNAME0(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setNAME1(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setNAME2(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setCARDNUM(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setCALLNUM0(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setCALLNUM1(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setADDRESS0(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setADDRESS1(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setADDRESS2(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setADDRESS3(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setADDRESS4(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setADDRESS5(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setADDRESS6(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setADDRESS7(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setPASSWORD(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setMEMO(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        // getShort(...) != 0 makes any nonzero stored value true, so 1 and 5 both read as true and
        // only 0 reads as false.
        entity.setCASHIER_FLAG(cursor.getShort(offset + 18) != 0);
        entity.setSTAFF_BANK_FLAG(cursor.getShort(offset + 19) != 0);
        entity.setMOD_EMP(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setMOD_DATE(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setSECURITY_GRP_CODE(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setHIDE(cursor.getShort(offset + 23) != 0);
        entity.setFPDATA0(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setFPDATA1(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setSTORE_CODE(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setSTORE_NAME(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
     }
    
    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(EMP entity, long rowId) {
        // The key is the text EMP_CODE already set on the entity, so the SQLite rowId of the
        // insert is ignored.
        return entity.getEMP_CODE();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(EMP entity) {
        // Returns null for a null entity instead of throwing.
        if(entity != null) {
            return entity.getEMP_CODE();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(EMP entity) {
        // Always throws UnsupportedOperationException, so callers must not ask this DAO whether an
        // entity has a key.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }
    
    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Reports that existing EMP rows may be changed through update calls.
        return true;
    }

    /**
     * Cached join query text, built on first use by getSelectDeep and reused afterwards.
     */
    private String selectDeep;

    protected String getSelectDeep() {
        // On the first call the string is assembled and stored; later calls return the stored
        // string unchanged.
        if (selectDeep == null) {
            StringBuilder builder = new StringBuilder("SELECT ");
            // EMP columns come first under alias T and EMP_GRP columns follow under alias T0.
            // loadCurrentDeep relies on this order when it splits the row.
            SqlUtils.appendColumns(builder, "T", getAllColumns());
            builder.append(',');
            // Reading the group DAO's column list goes through daoSession, so this fails on a DAO
            // built with the one-argument constructor.
            SqlUtils.appendColumns(builder, "T0", daoSession.getEMP_GRPDao().getAllColumns());
            builder.append(" FROM EMP T");
            // LEFT JOIN keeps employees whose group code has no match in EMP__GRP; for them all
            // the T0 columns are NULL.
            builder.append(" LEFT JOIN EMP__GRP T0 ON T.\"EMP__GRP__CODE\"=T0.\"EMP__GRP__CODE\"");
            // The trailing space lets callers append "WHERE ..." or any other clause directly.
            builder.append(' ');
            selectDeep = builder.toString();
        }
        return selectDeep;
    }
    
    /**
     * Reads one joined row: the EMP part from column 0, then the group part from the columns after
     * it.
     */
    protected EMP loadCurrentDeep(Cursor cursor, boolean lock) {
        EMP entity = loadCurrent(cursor, 0, lock);
        // The group columns start right after the EMP columns; with the 28 columns declared in
        // Properties, that is index 28.
        int offset = getAllColumns().length;

        EMP_GRP emp_grp = loadCurrentOther(daoSession.getEMP_GRPDao(), cursor, offset);
        // When no group object comes back, the entity's group is left as it was rather than set to
        // null.
        if (emp_grp != null) {
            entity.setEmp_grp(emp_grp);
        }


        return entity;    
    }

    /**
     * Loads one employee with its group by key. The key is turned into text, so 42L is bound as
     * "42" against the text primary key.
     */
    public EMP loadDeep(Long key) {
        // Checks that the table has a single primary-key column, which the one-value WHERE clause
        // below assumes.
        assertSinglePk();
        // A null key returns null without touching the database.
        if (key == null) {
            return null;
        }

        StringBuilder builder = new StringBuilder(getSelectDeep());
        builder.append("WHERE ");
        // Appends T."EMP__CODE"=? for the key column, qualified with T because the joined table
        // brings in its own columns.
        SqlUtils.appendColumnsEqValue(builder, "T", getPkColumns());
        String sql = builder.toString();
        
        String[] keyArray = new String[] { key.toString() };
        // The key string fills the single ? placeholder; db is the database held by the base DAO.
        Cursor cursor = db.rawQuery(sql, keyArray);
        
        try {
            // No row gives null. A second row after the first gives an exception naming the row
            // count, for example "count was 2".
            boolean available = cursor.moveToFirst();
            if (!available) {
                return null;
            } else if (!cursor.isLast()) {
                throw new IllegalStateException("Expected unique result, but count was " + cursor.getCount());
            }
            // Passes lock true because this single read is not already inside a locked
            // identity-scope section.
            return loadCurrentDeep(cursor, true);
        } finally {
            // The cursor is closed on every path, including the early null return and the
            // exception.
            cursor.close();
        }
    }
    

    /** Reads all available rows from the given cursor and returns a list of new EMP objects. */
    public List<EMP> loadAllDeepFromCursor(Cursor cursor) {
        // Sizes the list to the row count. An empty cursor returns an empty list without locking
        // anything.
        int count = cursor.getCount();
        List<EMP> list = new ArrayList<EMP>(count);
        
        if (cursor.moveToFirst()) {
            // The identity scope is locked once for the whole loop, with room reserved for count
            // entries, so each row is then read with lock false.
            if (identityScope != null) {
                identityScope.lock();
                identityScope.reserveRoom(count);
            }
            try {
                do {
                    list.add(loadCurrentDeep(cursor, false));
                } while (cursor.moveToNext());
            } finally {
                // Unlocked in finally so that an exception on any row still releases the scope;
                // the cursor itself stays open for the caller.
                if (identityScope != null) {
                    identityScope.unlock();
                }
            }
        }
        return list;
    }
    
    /**
     * Same as loadAllDeepFromCursor, but closes the cursor afterwards, even when reading fails.
     */
    protected List<EMP> loadDeepAllAndCloseCursor(Cursor cursor) {
        try {
            return loadAllDeepFromCursor(cursor);
        } finally {
            cursor.close();
        }
    }
    

    /** A raw-style query where you can pass any WHERE clause and arguments. */
    public List<EMP> queryDeep(String where, String... selectionArg) {
        // The caller's text is appended right after the join SELECT, so it must begin with a
        // clause such as WHERE. Columns should carry the T or T0 alias, since EMP__GRP__CODE
        // exists in both tables; for example, where "WHERE T.NAME0 = ?" with argument "x".
        Cursor cursor = db.rawQuery(getSelectDeep() + where, selectionArg);
        return loadDeepAllAndCloseCursor(cursor);
    }
 

}
