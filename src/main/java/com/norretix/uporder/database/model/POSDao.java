/*
 * Maps POS objects to and from the "POS" SQLite table through greenDAO's AbstractDao, keyed by the
 * string POS_CODE. createTable and dropTable run the DDL. The base class then calls bindValues to
 * fill insert and update statements, and readKey and readEntity to turn cursor rows back into POS
 * objects. All of these depend on one shared column order: Property ordinal N is column N in the
 * CREATE statement, cursor position offset+N when reading, and bind index N+1 when writing. Adding
 * or reordering a column means changing Properties, the DDL, both bindValues overloads and both
 * readEntity methods together.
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
 * DAO for table "POS".
*/
public class POSDao extends AbstractDao<POS, String> {

    /**
     * Must match the quoted "POS" literal that createTable and dropTable use directly.
     */
    public static final String TABLENAME = "POS";

    /**
     * Properties of entity POS.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 and the only property marked as primary key. Each underscore in a property
         * name is doubled in its column name, so POS_CODE becomes POS__CODE and MOD_DATE becomes
         * MOD__DATE; queries must use the column form.
         */
        public final static Property POS_CODE = new Property(0, String.class, "POS_CODE", true, "POS__CODE");
        public final static Property POS_SECTION = new Property(1, String.class, "POS_SECTION", false, "POS__SECTION");
        public final static Property NAME = new Property(2, String.class, "NAME", false, "NAME");
        public final static Property TABGROUP_CODE = new Property(3, String.class, "TABGROUP_CODE", false, "TABGROUP__CODE");
        /**
         * Boolean properties live in INTEGER NOT NULL columns holding 1 or 0, so unlike the text
         * columns they never read back as null.
         */
        public final static Property TRANS_FLAG = new Property(4, boolean.class, "TRANS_FLAG", false, "TRANS__FLAG");
        public final static Property USE_FLAG = new Property(5, boolean.class, "USE_FLAG", false, "USE__FLAG");
        public final static Property LANG = new Property(6, String.class, "LANG", false, "LANG");
        public final static Property MOD_EMP = new Property(7, String.class, "MOD_EMP", false, "MOD__EMP");
        public final static Property MOD_DATE = new Property(8, String.class, "MOD_DATE", false, "MOD__DATE");
        public final static Property USE_CASHIER_AUTOLOGIN = new Property(9, boolean.class, "USE_CASHIER_AUTOLOGIN", false, "USE__CASHIER__AUTOLOGIN");
        public final static Property IP = new Property(10, String.class, "IP", false, "IP");
        public final static Property HIDE = new Property(11, boolean.class, "HIDE", false, "HIDE");
    }


    public POSDao(DaoConfig config) {
        super(config);
    }
    
    public POSDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The same prefix guards both the table and its index, so with ifNotExists true this can
        // run against a database that already has them without SQLite reporting an error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Creates twelve columns whose order matches the Property ordinals, then adds a unique
        // ascending index on POS__CODE, which is also the primary key.
        db.execSQL("CREATE TABLE " + constraint + "\"POS\" (" + //
                "\"POS__CODE\" TEXT PRIMARY KEY NOT NULL ," + // 0: POS_CODE
                "\"POS__SECTION\" TEXT," + // 1: POS_SECTION
                "\"NAME\" TEXT," + // 2: NAME
                "\"TABGROUP__CODE\" TEXT," + // 3: TABGROUP_CODE
                "\"TRANS__FLAG\" INTEGER NOT NULL ," + // 4: TRANS_FLAG
                "\"USE__FLAG\" INTEGER NOT NULL ," + // 5: USE_FLAG
                "\"LANG\" TEXT," + // 6: LANG
                "\"MOD__EMP\" TEXT," + // 7: MOD_EMP
                "\"MOD__DATE\" TEXT," + // 8: MOD_DATE
                "\"USE__CASHIER__AUTOLOGIN\" INTEGER NOT NULL ," + // 9: USE_CASHIER_AUTOLOGIN
                "\"IP\" TEXT," + // 10: IP
                "\"HIDE\" INTEGER NOT NULL );"); // 11: HIDE
        // Add Indexes
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_POS_POS__CODE ON \"POS\"" +
                " (\"POS__CODE\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist makes SQLite report an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"POS\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, POS entity) {
        // Clearing first matters when a statement is reused: any nullable column skipped below
        // stays bound to SQL NULL instead of keeping the previous entity's value.
        stmt.clearBindings();
 
        // Bound without a null check because the column is NOT NULL, so POS_CODE must be set
        // before a POS is inserted or updated.
        stmt.bindString(1, entity.getPOS_CODE());
 
        String POS_SECTION = entity.getPOS_SECTION();
        if (POS_SECTION != null) {
            stmt.bindString(2, POS_SECTION);
        }
 
        String NAME = entity.getNAME();
        if (NAME != null) {
            stmt.bindString(3, NAME);
        }
 
        String TABGROUP_CODE = entity.getTABGROUP_CODE();
        if (TABGROUP_CODE != null) {
            stmt.bindString(4, TABGROUP_CODE);
        }
        // true binds 1 and false binds 0, which the != 0 test in readEntity turns back into the
        // same boolean.
        stmt.bindLong(5, entity.getTRANS_FLAG() ? 1L: 0L);
        stmt.bindLong(6, entity.getUSE_FLAG() ? 1L: 0L);
 
        String LANG = entity.getLANG();
        if (LANG != null) {
            stmt.bindString(7, LANG);
        }
 
        String MOD_EMP = entity.getMOD_EMP();
        if (MOD_EMP != null) {
            stmt.bindString(8, MOD_EMP);
        }
 
        String MOD_DATE = entity.getMOD_DATE();
        if (MOD_DATE != null) {
            stmt.bindString(9, MOD_DATE);
        }
        stmt.bindLong(10, entity.getUSE_CASHIER_AUTOLOGIN() ? 1L: 0L);
 
        String IP = entity.getIP();
        if (IP != null) {
            stmt.bindString(11, IP);
        }
        stmt.bindLong(12, entity.getHIDE() ? 1L: 0L);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, POS entity) {
        // Same binding order as the DatabaseStatement overload. The base class uses whichever
        // statement type it holds, so the two bodies must be changed in step.
        stmt.clearBindings();
 
        stmt.bindString(1, entity.getPOS_CODE());
 
        String POS_SECTION = entity.getPOS_SECTION();
        if (POS_SECTION != null) {
            stmt.bindString(2, POS_SECTION);
        }
 
        String NAME = entity.getNAME();
        if (NAME != null) {
            stmt.bindString(3, NAME);
        }
 
        String TABGROUP_CODE = entity.getTABGROUP_CODE();
        if (TABGROUP_CODE != null) {
            stmt.bindString(4, TABGROUP_CODE);
        }
        stmt.bindLong(5, entity.getTRANS_FLAG() ? 1L: 0L);
        stmt.bindLong(6, entity.getUSE_FLAG() ? 1L: 0L);
 
        String LANG = entity.getLANG();
        if (LANG != null) {
            stmt.bindString(7, LANG);
        }
 
        String MOD_EMP = entity.getMOD_EMP();
        if (MOD_EMP != null) {
            stmt.bindString(8, MOD_EMP);
        }
 
        String MOD_DATE = entity.getMOD_DATE();
        if (MOD_DATE != null) {
            stmt.bindString(9, MOD_DATE);
        }
        stmt.bindLong(10, entity.getUSE_CASHIER_AUTOLOGIN() ? 1L: 0L);
 
        String IP = entity.getIP();
        if (IP != null) {
            stmt.bindString(11, IP);
        }
        stmt.bindLong(12, entity.getHIDE() ? 1L: 0L);
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // Reads at offset rather than 0 so that the entity's columns can start anywhere in a wider
        // row.
        return cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public POS readEntity(Cursor cursor, int offset) {
        // Nullable text columns go through isNull so that SQL NULL becomes Java null. Boolean
        // columns are read as short and count as true for any non-zero value, so 1 gives true and
        // 0 gives false.
        POS entity = new POS( //
            cursor.getString(offset + 0), // POS_CODE
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // POS_SECTION
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // NAME
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // TABGROUP_CODE
            cursor.getShort(offset + 4) != 0, // TRANS_FLAG
            cursor.getShort(offset + 5) != 0, // USE_FLAG
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // LANG
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // MOD_EMP
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // MOD_DATE
            cursor.getShort(offset + 9) != 0, // USE_CASHIER_AUTOLOGIN
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // IP
            cursor.getShort(offset + 11) != 0 // HIDE
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, POS entity, int offset) {
        // Overwrites every field of an existing instance in the same column order as the
        // constructor call above.
        entity.setPOS_CODE(cursor.getString(offset + 0));
        entity.setPOS_SECTION(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setNAME(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setTABGROUP_CODE(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setTRANS_FLAG(cursor.getShort(offset + 4) != 0);
        entity.setUSE_FLAG(cursor.getShort(offset + 5) != 0);
        entity.setLANG(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setMOD_EMP(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setMOD_DATE(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setUSE_CASHIER_AUTOLOGIN(cursor.getShort(offset + 9) != 0);
        entity.setIP(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setHIDE(cursor.getShort(offset + 11) != 0);
     }
    
    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(POS entity, long rowId) {
        // The key is the POS_CODE string already on the entity, so the rowId returned by the
        // insert is ignored.
        return entity.getPOS_CODE();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(POS entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getPOS_CODE();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(POS entity) {
        // Fails on every call, so callers have to read the key with getKey and test it themselves.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets the base class accept update calls for POS objects.
        return true;
    }
    
}
