/*
 * Maps POSUNIT entities to and from the SQLite table "POSUNIT" for greenDAO, which drives these
 * hooks from its AbstractDao base class. Writes go through bindValues, which places each field at
 * the statement parameter matching its column position. Reads go through readKey and readEntity,
 * which take the same positions from a cursor starting at a given offset. The "deep" methods run
 * one LEFT JOIN query against the POS table and attach the matched POS to each POSUNIT. They need
 * the DaoSession from the two-argument constructor, and getSelectDeep builds the join SQL once and
 * caches it in selectDeep.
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
 * DAO for table "POSUNIT".
*/
public class POSUNITDao extends AbstractDao<POSUNIT, Long> {

    /**
     * Same name as the quoted table in createTable and dropTable and as the alias source in
     * getSelectDeep.
     */
    public static final String TABLENAME = "POSUNIT";

    /**
     * Properties of entity POSUNIT.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Each Property ordinal equals the column's position in createTable, so statement
         * parameter = ordinal + 1 and cursor index = offset + ordinal; the true flag marks "_id"
         * as the primary key.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * The property is POS_CODE but the column is POS__CODE with a doubled underscore, so raw
         * SQL such as queryDeep clauses must use the column name; MOD_DATE and BAS_CODE follow the
         * same rule.
         */
        public final static Property POS_CODE = new Property(1, String.class, "POS_CODE", false, "POS__CODE");
        public final static Property UNITTYPE = new Property(2, String.class, "UNITTYPE", false, "UNITTYPE");
        public final static Property NAME = new Property(3, String.class, "NAME", false, "NAME");
        public final static Property MODEL = new Property(4, String.class, "MODEL", false, "MODEL");
        public final static Property PORT = new Property(5, String.class, "PORT", false, "PORT");
        public final static Property PORTINFO = new Property(6, String.class, "PORTINFO", false, "PORTINFO");
        public final static Property STR1 = new Property(7, String.class, "STR1", false, "STR1");
        public final static Property STR2 = new Property(8, String.class, "STR2", false, "STR2");
        public final static Property STR3 = new Property(9, String.class, "STR3", false, "STR3");
        public final static Property STR4 = new Property(10, String.class, "STR4", false, "STR4");
        public final static Property STR5 = new Property(11, String.class, "STR5", false, "STR5");
        public final static Property STR6 = new Property(12, String.class, "STR6", false, "STR6");
        public final static Property STR7 = new Property(13, String.class, "STR7", false, "STR7");
        public final static Property STR8 = new Property(14, String.class, "STR8", false, "STR8");
        public final static Property STR9 = new Property(15, String.class, "STR9", false, "STR9");
        public final static Property STR10 = new Property(16, String.class, "STR10", false, "STR10");
        public final static Property STR11 = new Property(17, String.class, "STR11", false, "STR11");
        public final static Property STR12 = new Property(18, String.class, "STR12", false, "STR12");
        public final static Property STR13 = new Property(19, String.class, "STR13", false, "STR13");
        public final static Property STR14 = new Property(20, String.class, "STR14", false, "STR14");
        public final static Property STR15 = new Property(21, String.class, "STR15", false, "STR15");
        /**
         * Stored as a TEXT column, so values compare as strings in SQL, not as dates.
         */
        public final static Property MOD_DATE = new Property(22, String.class, "MOD_DATE", false, "MOD__DATE");
        public final static Property BAS_CODE = new Property(23, String.class, "BAS_CODE", false, "BAS__CODE");
    }

    /**
     * Stays null with the one-argument constructor, in which case attachEntity hands null to
     * entities, so the deep methods require the two-argument constructor.
     */
    private DaoSession daoSession;

    /**
     * Built on the first getSelectDeep call and reused afterwards.
     */
    private String selectDeep;

    public POSUNITDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Keeps the session so related POS data can be reached through daoSession.getPOSDao().
     */
    public POSUNITDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The same prefix goes on both the table and the index, so with ifNotExists both
        // statements are skipped if they already exist.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id is INTEGER PRIMARY KEY AUTOINCREMENT, so SQLite assigns it when left NULL; POS__CODE
        // and UNITTYPE are NOT NULL, and the unique index after this table makes a second row with
        // the same POS code and unit type pair fail with a constraint error.
        db.execSQL("CREATE TABLE " + constraint + "\"POSUNIT\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"POS__CODE\" TEXT NOT NULL ," + // 1: POS_CODE
                "\"UNITTYPE\" TEXT NOT NULL ," + // 2: UNITTYPE
                "\"NAME\" TEXT," + // 3: NAME
                "\"MODEL\" TEXT," + // 4: MODEL
                "\"PORT\" TEXT," + // 5: PORT
                "\"PORTINFO\" TEXT," + // 6: PORTINFO
                "\"STR1\" TEXT," + // 7: STR1
                "\"STR2\" TEXT," + // 8: STR2
                "\"STR3\" TEXT," + // 9: STR3
                "\"STR4\" TEXT," + // 10: STR4
                "\"STR5\" TEXT," + // 11: STR5
                "\"STR6\" TEXT," + // 12: STR6
                "\"STR7\" TEXT," + // 13: STR7
                "\"STR8\" TEXT," + // 14: STR8
                "\"STR9\" TEXT," + // 15: STR9
                "\"STR10\" TEXT," + // 16: STR10
                "\"STR11\" TEXT," + // 17: STR11
                "\"STR12\" TEXT," + // 18: STR12
                "\"STR13\" TEXT," + // 19: STR13
                "\"STR14\" TEXT," + // 20: STR14
                "\"STR15\" TEXT," + // 21: STR15
                "\"MOD__DATE\" TEXT," + // 22: MOD_DATE
                "\"BAS__CODE\" TEXT);"); // 23: BAS_CODE
        // Add Indexes
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_POSUNIT_POS__CODE_UNITTYPE ON \"POSUNIT\"" +
                " (\"POS__CODE\" ASC,\"UNITTYPE\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // SQLite drops the table's indexes with it, so the unique index needs no separate
        // statement.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"POSUNIT\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, POSUNIT entity) {
        // Null fields below are skipped rather than bound, so without clearing, a reused statement
        // would keep the previous entity's value in those slots; after clearing, unbound
        // parameters are NULL.
        stmt.clearBindings();
 
        // A null id leaves parameter 1 NULL, which lets SQLite pick the next AUTOINCREMENT key on
        // insert.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // POS_CODE and UNITTYPE are bound without a null check, matching their NOT NULL columns,
        // so entities must carry both before being written.
        stmt.bindString(2, entity.getPOS_CODE());
        stmt.bindString(3, entity.getUNITTYPE());
 
        // Optional columns follow one pattern: bind only when non-null, at index ordinal + 1, e.g.
        // NAME has ordinal 3 and goes to parameter 4.
        String NAME = entity.getNAME();
        if (NAME != null) {
            stmt.bindString(4, NAME);
        }
 
        String MODEL = entity.getMODEL();
        if (MODEL != null) {
            stmt.bindString(5, MODEL);
        }
 
        String PORT = entity.getPORT();
        if (PORT != null) {
            stmt.bindString(6, PORT);
        }
 
        String PORTINFO = entity.getPORTINFO();
        if (PORTINFO != null) {
            stmt.bindString(7, PORTINFO);
        }
 
        String STR1 = entity.getSTR1();
        if (STR1 != null) {
            stmt.bindString(8, STR1);
        }
 
        String STR2 = entity.getSTR2();
        if (STR2 != null) {
            stmt.bindString(9, STR2);
        }
 
        String STR3 = entity.getSTR3();
        if (STR3 != null) {
            stmt.bindString(10, STR3);
        }
 
        String STR4 = entity.getSTR4();
        if (STR4 != null) {
            stmt.bindString(11, STR4);
        }
 
        String STR5 = entity.getSTR5();
        if (STR5 != null) {
            stmt.bindString(12, STR5);
        }
 
        String STR6 = entity.getSTR6();
        if (STR6 != null) {
            stmt.bindString(13, STR6);
        }
 
        String STR7 = entity.getSTR7();
        if (STR7 != null) {
            stmt.bindString(14, STR7);
        }
 
        String STR8 = entity.getSTR8();
        if (STR8 != null) {
            stmt.bindString(15, STR8);
        }
 
        String STR9 = entity.getSTR9();
        if (STR9 != null) {
            stmt.bindString(16, STR9);
        }
 
        String STR10 = entity.getSTR10();
        if (STR10 != null) {
            stmt.bindString(17, STR10);
        }
 
        String STR11 = entity.getSTR11();
        if (STR11 != null) {
            stmt.bindString(18, STR11);
        }
 
        String STR12 = entity.getSTR12();
        if (STR12 != null) {
            stmt.bindString(19, STR12);
        }
 
        String STR13 = entity.getSTR13();
        if (STR13 != null) {
            stmt.bindString(20, STR13);
        }
 
        String STR14 = entity.getSTR14();
        if (STR14 != null) {
            stmt.bindString(21, STR14);
        }
 
        String STR15 = entity.getSTR15();
        if (STR15 != null) {
            stmt.bindString(22, STR15);
        }
 
        String MOD_DATE = entity.getMOD_DATE();
        if (MOD_DATE != null) {
            stmt.bindString(23, MOD_DATE);
        }
 
        String BAS_CODE = entity.getBAS_CODE();
        if (BAS_CODE != null) {
            // Parameter 24 is the last one, matching the 24 columns from _id through BAS__CODE.
            stmt.bindString(24, BAS_CODE);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, POSUNIT entity) {
        // Mirror of the DatabaseStatement overload for the Android SQLiteStatement type; both must
        // stay identical when a column is added or moved.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Android's SQLiteStatement.bindString rejects a null value with IllegalArgumentException,
        // so a missing POS_CODE or UNITTYPE fails here before any SQL runs.
        stmt.bindString(2, entity.getPOS_CODE());
        stmt.bindString(3, entity.getUNITTYPE());
 
        String NAME = entity.getNAME();
        if (NAME != null) {
            stmt.bindString(4, NAME);
        }
 
        String MODEL = entity.getMODEL();
        if (MODEL != null) {
            stmt.bindString(5, MODEL);
        }
 
        String PORT = entity.getPORT();
        if (PORT != null) {
            stmt.bindString(6, PORT);
        }
 
        String PORTINFO = entity.getPORTINFO();
        if (PORTINFO != null) {
            stmt.bindString(7, PORTINFO);
        }
 
        String STR1 = entity.getSTR1();
        if (STR1 != null) {
            stmt.bindString(8, STR1);
        }
 
        String STR2 = entity.getSTR2();
        if (STR2 != null) {
            stmt.bindString(9, STR2);
        }
 
        String STR3 = entity.getSTR3();
        if (STR3 != null) {
            stmt.bindString(10, STR3);
        }
 
        String STR4 = entity.getSTR4();
        if (STR4 != null) {
            stmt.bindString(11, STR4);
        }
 
        String STR5 = entity.getSTR5();
        if (STR5 != null) {
            stmt.bindString(12, STR5);
        }
 
        String STR6 = entity.getSTR6();
        if (STR6 != null) {
            stmt.bindString(13, STR6);
        }
 
        String STR7 = entity.getSTR7();
        if (STR7 != null) {
            stmt.bindString(14, STR7);
        }
 
        String STR8 = entity.getSTR8();
        if (STR8 != null) {
            stmt.bindString(15, STR8);
        }
 
        String STR9 = entity.getSTR9();
        if (STR9 != null) {
            stmt.bindString(16, STR9);
        }
 
        String STR10 = entity.getSTR10();
        if (STR10 != null) {
            stmt.bindString(17, STR10);
        }
 
        String STR11 = entity.getSTR11();
        if (STR11 != null) {
            stmt.bindString(18, STR11);
        }
 
        String STR12 = entity.getSTR12();
        if (STR12 != null) {
            stmt.bindString(19, STR12);
        }
 
        String STR13 = entity.getSTR13();
        if (STR13 != null) {
            stmt.bindString(20, STR13);
        }
 
        String STR14 = entity.getSTR14();
        if (STR14 != null) {
            stmt.bindString(21, STR14);
        }
 
        String STR15 = entity.getSTR15();
        if (STR15 != null) {
            stmt.bindString(22, STR15);
        }
 
        String MOD_DATE = entity.getMOD_DATE();
        if (MOD_DATE != null) {
            stmt.bindString(23, MOD_DATE);
        }
 
        String BAS_CODE = entity.getBAS_CODE();
        if (BAS_CODE != null) {
            stmt.bindString(24, BAS_CODE);
        }
    }

    /**
     * Runs when the base class registers a loaded or inserted entity.
     */
    @Override
    protected final void attachEntity(POSUNIT entity) {
        super.attachEntity(entity);
        // Hands the entity the session kept from the two-argument constructor.
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column at the offset; a NULL _id gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public POSUNIT readEntity(Cursor cursor, int offset) {
        // Argument order must match the POSUNIT constructor and the column order; POS_CODE and
        // UNITTYPE skip the isNull check because their columns are NOT NULL; in a deep query the
        // offset is 0, since POSUNIT columns come first.
        POSUNIT entity = new POSUNIT( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getString(offset + 1), // POS_CODE
            cursor.getString(offset + 2), // UNITTYPE
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // NAME
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // MODEL
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // PORT
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // PORTINFO
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // STR1
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // STR2
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // STR3
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // STR4
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // STR5
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // STR6
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // STR7
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // STR8
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // STR9
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // STR10
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // STR11
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // STR12
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // STR13
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // STR14
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // STR15
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // MOD_DATE
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23) // BAS_CODE
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, POSUNIT entity, int offset) {
        // Overwrites every field of an existing entity in place, including setting optional fields
        // back to null when their column is NULL.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setPOS_CODE(cursor.getString(offset + 1));
        entity.setUNITTYPE(cursor.getString(offset + 2));
        entity.setNAME(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setMODEL(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setPORT(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setPORTINFO(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setSTR1(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setSTR2(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setSTR3(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setSTR4(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setSTR5(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setSTR6(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setSTR7(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setSTR8(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setSTR9(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setSTR10(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setSTR11(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setSTR12(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setSTR13(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setSTR14(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setSTR15(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setMOD_DATE(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setBAS_CODE(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(POSUNIT entity, long rowId) {
        // For an INTEGER PRIMARY KEY column, SQLite's rowid is the _id value, so the inserted
        // row's rowId becomes the entity's key.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(POSUNIT entity) {
        // Returns null for a null entity instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(POSUNIT entity) {
        // Dereferences the entity, so callers must pass a non-null one; false means the row has
        // not been inserted or the id was cleared.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Allows the base class's update operations for this entity.
        return true;
    }
    
    /**
     * Builds "SELECT T.<all POSUNIT columns>,T0.<all POS columns> FROM POSUNIT T LEFT JOIN POS T0
     * ON ..." with a trailing space, so callers append a WHERE or other clause directly.
     */
    protected String getSelectDeep() {
        if (selectDeep == null) {
            StringBuilder builder = new StringBuilder("SELECT ");
            SqlUtils.appendColumns(builder, "T", getAllColumns());
            builder.append(',');
            // POS columns follow all 24 POSUNIT columns, which is why loadCurrentDeep reads POS
            // data starting at offset 24.
            SqlUtils.appendColumns(builder, "T0", daoSession.getPOSDao().getAllColumns());
            builder.append(" FROM POSUNIT T");
            // LEFT JOIN keeps POSUNIT rows with no matching POS; their T0 columns come back NULL.
            builder.append(" LEFT JOIN POS T0 ON T.\"POS__CODE\"=T0.\"POS__CODE\"");
            builder.append(' ');
            selectDeep = builder.toString();
        }
        return selectDeep;
    }
    
    protected POSUNIT loadCurrentDeep(Cursor cursor, boolean lock) {
        // Reads the POSUNIT part from offset 0; the lock flag tells the base class whether to lock
        // its identity scope for this one read.
        POSUNIT entity = loadCurrent(cursor, 0, lock);
        // getAllColumns() has 24 entries here, so the joined POS columns start at index 24.
        int offset = getAllColumns().length;

        // When no POS matched, loadCurrentOther returns null and setPOS is skipped, leaving the
        // entity's POS as it was.
        POS POS = loadCurrentOther(daoSession.getPOSDao(), cursor, offset);
        if (POS != null) {
            entity.setPOS(POS);
        }

        return entity;    
    }

    public POSUNIT loadDeep(Long key) {
        // Throws unless the entity has exactly one primary key column, which here is _id.
        assertSinglePk();
        // A null key returns null without querying the database.
        if (key == null) {
            return null;
        }

        StringBuilder builder = new StringBuilder(getSelectDeep());
        builder.append("WHERE ");
        // Appends the primary key comparison with a ? placeholder, i.e. T."_id"=?, against the
        // alias T.
        SqlUtils.appendColumnsEqValue(builder, "T", getPkColumns());
        String sql = builder.toString();
        
        // The key goes in as text; SQLite's column affinity still compares it against the integer
        // _id, e.g. key 7 becomes "7".
        String[] keyArray = new String[] { key.toString() };
        Cursor cursor = db.rawQuery(sql, keyArray);
        
        try {
            // No row gives null; more than one row throws. The join can return several rows for
            // one key if several POS rows share a POS__CODE.
            boolean available = cursor.moveToFirst();
            if (!available) {
                return null;
            } else if (!cursor.isLast()) {
                throw new IllegalStateException("Expected unique result, but count was " + cursor.getCount());
            }
            // Passes lock true because this single read is not already inside a held
            // identity-scope lock.
            return loadCurrentDeep(cursor, true);
        } finally {
            // Closes the cursor on every path, including the exception thrown above.
            cursor.close();
        }
    }
    
    /** Reads all available rows from the given cursor and returns a list of new POSUNIT objects. */
    public List<POSUNIT> loadAllDeepFromCursor(Cursor cursor) {
        // The row count presizes the list and the identity scope below.
        int count = cursor.getCount();
        List<POSUNIT> list = new ArrayList<POSUNIT>(count);
        
        // An empty cursor returns an empty list without touching the identity scope.
        if (cursor.moveToFirst()) {
            // The scope is locked once for the whole loop instead of once per row, which is why
            // each loadCurrentDeep call below passes lock false.
            if (identityScope != null) {
                identityScope.lock();
                identityScope.reserveRoom(count);
            }
            try {
                do {
                    list.add(loadCurrentDeep(cursor, false));
                } while (cursor.moveToNext());
            } finally {
                // Unlocking in finally releases the scope even when reading a row throws.
                if (identityScope != null) {
                    identityScope.unlock();
                }
            }
        }
        return list;
    }
    
    /**
     * Takes ownership of the cursor: it is always closed, even when loading fails.
     */
    protected List<POSUNIT> loadDeepAllAndCloseCursor(Cursor cursor) {
        try {
            return loadAllDeepFromCursor(cursor);
        } finally {
            cursor.close();
        }
    }
    

    /** A raw-style query where you can pass any WHERE clause and arguments. */
    public List<POSUNIT> queryDeep(String where, String... selectionArg) {
        // The where text is appended right after the cached SELECT's trailing space, so it must be
        // a complete clause using the T alias and column names, e.g. "WHERE T.\"POS__CODE\"=?"
        // with one selectionArg; the cursor is closed by loadDeepAllAndCloseCursor.
        Cursor cursor = db.rawQuery(getSelectDeep() + where, selectionArg);
        return loadDeepAllAndCloseCursor(cursor);
    }
 
}
