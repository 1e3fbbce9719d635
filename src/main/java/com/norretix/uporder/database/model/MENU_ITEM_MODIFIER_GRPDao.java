package com.norretix.uporder.database.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "MENU__ITEM_MODIFIER_GRP".
*/
public class MENU_ITEM_MODIFIER_GRPDao extends AbstractDao<MENU_ITEM_MODIFIER_GRP, Long> {

    /**
     * Table and column names are the ones MENU_ITEM_MODIFIER_GRP gives in nameInDb.
     */
    public static final String TABLENAME = "MENU__ITEM_MODIFIER_GRP";

    /**
     * Properties of entity MENU_ITEM_MODIFIER_GRP.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property ITEM_CODE = new Property(1, String.class, "ITEM_CODE", false, "ITEM__CODE");
        /**
         * MENU__GRP__CODE doubles both underscores of MENU_GRP_CODE, so raw SQL against this table
         * must use that spelling.
         */
        public final static Property MENU_GRP_CODE = new Property(2, String.class, "MENU_GRP_CODE", false, "MENU__GRP__CODE");
        public final static Property NAME = new Property(3, String.class, "NAME", false, "NAME");
        /**
         * Declared as Integer rather than int, so a missing limit is kept as null instead of being
         * turned into a number.
         */
        public final static Property MINVALUE = new Property(4, Integer.class, "MINVALUE", false, "MINVALUE");
        public final static Property MAXVALUE = new Property(5, Integer.class, "MAXVALUE", false, "MAXVALUE");
    }

    public MENU_ITEM_MODIFIER_GRPDao(DaoConfig config) {
        super(config);
    }
    
    public MENU_ITEM_MODIFIER_GRPDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // MINVALUE and MAXVALUE are the only data columns that allow NULL, which matches the null
        // checks in bindValues and readEntity.
        db.execSQL("CREATE TABLE " + constraint + "\"MENU__ITEM_MODIFIER_GRP\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"ITEM__CODE\" TEXT NOT NULL ," + // 1: ITEM_CODE
                "\"MENU__GRP__CODE\" TEXT NOT NULL ," + // 2: MENU_GRP_CODE
                "\"NAME\" TEXT NOT NULL ," + // 3: NAME
                "\"MINVALUE\" INTEGER," + // 4: MINVALUE
                "\"MAXVALUE\" INTEGER);"); // 5: MAXVALUE
        // Add Indexes
        // The entity's unique index names "ID"; the only such property is the id key, column _id,
        // so the index is made on that column.
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_MENU__ITEM_MODIFIER_GRP__id ON \"MENU__ITEM_MODIFIER_GRP\"" +
                " (\"_id\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MENU__ITEM_MODIFIER_GRP\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, MENU_ITEM_MODIFIER_GRP entity) {
        // Clearing matters because MINVALUE and MAXVALUE are skipped when null. Without it, a row
        // with no MAXVALUE bound after one with MAXVALUE 3 would be written with 3.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // These three are bound without a null check, so the entity must hold a non-null item
        // code, menu group code and name before insert or update; the NOT NULL columns reject
        // null.
        stmt.bindString(2, entity.getITEM_CODE());
        stmt.bindString(3, entity.getMENU_GRP_CODE());
        stmt.bindString(4, entity.getNAME());
 
        // The Integer is unboxed to a long for binding; a null leaves the column as NULL.
        Integer MINVALUE = entity.getMINVALUE();
        if (MINVALUE != null) {
            stmt.bindLong(5, MINVALUE);
        }
 
        Integer MAXVALUE = entity.getMAXVALUE();
        if (MAXVALUE != null) {
            stmt.bindLong(6, MAXVALUE);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, MENU_ITEM_MODIFIER_GRP entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindString(2, entity.getITEM_CODE());
        stmt.bindString(3, entity.getMENU_GRP_CODE());
        stmt.bindString(4, entity.getNAME());
 
        Integer MINVALUE = entity.getMINVALUE();
        if (MINVALUE != null) {
            stmt.bindLong(5, MINVALUE);
        }
 
        Integer MAXVALUE = entity.getMAXVALUE();
        if (MAXVALUE != null) {
            stmt.bindLong(6, MAXVALUE);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public MENU_ITEM_MODIFIER_GRP readEntity(Cursor cursor, int offset) {
        // The required text columns are read directly. MINVALUE and MAXVALUE go through isNull, so
        // a stored NULL comes back as null and a stored 0 stays 0.
        MENU_ITEM_MODIFIER_GRP entity = new MENU_ITEM_MODIFIER_GRP( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getString(offset + 1), // ITEM_CODE
            cursor.getString(offset + 2), // MENU_GRP_CODE
            cursor.getString(offset + 3), // NAME
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // MINVALUE
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5) // MAXVALUE
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, MENU_ITEM_MODIFIER_GRP entity, int offset) {
        // Overwrites all six fields of an existing entity, using the same offsets as the
        // constructor form.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setITEM_CODE(cursor.getString(offset + 1));
        entity.setMENU_GRP_CODE(cursor.getString(offset + 2));
        entity.setNAME(cursor.getString(offset + 3));
        entity.setMINVALUE(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setMAXVALUE(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(MENU_ITEM_MODIFIER_GRP entity, long rowId) {
        // Writes the id SQLite assigned back onto the entity, so hasKey turns true after insert.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(MENU_ITEM_MODIFIER_GRP entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(MENU_ITEM_MODIFIER_GRP entity) {
        // Returns true once the row id is known; a new entity with a null id reports false.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
