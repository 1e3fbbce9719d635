/*
 * Maps BAS_D entities to rows of the SQLite table BAS__D through greenDAO's AbstractDao, keyed by
 * a Long id. The Properties ordinals, the column order in createTable, the bind positions in both
 * bindValues methods and the cursor offsets in both readEntity methods all follow one 27-column
 * order, so changing one means changing all. The deep methods build a SELECT that LEFT JOINs
 * BAS__H on BAS__CODE, read the detail columns first and the header columns after them, and attach
 * the header to the entity; they and attachEntity rely on the session from the two-argument
 * constructor.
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

public class BAS_DDao extends AbstractDao<BAS_D, Long> {

    /**
     * Physical table name; stored column names double the underscores of the property names, so
     * BAS_SNO is stored as BAS__SNO and MOD_DATE as MOD__DATE.
     */
    public static final String TABLENAME = "BAS__D";
    /**
     * Cached deep-query SELECT prefix, null until getSelectDeep first builds it, then reused for
     * every later deep query on this DAO.
     */
    private String selectDeep;

    /**
     * Sets no session; attachEntity and the deep queries read daoSession, so they need the
     * two-argument constructor.
     */
    public BAS_DDao(DaoConfig config) {
        super(config);
    }

    /**
     * Keeps its own reference because the deep queries reach the BAS_H DAO through it and
     * attachEntity hands it to each entity.
     */
    public BAS_DDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }
    /**
     * Stays null when the single-argument constructor is used.
     */
    private DaoSession daoSession;



    /** Properties of entity BAS_D.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the ordinal: it is the cursor offset readEntity uses and, plus
         * one, the bind position in bindValues; only Id is flagged as primary key, mapped to the
         * _id column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property BAS_SNO = new Property(1, String.class, "BAS_SNO", false, "BAS__SNO");
        public final static Property BAS_CODE = new Property(2, String.class, "BAS_CODE", false, "BAS__CODE");
        public final static Property NAME = new Property(3, String.class, "NAME", false, "NAME");
        public final static Property DATA1 = new Property(4, String.class, "DATA1", false, "DATA1");
        public final static Property DATA2 = new Property(5, String.class, "DATA2", false, "DATA2");
        public final static Property DATA3 = new Property(6, String.class, "DATA3", false, "DATA3");
        public final static Property DATA4 = new Property(7, String.class, "DATA4", false, "DATA4");
        public final static Property DATA5 = new Property(8, String.class, "DATA5", false, "DATA5");
        public final static Property DATA6 = new Property(9, String.class, "DATA6", false, "DATA6");
        public final static Property DATA7 = new Property(10, String.class, "DATA7", false, "DATA7");
        public final static Property DATA8 = new Property(11, String.class, "DATA8", false, "DATA8");
        public final static Property DATA9 = new Property(12, String.class, "DATA9", false, "DATA9");
        public final static Property DATA10 = new Property(13, String.class, "DATA10", false, "DATA10");
        public final static Property DATA11 = new Property(14, String.class, "DATA11", false, "DATA11");
        public final static Property DATA12 = new Property(15, String.class, "DATA12", false, "DATA12");
        public final static Property DATA13 = new Property(16, String.class, "DATA13", false, "DATA13");
        public final static Property DATA14 = new Property(17, String.class, "DATA14", false, "DATA14");
        public final static Property DATA15 = new Property(18, String.class, "DATA15", false, "DATA15");
        public final static Property DATA16 = new Property(19, String.class, "DATA16", false, "DATA16");
        public final static Property DATA17 = new Property(20, String.class, "DATA17", false, "DATA17");
        public final static Property DATA18 = new Property(21, String.class, "DATA18", false, "DATA18");
        public final static Property DATA19 = new Property(22, String.class, "DATA19", false, "DATA19");
        public final static Property DATA20 = new Property(23, String.class, "DATA20", false, "DATA20");
        /**
         * A primitive boolean, stored as an INTEGER 0 or 1.
         */
        public final static Property HIDE = new Property(24, boolean.class, "HIDE", false, "HIDE");
        public final static Property MOD_DATE = new Property(25, String.class, "MOD_DATE", false, "MOD__DATE");
        public final static Property LANG_CODE = new Property(26, String.class, "LANG_CODE", false, "LANG__CODE");
    }


    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // The same prefix is reused for the index, so with ifNotExists both statements tolerate an
        // existing table and index.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Only BAS__SNO, BAS__CODE and HIDE are NOT NULL; INTEGER PRIMARY KEY AUTOINCREMENT lets
        // SQLite assign _id when none is bound. The unique index created next rejects a second row
        // with the same BAS__SNO and BAS__CODE pair, so such an insert fails with a constraint
        // error.
        db.execSQL("CREATE TABLE " + constraint + "\"BAS__D\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"BAS__SNO\" TEXT NOT NULL ," + // 1: BAS_SNO
                "\"BAS__CODE\" TEXT NOT NULL ," + // 2: BAS_CODE
                "\"NAME\" TEXT," + // 3: NAME
                "\"DATA1\" TEXT," + // 4: DATA1
                "\"DATA2\" TEXT," + // 5: DATA2
                "\"DATA3\" TEXT," + // 6: DATA3
                "\"DATA4\" TEXT," + // 7: DATA4
                "\"DATA5\" TEXT," + // 8: DATA5
                "\"DATA6\" TEXT," + // 9: DATA6
                "\"DATA7\" TEXT," + // 10: DATA7
                "\"DATA8\" TEXT," + // 11: DATA8
                "\"DATA9\" TEXT," + // 12: DATA9
                "\"DATA10\" TEXT," + // 13: DATA10
                "\"DATA11\" TEXT," + // 14: DATA11
                "\"DATA12\" TEXT," + // 15: DATA12
                "\"DATA13\" TEXT," + // 16: DATA13
                "\"DATA14\" TEXT," + // 17: DATA14
                "\"DATA15\" TEXT," + // 18: DATA15
                "\"DATA16\" TEXT," + // 19: DATA16
                "\"DATA17\" TEXT," + // 20: DATA17
                "\"DATA18\" TEXT," + // 21: DATA18
                "\"DATA19\" TEXT," + // 22: DATA19
                "\"DATA20\" TEXT," + // 23: DATA20
                "\"HIDE\" INTEGER NOT NULL ," + // 24: HIDE
                "\"MOD__DATE\" TEXT," + // 25: MOD_DATE
                "\"LANG__CODE\" TEXT);"); // 26: LANG_CODE
        // Add Indexes
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_BAS__D_BAS__SNO_BAS__CODE" +
                " ON \"BAS__D\"" +
                " (\"BAS__SNO\" ASC,\"BAS__CODE\" ASC);");
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist makes SQLite raise an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BAS__D\"";
        db.execSQL(sql);
    }

    /**
     * Fills the prepared insert statement through greenDAO's statement wrapper; it must stay
     * identical to the SQLiteStatement overload below.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, BAS_D entity) {
        // The statement is reused across entities and a null field is simply not bound, so only
        // this clearing makes a null field insert as NULL instead of the previous entity's value.
        stmt.clearBindings();
 
        // A null id leaves position 1 NULL so SQLite generates the key, which updateKeyAfterInsert
        // then copies back into the entity.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Bound without a null check, matching the NOT NULL columns, so callers must set BAS_SNO
        // and BAS_CODE before inserting.
        stmt.bindString(2, entity.getBAS_SNO());
        stmt.bindString(3, entity.getBAS_CODE());
 
        String NAME = entity.getNAME();
        if (NAME != null) {
            stmt.bindString(4, NAME);
        }
 
        // Bind position is the Property ordinal plus one because SQL parameters are 1-based: DATA1
        // has ordinal 4 and binds at 5, DATA20 has ordinal 23 and binds at 24.
        String DATA1 = entity.getDATA1();
        if (DATA1 != null) {
            stmt.bindString(5, DATA1);
        }
 
        String DATA2 = entity.getDATA2();
        if (DATA2 != null) {
            stmt.bindString(6, DATA2);
        }
 
        String DATA3 = entity.getDATA3();
        if (DATA3 != null) {
            stmt.bindString(7, DATA3);
        }
 
        String DATA4 = entity.getDATA4();
        if (DATA4 != null) {
            stmt.bindString(8, DATA4);
        }
 
        String DATA5 = entity.getDATA5();
        if (DATA5 != null) {
            stmt.bindString(9, DATA5);
        }
 
        String DATA6 = entity.getDATA6();
        if (DATA6 != null) {
            stmt.bindString(10, DATA6);
        }
 
        String DATA7 = entity.getDATA7();
        if (DATA7 != null) {
            stmt.bindString(11, DATA7);
        }
 
        String DATA8 = entity.getDATA8();
        if (DATA8 != null) {
            stmt.bindString(12, DATA8);
        }
 
        String DATA9 = entity.getDATA9();
        if (DATA9 != null) {
            stmt.bindString(13, DATA9);
        }
 
        String DATA10 = entity.getDATA10();
        if (DATA10 != null) {
            stmt.bindString(14, DATA10);
        }
 
        String DATA11 = entity.getDATA11();
        if (DATA11 != null) {
            stmt.bindString(15, DATA11);
        }
 
        String DATA12 = entity.getDATA12();
        if (DATA12 != null) {
            stmt.bindString(16, DATA12);
        }
 
        String DATA13 = entity.getDATA13();
        if (DATA13 != null) {
            stmt.bindString(17, DATA13);
        }
 
        String DATA14 = entity.getDATA14();
        if (DATA14 != null) {
            stmt.bindString(18, DATA14);
        }
 
        String DATA15 = entity.getDATA15();
        if (DATA15 != null) {
            stmt.bindString(19, DATA15);
        }
 
        String DATA16 = entity.getDATA16();
        if (DATA16 != null) {
            stmt.bindString(20, DATA16);
        }
 
        String DATA17 = entity.getDATA17();
        if (DATA17 != null) {
            stmt.bindString(21, DATA17);
        }
 
        String DATA18 = entity.getDATA18();
        if (DATA18 != null) {
            stmt.bindString(22, DATA18);
        }
 
        String DATA19 = entity.getDATA19();
        if (DATA19 != null) {
            stmt.bindString(23, DATA19);
        }
 
        String DATA20 = entity.getDATA20();
        if (DATA20 != null) {
            stmt.bindString(24, DATA20);
        }
        // true binds 1 and false binds 0, the form both readEntity methods decode with a
        // comparison against zero.
        stmt.bindLong(25, entity.getHIDE() ? 1L: 0L);
 
        String MOD_DATE = entity.getMOD_DATE();
        if (MOD_DATE != null) {
            stmt.bindString(26, MOD_DATE);
        }
 
        String LANG_CODE = entity.getLANG_CODE();
        if (LANG_CODE != null) {
            stmt.bindString(27, LANG_CODE);
        }
    }

    /**
     * Same bindings for Android's SQLiteStatement; every position here must match the overload
     * above.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, BAS_D entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindString(2, entity.getBAS_SNO());
        stmt.bindString(3, entity.getBAS_CODE());
 
        String NAME = entity.getNAME();
        if (NAME != null) {
            stmt.bindString(4, NAME);
        }
 
        String DATA1 = entity.getDATA1();
        if (DATA1 != null) {
            stmt.bindString(5, DATA1);
        }
 
        String DATA2 = entity.getDATA2();
        if (DATA2 != null) {
            stmt.bindString(6, DATA2);
        }
 
        String DATA3 = entity.getDATA3();
        if (DATA3 != null) {
            stmt.bindString(7, DATA3);
        }
 
        String DATA4 = entity.getDATA4();
        if (DATA4 != null) {
            stmt.bindString(8, DATA4);
        }
 
        String DATA5 = entity.getDATA5();
        if (DATA5 != null) {
            stmt.bindString(9, DATA5);
        }
 
        String DATA6 = entity.getDATA6();
        if (DATA6 != null) {
            stmt.bindString(10, DATA6);
        }
 
        String DATA7 = entity.getDATA7();
        if (DATA7 != null) {
            stmt.bindString(11, DATA7);
        }
 
        String DATA8 = entity.getDATA8();
        if (DATA8 != null) {
            stmt.bindString(12, DATA8);
        }
 
        String DATA9 = entity.getDATA9();
        if (DATA9 != null) {
            stmt.bindString(13, DATA9);
        }
 
        String DATA10 = entity.getDATA10();
        if (DATA10 != null) {
            stmt.bindString(14, DATA10);
        }
 
        String DATA11 = entity.getDATA11();
        if (DATA11 != null) {
            stmt.bindString(15, DATA11);
        }
 
        String DATA12 = entity.getDATA12();
        if (DATA12 != null) {
            stmt.bindString(16, DATA12);
        }
 
        String DATA13 = entity.getDATA13();
        if (DATA13 != null) {
            stmt.bindString(17, DATA13);
        }
 
        String DATA14 = entity.getDATA14();
        if (DATA14 != null) {
            stmt.bindString(18, DATA14);
        }
 
        String DATA15 = entity.getDATA15();
        if (DATA15 != null) {
            stmt.bindString(19, DATA15);
        }
 
        String DATA16 = entity.getDATA16();
        if (DATA16 != null) {
            stmt.bindString(20, DATA16);
        }
 
        String DATA17 = entity.getDATA17();
        if (DATA17 != null) {
            stmt.bindString(21, DATA17);
        }
 
        String DATA18 = entity.getDATA18();
        if (DATA18 != null) {
            stmt.bindString(22, DATA18);
        }
 
        String DATA19 = entity.getDATA19();
        if (DATA19 != null) {
            stmt.bindString(23, DATA19);
        }
 
        String DATA20 = entity.getDATA20();
        if (DATA20 != null) {
            stmt.bindString(24, DATA20);
        }
        stmt.bindLong(25, entity.getHIDE() ? 1L: 0L);
 
        String MOD_DATE = entity.getMOD_DATE();
        if (MOD_DATE != null) {
            stmt.bindString(26, MOD_DATE);
        }
 
        String LANG_CODE = entity.getLANG_CODE();
        if (LANG_CODE != null) {
            stmt.bindString(27, LANG_CODE);
        }
    }

    /**
     * Runs the base attach step, then gives the entity this DAO's session.
     */
    @Override
    protected final void attachEntity(BAS_D entity) {
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    /**
     * The key is column 0 of the slice starting at offset; a NULL id yields null rather than 0.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * Builds a new entity from the 27 columns starting at offset, which lets the same reader take
     * this entity's slice out of a wider joined row. Nullable columns are tested with isNull so
     * NULL becomes null, while BAS_SNO and BAS_CODE are read directly because their columns are
     * NOT NULL.
     */
    @Override
    public BAS_D readEntity(Cursor cursor, int offset) {
        BAS_D entity = new BAS_D( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getString(offset + 1), // BAS_SNO
            cursor.getString(offset + 2), // BAS_CODE
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // NAME
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // DATA1
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // DATA2
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // DATA3
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // DATA4
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // DATA5
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // DATA6
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // DATA7
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // DATA8
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // DATA9
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // DATA10
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // DATA11
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // DATA12
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // DATA13
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // DATA14
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // DATA15
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // DATA16
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // DATA17
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // DATA18
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // DATA19
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // DATA20
            cursor.getShort(offset + 24) != 0, // HIDE
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // MOD_DATE
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26) // LANG_CODE
        );
        return entity;
    }
     
    /**
     * Overwrites every field of an existing entity in the same column order as the constructor
     * path above, so the two readers must change together.
     */
    @Override
    public void readEntity(Cursor cursor, BAS_D entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setBAS_SNO(cursor.getString(offset + 1));
        entity.setBAS_CODE(cursor.getString(offset + 2));
        entity.setNAME(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setDATA1(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setDATA2(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setDATA3(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setDATA4(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setDATA5(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setDATA6(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setDATA7(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setDATA8(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setDATA9(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setDATA10(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setDATA11(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setDATA12(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setDATA13(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setDATA14(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setDATA15(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setDATA16(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setDATA17(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setDATA18(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setDATA19(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setDATA20(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        // Reading a short and comparing with zero turns the stored 0/1 back into false/true; any
        // non-zero value reads as true.
        entity.setHIDE(cursor.getShort(offset + 24) != 0);
        entity.setMOD_DATE(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setLANG_CODE(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
     }
    
    /**
     * After an insert, stores the SQLite row id as the entity's id; for an INTEGER PRIMARY KEY
     * column the row id is the _id value.
     */
    @Override
    protected final Long updateKeyAfterInsert(BAS_D entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    /**
     * Returns null for a null entity instead of throwing.
     */
    @Override
    public Long getKey(BAS_D entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Unlike getKey, this has no null guard, so the entity must be non-null.
     */
    @Override
    public boolean hasKey(BAS_D entity) {
        return entity.getId() != null;
    }

    /**
     * Returning true lets the base class run update operations for this entity type.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    

    /** Builds (once) the SELECT prefix that joins each row with its BAS_H header. */
    protected String getSelectDeep() {
        // Built on the first call only; later calls return the cached string.
        if (selectDeep == null) {
            StringBuilder builder = new StringBuilder("SELECT ");
            // Detail columns come first under alias T and header columns follow under T0, so
            // loadCurrentDeep can start reading the header at an offset equal to this DAO's column
            // count.
            SqlUtils.appendColumns(builder, "T", getAllColumns());
            builder.append(',');
            SqlUtils.appendColumns(builder, "T0", daoSession.getBAS_HDao().getAllColumns());
            builder.append(" FROM BAS__D T");

            // LEFT JOIN keeps detail rows with no matching header, their T0 columns coming back
            // NULL; if several header rows share a BAS__CODE, the detail row appears once per
            // match.
            builder.append(" LEFT JOIN BAS__H T0 ON T.\"BAS__CODE\"=T0.\"BAS__CODE\"");

            // The trailing space lets callers append a clause such as WHERE directly.
            builder.append(' ');
            selectDeep = builder.toString();
        }
        return selectDeep;
    }
    
    /**
     * Reads one joined row: the entity from the T columns, then the header from the T0 columns.
     * setBAS_H is called only for a non-null header, so a row with no match leaves the entity's
     * BAS_H untouched.
     */
    protected BAS_D loadCurrentDeep(Cursor cursor, boolean lock) {
        BAS_D entity = loadCurrent(cursor, 0, lock);
        // Equals the detail column count, 27 here, which is the position of the first T0 column.
        int offset = getAllColumns().length;

        BAS_H BAS_H = loadCurrentOther(daoSession.getBAS_HDao(), cursor, offset);
        if(BAS_H != null) {
            entity.setBAS_H(BAS_H);
        }

        return entity;    
    }

    /**
     * Loads one entity with its header by primary key; returns null for a null key or when no row
     * matches.
     */
    public BAS_D loadDeep(Long key) {
        // Requires a single-column primary key, since the key is passed as one query argument.
        assertSinglePk();
        if (key == null) {
            return null;
        }

        StringBuilder builder = new StringBuilder(getSelectDeep());
        builder.append("WHERE ");
        // Adds an equality test on the T-qualified key column with a placeholder, filled below
        // from key.toString(), so key 42 is passed as the string 42.
        SqlUtils.appendColumnsEqValue(builder, "T", getPkColumns());
        String sql = builder.toString();
        
        String[] keyArray = new String[] { key.toString() };
        Cursor cursor = db.rawQuery(sql, keyArray);
        
        try {
            // No row returns null; more than one row throws, which happens when the LEFT JOIN
            // matches several header rows: with two headers sharing the code, getCount is 2 and
            // the message reports count was 2.
            boolean available = cursor.moveToFirst();
            if (!available) {
                return null;
            } else if (!cursor.isLast()) {
                throw new IllegalStateException("Expected unique result, but count was " + cursor.getCount());
            }
            // Passes lock true because no outer identity-scope lock is held here, unlike the list
            // loader.
            return loadCurrentDeep(cursor, true);
        } finally {
            // Closes the cursor on every path, including the null return and the exception.
            cursor.close();
        }
    }
    
    /** Reads all available rows from the given cursor and returns a list of new BAS_D objects. */
    public List<BAS_D> loadAllDeepFromCursor(Cursor cursor) {
        // Pre-sizes the list to the row count; an empty cursor skips the loop and returns an empty
        // list.
        int count = cursor.getCount();
        List<BAS_D> list = new ArrayList<BAS_D>(count);
        
        if (cursor.moveToFirst()) {
            // When an identity scope exists it is locked once for the whole batch and sized for
            // count entries, which is why each row is read with lock false.
            if (identityScope != null) {
                identityScope.lock();
                identityScope.reserveRoom(count);
            }
            try {
                do {
                    list.add(loadCurrentDeep(cursor, false));
                } while (cursor.moveToNext());
            } finally {
                // Unlocking in finally releases the scope even if reading a row throws.
                if (identityScope != null) {
                    identityScope.unlock();
                }
            }
        }
        return list;
    }
    
    /**
     * Closes the cursor whether or not reading succeeds, so the caller must not use it afterwards.
     */
    protected List<BAS_D> loadDeepAllAndCloseCursor(Cursor cursor) {
        try {
            return loadAllDeepFromCursor(cursor);
        } finally {
            cursor.close();
        }
    }
    

    /** A raw-style query where you can pass any WHERE clause and arguments. */
    public List<BAS_D> queryDeep(String where, String... selectionArg) {
        // The where text follows the prefix's trailing space directly, so it must carry its own
        // keyword and use the T or T0 alias, e.g. WHERE T."BAS__CODE"=?, with each ? filled from
        // selectionArg in order.
        Cursor cursor = db.rawQuery(getSelectDeep() + where, selectionArg);
        return loadDeepAllAndCloseCursor(cursor);
    }
 
}
