/*
 * Maps MODIFIER_GRP objects to rows of the MODIFIER__GRP table through greenDAO, keyed by the
 * String group code. The static methods create and drop the table together with a unique index on
 * the code. The bindValues overloads write the five fields to statement positions 1 to 5 for
 * inserts and updates, and the readEntity methods read them back from cursor columns offset to
 * offset+4. Unlike MODIFIER_ENTITYDao, it keeps no session field and has no joined queries.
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
 * DAO for table "MODIFIER__GRP".
*/
public class MODIFIER_GRPDao extends AbstractDao<MODIFIER_GRP, String> {

    public static final String TABLENAME = "MODIFIER__GRP";

    /**
     * Properties of entity MODIFIER_GRP.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal n is read from cursor column offset + n and bound at position n + 1. MOD_DATE
         * comes before MOD_EMP here, the reverse of MODIFIER__ENTITY, so code shared between the
         * two tables cannot reuse column positions.
         */
        public final static Property MODIFIER_GRP_CODE = new Property(0, String.class, "MODIFIER_GRP_CODE", true, "MODIFIER__GRP__CODE");
        public final static Property NAME = new Property(1, String.class, "NAME", false, "NAME");
        public final static Property MOD_DATE = new Property(2, String.class, "MOD_DATE", false, "MOD__DATE");
        public final static Property MOD_EMP = new Property(3, String.class, "MOD_EMP", false, "MOD__EMP");
        public final static Property HIDE = new Property(4, boolean.class, "HIDE", false, "HIDE");
    }


    public MODIFIER_GRPDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * The session goes only to the base class; no field here keeps it.
     */
    public MODIFIER_GRPDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The same IF NOT EXISTS prefix guards both the table and the index, so repeating the call
        // on an existing schema does not fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"MODIFIER__GRP\" (" + //
                "\"MODIFIER__GRP__CODE\" TEXT PRIMARY KEY NOT NULL ," + // 0: MODIFIER_GRP_CODE
                "\"NAME\" TEXT," + // 1: NAME
                "\"MOD__DATE\" TEXT," + // 2: MOD_DATE
                "\"MOD__EMP\" TEXT," + // 3: MOD_EMP
                "\"HIDE\" INTEGER NOT NULL );"); // 4: HIDE
        // Add Indexes
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_MODIFIER__GRP_MODIFIER__GRP__CODE" +
                " ON \"MODIFIER__GRP\"" +
                " (\"MODIFIER__GRP__CODE\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MODIFIER__GRP\"";
        db.execSQL(sql);
    }

    /**
     * clearBindings first sets every position to NULL, so a null NAME, MOD_DATE or MOD_EMP is
     * stored as NULL instead of carrying the previous entity's value. The code is bound without a
     * check into a NOT NULL column, so it must be set.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, MODIFIER_GRP entity) {
        stmt.clearBindings();
 
        stmt.bindString(1, entity.getMODIFIER_GRP_CODE());
 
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
        // HIDE true binds 1 and false binds 0.
        stmt.bindLong(5, entity.getHIDE() ? 1L: 0L);
    }

    /**
     * Applies the same mapping to a raw SQLiteStatement; the two overloads must change together.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, MODIFIER_GRP entity) {
        stmt.clearBindings();
 
        stmt.bindString(1, entity.getMODIFIER_GRP_CODE());
 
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
        stmt.bindLong(5, entity.getHIDE() ? 1L: 0L);
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is the first column of the block that starts at offset.
        return cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public MODIFIER_GRP readEntity(Cursor cursor, int offset) {
        // Text columns holding SQL NULL become null, and HIDE is true for any non-zero value.
        MODIFIER_GRP entity = new MODIFIER_GRP( //
            cursor.getString(offset + 0), // MODIFIER_GRP_CODE
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // NAME
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // MOD_DATE
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // MOD_EMP
            cursor.getShort(offset + 4) != 0 // HIDE
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, MODIFIER_GRP entity, int offset) {
        // Overwrites all five fields of an existing entity, so none of its old values remain.
        entity.setMODIFIER_GRP_CODE(cursor.getString(offset + 0));
        entity.setNAME(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setMOD_DATE(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setMOD_EMP(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setHIDE(cursor.getShort(offset + 4) != 0);
     }
    
    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(MODIFIER_GRP entity, long rowId) {
        // The code is the key, so rowId is not used.
        return entity.getMODIFIER_GRP_CODE();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(MODIFIER_GRP entity) {
        // A null entity gives a null key instead of throwing.
        if(entity != null) {
            return entity.getMODIFIER_GRP_CODE();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(MODIFIER_GRP entity) {
        // Throws on every call; getKey is the way to read an entity's key here.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets greenDAO update existing rows of this table.
        return true;
    }
    
}
