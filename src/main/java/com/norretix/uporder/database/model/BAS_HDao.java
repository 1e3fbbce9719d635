/*
 * Maps BAS_H entities to the SQLite table BAS__H and back, with greenDAO's AbstractDao calling the
 * methods here. createTable and dropTable manage the schema, bindValues copies an entity's four
 * fields into insert or update statements, and readKey and readEntity rebuild keys and entities
 * from cursor rows. Every one of these shares the same column layout: property ordinal n is read
 * from cursor column offset + n and bound at statement index n + 1. The string BAS_CODE is the
 * primary key and is held by the entity itself rather than taken from the SQLite row id.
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
 * DAO for table "BAS__H".
 */
public class BAS_HDao extends AbstractDao<BAS_H, String> {

    /**
     * Table and column names are the entity's names with each underscore doubled, so BAS_H becomes
     * BAS__H and BAS_CODE becomes BAS__CODE.
     */
    public static final String TABLENAME = "BAS__H";

    /**
     * Properties of entity BAS_H.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 with the true flag marks the primary key; the ordinals must match the cursor
         * offsets in readEntity and, plus one, the bind indexes in bindValues.
         */
        public final static Property BAS_CODE = new Property(0, String.class, "BAS_CODE", true, "BAS__CODE");
        public final static Property NAME = new Property(1, String.class, "NAME", false, "NAME");
        public final static Property LANG_CODE = new Property(2, String.class, "LANG_CODE", false, "LANG__CODE");
        public final static Property MOD_DATE = new Property(3, String.class, "MOD_DATE", false, "MOD__DATE");
    }


    public BAS_HDao(DaoConfig config) {
        super(config);
    }
    
    public BAS_HDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true this builds CREATE TABLE IF NOT EXISTS "BAS__H" (...), and the
        // same prefix goes on the index, so both statements behave alike on a database that
        // already has them.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"BAS__H\" (" +
                "\"BAS__CODE\" TEXT PRIMARY KEY NOT NULL ," + // 0: BAS_CODE
                "\"NAME\" TEXT," + // 1: NAME
                "\"LANG__CODE\" TEXT," + // 2: LANG_CODE
                "\"MOD__DATE\" TEXT);"); // 3: MOD_DATE
        // Add Indexes
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_BAS__H_BAS__CODE ON \"BAS__H\"" +
                " (\"BAS__CODE\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, dropping a table that is not there is a no-op instead of an SQL
        // error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BAS__H\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, BAS_H entity) {
        // Clearing first leaves every slot that is not bound below as NULL; without it, a reused
        // statement would keep a previous entity's NAME when this one's is null.
        stmt.clearBindings();
 
        // The key is bound without a null check; its column is NOT NULL, so an entity needs a
        // BAS_CODE before it is stored.
        stmt.bindString(1, entity.getBAS_CODE());
 
        String NAME = entity.getNAME();
        if (NAME != null) {
            stmt.bindString(2, NAME);
        }
 
        String LANG_CODE = entity.getLANG_CODE();
        if (LANG_CODE != null) {
            stmt.bindString(3, LANG_CODE);
        }
 
        String MOD_DATE = entity.getMOD_DATE();
        if (MOD_DATE != null) {
            stmt.bindString(4, MOD_DATE);
        }
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, BAS_H entity) {
        // Same binding as the DatabaseStatement overload but for a raw Android SQLiteStatement, so
        // the two methods must change together.
        stmt.clearBindings();
 
        stmt.bindString(1, entity.getBAS_CODE());
 
        String NAME = entity.getNAME();
        if (NAME != null) {
            stmt.bindString(2, NAME);
        }
 
        String LANG_CODE = entity.getLANG_CODE();
        if (LANG_CODE != null) {
            stmt.bindString(3, LANG_CODE);
        }
 
        String MOD_DATE = entity.getMOD_DATE();
        if (MOD_DATE != null) {
            stmt.bindString(4, MOD_DATE);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is the first entity column, so it is read at offset + 0 with no null check
        // because the column is NOT NULL.
        return cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public BAS_H readEntity(Cursor cursor, int offset) {
        // Optional columns go through isNull so SQL NULL becomes Java null. With offset 5, as in a
        // row where other columns come first, the key is read from column 5 and MOD_DATE from
        // column 8.
        BAS_H entity = new BAS_H(
            cursor.getString(offset + 0), // BAS_CODE
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // NAME
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // LANG_CODE
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // MOD_DATE
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, BAS_H entity, int offset) {
        // Refills an existing instance from a row, with the same column layout and null handling
        // as the constructor form, instead of creating a new object.
        entity.setBAS_CODE(cursor.getString(offset + 0));
        entity.setNAME(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setLANG_CODE(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setMOD_DATE(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }
    
    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(BAS_H entity, long rowId) {
        // The rowId is ignored because the key is the entity's own string, not the SQLite row id,
        // so the key is unchanged by the insert.
        return entity.getBAS_CODE();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(BAS_H entity) {
        // A null entity gives a null key rather than an exception.
        if(entity != null) {
            return entity.getBAS_CODE();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(BAS_H entity) {
        // Every call throws, so key presence cannot be tested through this DAO.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true permits update operations on these entities.
        return true;
    }
    
}
