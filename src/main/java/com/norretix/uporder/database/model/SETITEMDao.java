/*
 * Maps SETITEM objects to and from the SETITEM table: an autoincrement row id plus an item code, a
 * level number and a name, all three of which may be NULL. Properties fixes the order that
 * createTable, bindValues, readKey and readEntity share: ordinal n is read at cursor offset+n and
 * bound as parameter n+1. attachEntity gives each entity the session that its getSETITEM_MEMBERS
 * needs. _queryITEM_SETITEMS returns the level rows for one item code through a cached query.
 */
package com.norretix.uporder.database.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

/** 
 * DAO for table "SETITEM".
*/
public class SETITEMDao extends AbstractDao<SETITEM, Long> {

    /**
     * Matches the quoted table name used by createTable and dropTable.
     */
    public static final String TABLENAME = "SETITEM";

    /**
     * Properties of entity SETITEM.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Stored in the column ITEM__CODE; _queryITEM_SETITEMS filters on this property.
         */
        public final static Property ITEM_CODE = new Property(1, String.class, "ITEM_CODE", false, "ITEM__CODE");
        public final static Property SETLEVEL = new Property(2, Integer.class, "SETLEVEL", false, "SETLEVEL");
        public final static Property NAME = new Property(3, String.class, "NAME", false, "NAME");
    }

    /**
     * Null when the one-argument constructor is used; entities attached then get a null session,
     * and SETITEM.getSETITEM_MEMBERS throws DaoException.
     */
    private DaoSession daoSession;

    private Query<SETITEM> iTEM_SETITEMSQuery;

    public SETITEMDao(DaoConfig config) {
        super(config);
    }
    
    public SETITEMDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Unlike MODIFIERTPL__GRP, no data column here is NOT NULL, and every value below is
        // null-checked on write and read to match.
        db.execSQL("CREATE TABLE " + constraint + "\"SETITEM\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"ITEM__CODE\" TEXT," + // 1: ITEM_CODE
                "\"SETLEVEL\" INTEGER," + // 2: SETLEVEL
                "\"NAME\" TEXT);"); // 3: NAME
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SETITEM\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SETITEM entity) {
        // Clearing stops a null field from inheriting the previous entity's binding on this reused
        // statement.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // Left unbound when null, so SQLite assigns the AUTOINCREMENT key on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String ITEM_CODE = entity.getITEM_CODE();
        if (ITEM_CODE != null) {
            stmt.bindString(2, ITEM_CODE);
        }
 
        Integer SETLEVEL = entity.getSETLEVEL();
        if (SETLEVEL != null) {
            stmt.bindLong(3, SETLEVEL);
        }
 
        String NAME = entity.getNAME();
        if (NAME != null) {
            stmt.bindString(4, NAME);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, SETITEM entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String ITEM_CODE = entity.getITEM_CODE();
        if (ITEM_CODE != null) {
            stmt.bindString(2, ITEM_CODE);
        }
 
        Integer SETLEVEL = entity.getSETLEVEL();
        if (SETLEVEL != null) {
            stmt.bindLong(3, SETLEVEL);
        }
 
        String NAME = entity.getNAME();
        if (NAME != null) {
            stmt.bindString(4, NAME);
        }
    }

    @Override
    protected final void attachEntity(SETITEM entity) {
        super.attachEntity(entity);
        // Gives the entity its session so it can load its SETITEM_MEMBER rows lazily.
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public SETITEM readEntity(Cursor cursor, int offset) {
        // With offset 0, a row (7, NULL, 2, NULL) becomes a SETITEM with id 7, a null ITEM_CODE,
        // SETLEVEL 2 and a null NAME; isNull keeps an absent SETLEVEL null rather than a number.
        SETITEM entity = new SETITEM( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // ITEM_CODE
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // SETLEVEL
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // NAME
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, SETITEM entity, int offset) {
        // Overwrites every column field of an existing instance, id included; the entity's cached
        // SETITEM_MEMBERS list is not touched here.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setITEM_CODE(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSETLEVEL(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setNAME(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(SETITEM entity, long rowId) {
        // Copies the row id that SQLite assigned, so hasKey is true after the insert.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(SETITEM entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(SETITEM entity) {
        // Throws NullPointerException for a null entity, unlike getKey.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    /** Internal query to resolve the "SETITEMS" to-many relationship of ITEM. */
    public List<SETITEM> _queryITEM_SETITEMS(String ITEM_CODE) {
        synchronized (this) {
            if (iTEM_SETITEMSQuery == null) {
                QueryBuilder<SETITEM> queryBuilder = queryBuilder();
                // A placeholder condition; parameter 0 is filled with the item code on each call.
                queryBuilder.where(Properties.ITEM_CODE.eq(null));
                iTEM_SETITEMSQuery = queryBuilder.build();
            }
        }
        // A per-thread copy keeps concurrent callers from overwriting each other's parameter.
        Query<SETITEM> query = iTEM_SETITEMSQuery.forCurrentThread();
        query.setParameter(0, ITEM_CODE);
        // Returns one SETITEM per stored row with this ITEM__CODE, so an item with levels 1 and 2
        // gives two; the query has no ORDER BY, so their order is not fixed.
        return query.list();
    }
}
