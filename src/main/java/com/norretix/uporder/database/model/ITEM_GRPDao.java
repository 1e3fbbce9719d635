/*
 * Maps ITEM_GRP objects to rows of the ITEM__GRP table, keyed by the group code text, and back.
 * createTable and dropTable manage the schema. The two bindValues overloads write all six fields
 * into insert or update statements, and readKey and the two readEntity forms rebuild them from a
 * cursor. The CREATE statement, the Properties ordinals, the bind indexes (ordinal plus one) and
 * the cursor offsets all share one column order, so adding or moving a column means changing all
 * four together.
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
 * DAO for table "ITEM__GRP".
*/
public class ITEM_GRPDao extends AbstractDao<ITEM_GRP, String> {

    /**
     * ITEM_GRP.java still says nameInDb "ITEM_GRP", but this DAO creates and reads the doubled
     * form, which is the name ITEMDao's deep join uses (LEFT JOIN ITEM__GRP).
     */
    public static final String TABLENAME = "ITEM__GRP";

    /**
     * Properties of entity ITEM_GRP.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The fourth argument marks this as the primary key. The stored column is ITEMGRP__CODE,
         * with each underscore of the field name doubled, and QueryBuilder conditions built from
         * this property use that column name.
         */
        public final static Property ITEMGRP_CODE = new Property(0, String.class, "ITEMGRP_CODE", true, "ITEMGRP__CODE");
        public final static Property NAME = new Property(1, String.class, "NAME", false, "NAME");
        public final static Property TYPE = new Property(2, String.class, "TYPE", false, "TYPE");
        public final static Property MOD_DATE = new Property(3, String.class, "MOD_DATE", false, "MOD__DATE");
        public final static Property MOD_EMP = new Property(4, String.class, "MOD_EMP", false, "MOD__EMP");
        public final static Property HIDE = new Property(5, boolean.class, "HIDE", false, "HIDE");
    }

    public ITEM_GRPDao(DaoConfig config) {
        super(config);
    }
    
    public ITEM_GRPDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, both the table and its index get IF NOT EXISTS, so running
        // createTable on a database that is already built leaves it unchanged instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // NAME, TYPE, MOD__DATE and MOD__EMP are NOT NULL as ITEM_GRP marks them @NotNull; the sync
        // fills each with "" when the server row lacks it.
        db.execSQL("CREATE TABLE " + constraint + "\"ITEM__GRP\" (" + //
                "\"ITEMGRP__CODE\" TEXT PRIMARY KEY NOT NULL ," + // 0: ITEMGRP_CODE
                "\"NAME\" TEXT NOT NULL ," + // 1: NAME
                "\"TYPE\" TEXT NOT NULL ," + // 2: TYPE
                "\"MOD__DATE\" TEXT NOT NULL ," + // 3: MOD_DATE
                "\"MOD__EMP\" TEXT NOT NULL ," + // 4: MOD_EMP
                "\"HIDE\" INTEGER NOT NULL );"); // 5: HIDE
        // Add Indexes
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_ITEM__GRP_ITEMGRP__CODE ON \"ITEM__GRP\"" +
                " (\"ITEMGRP__CODE\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ITEM__GRP\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ITEM_GRP entity) {
        stmt.clearBindings();
 
        // No field is null-checked, so all five strings must be non-null before insert or update.
        // bindString does not accept null, and these columns are NOT NULL.
        stmt.bindString(1, entity.getITEMGRP_CODE());
        stmt.bindString(2, entity.getNAME());
        stmt.bindString(3, entity.getTYPE());
        stmt.bindString(4, entity.getMOD_DATE());
        stmt.bindString(5, entity.getMOD_EMP());
        stmt.bindLong(6, entity.getHIDE() ? 1L: 0L);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ITEM_GRP entity) {
        stmt.clearBindings();
 
        stmt.bindString(1, entity.getITEMGRP_CODE());
        stmt.bindString(2, entity.getNAME());
        stmt.bindString(3, entity.getTYPE());
        stmt.bindString(4, entity.getMOD_DATE());
        stmt.bindString(5, entity.getMOD_EMP());
        stmt.bindLong(6, entity.getHIDE() ? 1L: 0L);
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is the first column of this entity's block. offset is where that block starts in
        // the cursor, which lies past other tables' columns when rows come from a join.
        return cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public ITEM_GRP readEntity(Cursor cursor, int offset) {
        // Constructor arguments follow column order. The strings are read without isNull checks
        // because every column is NOT NULL. HIDE is true for any nonzero stored value, so 1 gives
        // true and 0 gives false.
        ITEM_GRP entity = new ITEM_GRP( //
            cursor.getString(offset + 0), // ITEMGRP_CODE
            cursor.getString(offset + 1), // NAME
            cursor.getString(offset + 2), // TYPE
            cursor.getString(offset + 3), // MOD_DATE
            cursor.getString(offset + 4), // MOD_EMP
            cursor.getShort(offset + 5) != 0 // HIDE
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ITEM_GRP entity, int offset) {
        // Fills an existing entity in place, using the same offsets as the constructor form above.
        entity.setITEMGRP_CODE(cursor.getString(offset + 0));
        entity.setNAME(cursor.getString(offset + 1));
        entity.setTYPE(cursor.getString(offset + 2));
        entity.setMOD_DATE(cursor.getString(offset + 3));
        entity.setMOD_EMP(cursor.getString(offset + 4));
        entity.setHIDE(cursor.getShort(offset + 5) != 0);
     }
    
    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(ITEM_GRP entity, long rowId) {
        // The row id SQLite assigns is ignored. The key is the group code the entity already
        // holds, so the entity is not changed after insert.
        return entity.getITEMGRP_CODE();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(ITEM_GRP entity) {
        if(entity != null) {
            return entity.getITEMGRP_CODE();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(ITEM_GRP entity) {
        // The text key is a NOT NULL column that must be set before insert, so there is no keyless
        // state to report, and this always throws.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
