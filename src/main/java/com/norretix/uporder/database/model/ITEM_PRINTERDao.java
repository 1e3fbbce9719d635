/*
 * Maps ITEM_PRINTER objects, which hold only a row id, to the one-column ITEM__PRINTER table and
 * back. SQLite fills in the id on insert, and it is then copied back onto the entity.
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
 * DAO for table "ITEM__PRINTER".
*/
public class ITEM_PRINTERDao extends AbstractDao<ITEM_PRINTER, Long> {

    /**
     * Only the row id: no code reads or writes an item-printer column yet.
     */
    public static final String TABLENAME = "ITEM__PRINTER";

    /**
     * Properties of entity ITEM_PRINTER.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
    }

    public ITEM_PRINTERDao(DaoConfig config) {
        super(config);
    }
    
    public ITEM_PRINTERDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT makes SQLite give each new row an id above any it has handed out for this
        // table, so ids of deleted rows are not reused.
        db.execSQL("CREATE TABLE " + constraint + "\"ITEM__PRINTER\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT );"); // 0: id
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ITEM__PRINTER\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ITEM_PRINTER entity) {
        stmt.clearBindings();
 
        // A null id leaves parameter 1 as NULL after clearBindings. Inserting NULL into the
        // INTEGER PRIMARY KEY makes SQLite choose the next id.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ITEM_PRINTER entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Returns null for a NULL column, because getLong cannot signal NULL and its result could
        // be mistaken for a real id.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public ITEM_PRINTER readEntity(Cursor cursor, int offset) {
        ITEM_PRINTER entity = new ITEM_PRINTER( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0) // id
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ITEM_PRINTER entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(ITEM_PRINTER entity, long rowId) {
        // Copies the newly assigned id onto the entity. For example, a new entity inserted into a
        // table whose last id was 6 holds 7 afterwards.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(ITEM_PRINTER entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(ITEM_PRINTER entity) {
        // An entity with a null id has not been stored yet. This stays false until
        // updateKeyAfterInsert runs or an id is set by hand.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
