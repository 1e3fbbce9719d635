/*
 * Maps ACCOUNT objects to and from the ACCOUNT SQLite table through greenDAO, keyed by the text
 * account code. Properties fixes the column order, and createTable and dropTable manage the
 * schema. The two bindValues overloads copy an entity into a statement's 1-based parameters, and
 * the two readEntity methods copy a cursor row back, starting at a given column offset. All of
 * these rely on one shared order, from the code at position 0 through MOD_DATE at 12, so a column
 * added or moved must be changed in every one of them together.
 */
package com.norretix.uporder.database.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * The second type argument makes the key a String, the account code, rather than a numeric rowid.
 */
public class ACCOUNTDao extends AbstractDao<ACCOUNT, String> {

    public static final String TABLENAME = "ACCOUNT";

    /**
     * Properties of entity ACCOUNT.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Arguments are ordinal, Java type, property name, primary-key flag and column name. Each
         * underscore in the property name becomes a double underscore in the column name, so
         * ACCOUNT_CODE is stored as ACCOUNT__CODE.
         */
        public final static Property ACCOUNT_CODE = new Property(0, String.class, "ACCOUNT_CODE", true, "ACCOUNT__CODE");
        public final static Property NAME = new Property(1, String.class, "NAME", false, "NAME");
        public final static Property USE_TYPE = new Property(2, String.class, "USE_TYPE", false, "USE__TYPE");
        public final static Property MASTCODE_TYPE = new Property(3, String.class, "MASTCODE_TYPE", false, "MASTCODE__TYPE");
        /**
         * The only property with a primitive type, matching the INTEGER NOT NULL column created
         * for it.
         */
        public final static Property EXPENSE = new Property(4, boolean.class, "EXPENSE", false, "EXPENSE");
        public final static Property REMA = new Property(5, String.class, "REMA", false, "REMA");
        public final static Property REMB = new Property(6, String.class, "REMB", false, "REMB");
        public final static Property REMC = new Property(7, String.class, "REMC", false, "REMC");
        public final static Property REMD = new Property(8, String.class, "REMD", false, "REMD");
        public final static Property REME = new Property(9, String.class, "REME", false, "REME");
        public final static Property LANG_CODE = new Property(10, String.class, "LANG_CODE", false, "LANG__CODE");
        public final static Property USER_INPUT = new Property(11, String.class, "USER_INPUT", false, "USER__INPUT");
        public final static Property MOD_DATE = new Property(12, String.class, "MOD_DATE", false, "MOD__DATE");
    }


    public ACCOUNTDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Also takes the session that created this DAO and passes it to the greenDAO base class.
     */
    public ACCOUNTDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists set, both the table and its index are created only when absent, so the
        // call can be repeated on an existing database.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The code column is the primary key and NOT NULL, and EXPENSE is also NOT NULL. Every
        // other column accepts NULL, which is how a null Java field is stored.
        db.execSQL("CREATE TABLE " + constraint + "\"ACCOUNT\" (" +
                "\"ACCOUNT__CODE\" TEXT PRIMARY KEY NOT NULL ," + // 0: ACCOUNT_CODE
                "\"NAME\" TEXT," + // 1: NAME
                "\"USE__TYPE\" TEXT," + // 2: USE_TYPE
                "\"MASTCODE__TYPE\" TEXT," + // 3: MASTCODE_TYPE
                "\"EXPENSE\" INTEGER NOT NULL ," + // 4: EXPENSE
                "\"REMA\" TEXT," + // 5: REMA
                "\"REMB\" TEXT," + // 6: REMB
                "\"REMC\" TEXT," + // 7: REMC
                "\"REMD\" TEXT," + // 8: REMD
                "\"REME\" TEXT," + // 9: REME
                "\"LANG__CODE\" TEXT," + // 10: LANG_CODE
                "\"USER__INPUT\" TEXT," + // 11: USER_INPUT
                "\"MOD__DATE\" TEXT);"); // 12: MOD_DATE
        // Add Indexes
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_ACCOUNT_ACCOUNT__CODE ON \"ACCOUNT\"" +
                " (\"ACCOUNT__CODE\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without ifExists, the statement fails when the table is missing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ACCOUNT\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ACCOUNT entity) {
        // Clearing first matters because null fields below are skipped rather than bound. Without
        // it, a reused statement would keep the previous entity's value in that slot instead of
        // NULL.
        stmt.clearBindings();
 
        // Bound without a null check, unlike the nullable columns, so the entity's code must be
        // non-null when it is inserted or updated.
        stmt.bindString(1, entity.getACCOUNT_CODE());
 
        String NAME = entity.getNAME();
        if (NAME != null) {
            stmt.bindString(2, NAME);
        }
 
        String USE_TYPE = entity.getUSE_TYPE();
        if (USE_TYPE != null) {
            stmt.bindString(3, USE_TYPE);
        }
 
        String MASTCODE_TYPE = entity.getMASTCODE_TYPE();
        if (MASTCODE_TYPE != null) {
            stmt.bindString(4, MASTCODE_TYPE);
        }
        // Statement indexes are the property ordinal plus one. EXPENSE, ordinal 4, goes to index 5
        // as 1 for true and 0 for false.
        stmt.bindLong(5, entity.getEXPENSE() ? 1L: 0L);
 
        String REMA = entity.getREMA();
        if (REMA != null) {
            stmt.bindString(6, REMA);
        }
 
        String REMB = entity.getREMB();
        if (REMB != null) {
            stmt.bindString(7, REMB);
        }
 
        String REMC = entity.getREMC();
        if (REMC != null) {
            stmt.bindString(8, REMC);
        }
 
        String REMD = entity.getREMD();
        if (REMD != null) {
            stmt.bindString(9, REMD);
        }
 
        String REME = entity.getREME();
        if (REME != null) {
            stmt.bindString(10, REME);
        }
 
        String LANG_CODE = entity.getLANG_CODE();
        if (LANG_CODE != null) {
            stmt.bindString(11, LANG_CODE);
        }
 
        String USER_INPUT = entity.getUSER_INPUT();
        if (USER_INPUT != null) {
            stmt.bindString(12, USER_INPUT);
        }
 
        String MOD_DATE = entity.getMOD_DATE();
        if (MOD_DATE != null) {
            stmt.bindString(13, MOD_DATE);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ACCOUNT entity) {
        // Same mapping as the DatabaseStatement overload above, for Android's own statement type.
        // The two must list the same columns at the same indexes.
        stmt.clearBindings();
 
        stmt.bindString(1, entity.getACCOUNT_CODE());
 
        String NAME = entity.getNAME();
        if (NAME != null) {
            stmt.bindString(2, NAME);
        }
 
        String USE_TYPE = entity.getUSE_TYPE();
        if (USE_TYPE != null) {
            stmt.bindString(3, USE_TYPE);
        }
 
        String MASTCODE_TYPE = entity.getMASTCODE_TYPE();
        if (MASTCODE_TYPE != null) {
            stmt.bindString(4, MASTCODE_TYPE);
        }
        stmt.bindLong(5, entity.getEXPENSE() ? 1L: 0L);
 
        String REMA = entity.getREMA();
        if (REMA != null) {
            stmt.bindString(6, REMA);
        }
 
        String REMB = entity.getREMB();
        if (REMB != null) {
            stmt.bindString(7, REMB);
        }
 
        String REMC = entity.getREMC();
        if (REMC != null) {
            stmt.bindString(8, REMC);
        }
 
        String REMD = entity.getREMD();
        if (REMD != null) {
            stmt.bindString(9, REMD);
        }
 
        String REME = entity.getREME();
        if (REME != null) {
            stmt.bindString(10, REME);
        }
 
        String LANG_CODE = entity.getLANG_CODE();
        if (LANG_CODE != null) {
            stmt.bindString(11, LANG_CODE);
        }
 
        String USER_INPUT = entity.getUSER_INPUT();
        if (USER_INPUT != null) {
            stmt.bindString(12, USER_INPUT);
        }
 
        String MOD_DATE = entity.getMOD_DATE();
        if (MOD_DATE != null) {
            stmt.bindString(13, MOD_DATE);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The offset is the cursor column where this entity's columns begin, so the key is the
        // first of them; with offset 5, the code is read from column 5.
        return cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public ACCOUNT readEntity(Cursor cursor, int offset) {
        // Column offset + n holds the property with ordinal n. Each nullable text column is
        // checked with isNull so that SQL NULL becomes a Java null, while the code is read
        // directly because its column is NOT NULL. EXPENSE is read as a short and any non-zero
        // value counts as true, so a stored 1 gives true and 0 gives false.
        ACCOUNT entity = new ACCOUNT(
            cursor.getString(offset + 0), // ACCOUNT_CODE
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // NAME
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // USE_TYPE
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // MASTCODE_TYPE
            cursor.getShort(offset + 4) != 0, // EXPENSE
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // REMA
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // REMB
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // REMC
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // REMD
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // REME
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // LANG_CODE
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // USER_INPUT
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12) // MOD_DATE
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ACCOUNT entity, int offset) {
        // Overwrites all thirteen fields of the given entity in place, so a NULL column resets a
        // previously set field to null rather than leaving it unchanged.
        entity.setACCOUNT_CODE(cursor.getString(offset + 0));
        entity.setNAME(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUSE_TYPE(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setMASTCODE_TYPE(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setEXPENSE(cursor.getShort(offset + 4) != 0);
        entity.setREMA(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setREMB(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setREMC(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setREMD(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setREME(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setLANG_CODE(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setUSER_INPUT(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setMOD_DATE(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
     }
    
    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(ACCOUNT entity, long rowId) {
        // The key is the entity's own code, so the SQLite rowId produced by the insert is ignored.
        return entity.getACCOUNT_CODE();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(ACCOUNT entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getACCOUNT_CODE();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ACCOUNT entity) {
        // Throws for every entity passed in, so getKey is the method that reads the code.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }    

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
