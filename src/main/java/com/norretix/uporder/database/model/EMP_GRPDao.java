/*
 * Maps EMP_GRP objects to rows of the EMP__GRP table through greenDAO's AbstractDao, with the
 * String department code as the key. Each column has one position that must agree in four places:
 * the Properties ordinal, the column order in createTable, the bind index (ordinal plus one) and
 * the cursor offset (offset plus ordinal). Writes pass through bindValues and reads through
 * readEntity. The key comes from the entity itself, not from the SQLite row id.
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
 * DAO for table "EMP__GRP".
*/
public class EMP_GRPDao extends AbstractDao<EMP_GRP, String> {

    public static final String TABLENAME = "EMP__GRP";

    /**
     * Properties of entity EMP_GRP.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 gives bind index 1 and cursor offset+0; the true flag marks this column as the
         * primary key.
         */
        public final static Property EMP_GRP_CODE = new Property(0, String.class, "EMP_GRP_CODE", true, "EMP__GRP__CODE");
        public final static Property NAME = new Property(1, String.class, "NAME", false, "NAME");
        public final static Property MOD_DATE = new Property(2, String.class, "MOD_DATE", false, "MOD__DATE");
        public final static Property MOD_EMP = new Property(3, String.class, "MOD_EMP", false, "MOD__EMP");
        public final static Property SECURITY_GRP_CODE = new Property(4, String.class, "SECURITY_GRP_CODE", false, "SECURITY__GRP__CODE");
        /**
         * The boolean field is stored in an INTEGER NOT NULL column, so it always has a value, 1
         * or 0.
         */
        public final static Property HIDE = new Property(5, boolean.class, "HIDE", false, "HIDE");
    }

    public EMP_GRPDao(DaoConfig config) {
        super(config);
    }
    
    public EMP_GRPDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // When ifNotExists is true, both the table and the index statements get IF NOT EXISTS, so
        // calling this on an existing schema does not fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"EMP__GRP\" (" + //
                "\"EMP__GRP__CODE\" TEXT PRIMARY KEY NOT NULL ," + // 0: EMP_GRP_CODE
                "\"NAME\" TEXT," + // 1: NAME
                "\"MOD__DATE\" TEXT," + // 2: MOD_DATE
                "\"MOD__EMP\" TEXT," + // 3: MOD_EMP
                "\"SECURITY__GRP__CODE\" TEXT," + // 4: SECURITY_GRP_CODE
                "\"HIDE\" INTEGER NOT NULL );"); // 5: HIDE
        // Add Indexes
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_EMP__GRP_EMP__GRP__CODE ON \"EMP__GRP\"" +
                " (\"EMP__GRP__CODE\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there makes SQLite raise an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"EMP__GRP\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, EMP_GRP entity) {
        // The statement is reused from row to row, so clearing first matters: a null field below
        // is simply not bound and stays NULL, instead of keeping the previous entity's value.
        stmt.clearBindings();
 
        // The key is bound with no null check, and its column is declared NOT NULL.
        stmt.bindString(1, entity.getEMP_GRP_CODE());
 
        String NAME = entity.getNAME();
        if (NAME != null) {
            stmt.bindString(2, NAME);
        }
 
        String MOD_DATE = entity.getMOD_DATE();
        if (MOD_DATE != null) {
            stmt.bindString(3, MOD_DATE);
        }
 
        String MOD_EMP = entity.getMOD_EMP();
        if (MOD_EMP != null) {
            stmt.bindString(4, MOD_EMP);
        }
 
        String SECURITY_GRP_CODE = entity.getSECURITY_GRP_CODE();
        if (SECURITY_GRP_CODE != null) {
            stmt.bindString(5, SECURITY_GRP_CODE);
        }
        // true is stored as 1 and false as 0.
        stmt.bindLong(6, entity.getHIDE() ? 1L: 0L);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, EMP_GRP entity) {
        // Same binding as the Database overload but on a raw Android statement; keep both in the
        // same column order when editing.
        stmt.clearBindings();
 
        stmt.bindString(1, entity.getEMP_GRP_CODE());
 
        String NAME = entity.getNAME();
        if (NAME != null) {
            stmt.bindString(2, NAME);
        }
 
        String MOD_DATE = entity.getMOD_DATE();
        if (MOD_DATE != null) {
            stmt.bindString(3, MOD_DATE);
        }
 
        String MOD_EMP = entity.getMOD_EMP();
        if (MOD_EMP != null) {
            stmt.bindString(4, MOD_EMP);
        }
 
        String SECURITY_GRP_CODE = entity.getSECURITY_GRP_CODE();
        if (SECURITY_GRP_CODE != null) {
            stmt.bindString(5, SECURITY_GRP_CODE);
        }
        stmt.bindLong(6, entity.getHIDE() ? 1L: 0L);
    }

    /** @inheritdoc */
    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is the first column of this entity's block, which starts at offset.
        return cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public EMP_GRP readEntity(Cursor cursor, int offset) {
        // The offset lets this entity's columns start partway through a wider cursor row; the
        // nullable text columns are checked with isNull so SQL NULL becomes Java null.
        EMP_GRP entity = new EMP_GRP( //
            cursor.getString(offset + 0), // EMP_GRP_CODE
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // NAME
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // MOD_DATE
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // MOD_EMP
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // SECURITY_GRP_CODE
            cursor.getShort(offset + 5) != 0 // HIDE
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, EMP_GRP entity, int offset) {
        // Overwrites an existing object in place, using the same offsets as the constructor path
        // above.
        entity.setEMP_GRP_CODE(cursor.getString(offset + 0));
        entity.setNAME(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setMOD_DATE(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setMOD_EMP(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setSECURITY_GRP_CODE(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        // Any nonzero stored value, for example 2, reads back as true.
        entity.setHIDE(cursor.getShort(offset + 5) != 0);
     }
    
    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(EMP_GRP entity, long rowId) {
        // The row id is ignored because the key is the code the entity already carries.
        return entity.getEMP_GRP_CODE();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(EMP_GRP entity) {
        // A null entity yields a null key and does not throw.
        if(entity != null) {
            return entity.getEMP_GRP_CODE();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(EMP_GRP entity) {
        // Every call throws, so no caller can ask this DAO whether an entity has a key.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets the base class run update operations for this entity.
        return true;
    }
    
}
