/*
 * Maps SETITEM_MEMBER objects to the SETITEM__MEMBER table for greenDAO and keeps them connected
 * to the DaoSession. The Properties ordinals, the CREATE TABLE columns, the 1-based bind indices
 * and the cursor offsets share one four-column order (_id, ITEM__CODE, SETLEVEL, SUBITEM__CODE).
 * Each entity that this DAO attaches receives the session through attachEntity, which lets
 * SETITEM_MEMBER.getITEM load an ITEM and lets getSetItemAddPrice query SETITEM_ADDPRICEDao later.
 * _querySETITEM_SETITEM_MEMBERS lists the members of one ITEM_CODE and SETLEVEL.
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
 * DAO for table "SETITEM__MEMBER".
*/
public class SETITEM_MEMBERDao extends AbstractDao<SETITEM_MEMBER, Long> {

    public static final String TABLENAME = "SETITEM__MEMBER";

    /**
     * Properties of entity SETITEM_MEMBER.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property ITEM_CODE = new Property(1, String.class, "ITEM_CODE", false, "ITEM__CODE");
        public final static Property SETLEVEL = new Property(2, Integer.class, "SETLEVEL", false, "SETLEVEL");
        public final static Property SUBITEM_CODE = new Property(3, String.class, "SUBITEM_CODE", false, "SUBITEM__CODE");
    }

    /**
     * Set only by the two-argument constructor. With the one-argument constructor it stays null,
     * and entities attached by this DAO then throw DaoException from getITEM and
     * getSetItemAddPrice.
     */
    private DaoSession daoSession;

    /**
     * Shared member-list query, built on the first call under the DAO's lock and then reused.
     */
    private Query<SETITEM_MEMBER> sETITEM_SETITEM_MEMBERSQuery;

    public SETITEM_MEMBERDao(DaoConfig config) {
        super(config);
    }
    
    public SETITEM_MEMBERDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The schema has no unique constraint, so the same ITEM__CODE, SETLEVEL and SUBITEM__CODE
        // may appear in several rows.
        db.execSQL("CREATE TABLE " + constraint + "\"SETITEM__MEMBER\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"ITEM__CODE\" TEXT," + // 1: ITEM_CODE
                "\"SETLEVEL\" INTEGER," + // 2: SETLEVEL
                "\"SUBITEM__CODE\" TEXT);"); // 3: SUBITEM_CODE
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SETITEM__MEMBER\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SETITEM_MEMBER entity) {
        // Cleared first because the statement is reused. Null fields stay unbound and are stored
        // as NULL, and a null id lets SQLite assign the next _id.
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
 
        String SUBITEM_CODE = entity.getSUBITEM_CODE();
        if (SUBITEM_CODE != null) {
            stmt.bindString(4, SUBITEM_CODE);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, SETITEM_MEMBER entity) {
        // These are the same bindings as the DatabaseStatement overload, kept in step with it for
        // raw SQLiteStatement use.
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
 
        String SUBITEM_CODE = entity.getSUBITEM_CODE();
        if (SUBITEM_CODE != null) {
            stmt.bindString(4, SUBITEM_CODE);
        }
    }

    @Override
    protected final void attachEntity(SETITEM_MEMBER entity) {
        super.attachEntity(entity);
        // Gives the entity its session so it can resolve its ITEM and its add price lazily.
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public SETITEM_MEMBER readEntity(Cursor cursor, int offset) {
        // Arguments follow the columns offset+0 to offset+3; isNull keeps NULL numbers null rather
        // than the 0 that the Cursor getters give.
        SETITEM_MEMBER entity = new SETITEM_MEMBER( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // ITEM_CODE
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // SETLEVEL
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // SUBITEM_CODE
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, SETITEM_MEMBER entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setITEM_CODE(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSETLEVEL(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setSUBITEM_CODE(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(SETITEM_MEMBER entity, long rowId) {
        // The new rowid is the _id of this INTEGER PRIMARY KEY table, so it becomes the entity's
        // key.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(SETITEM_MEMBER entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(SETITEM_MEMBER entity) {
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    /** Internal query to resolve the "SETITEM_MEMBERS" to-many relationship of SETITEM. */
    public List<SETITEM_MEMBER> _querySETITEM_SETITEM_MEMBERS(String ITEM_CODE, Integer SETLEVEL) {
        // Only building the shared query is locked. Each caller then sets parameters on its own
        // thread's copy, so concurrent calls with different codes don't overwrite each other.
        synchronized (this) {
            if (sETITEM_SETITEM_MEMBERSQuery == null) {
                QueryBuilder<SETITEM_MEMBER> queryBuilder = queryBuilder();
                // eq(null) only reserves placeholders: ITEM_CODE is parameter 0 and SETLEVEL is
                // parameter 1, the order that setParameter below relies on.
                queryBuilder.where(Properties.ITEM_CODE.eq(null));
                queryBuilder.where(Properties.SETLEVEL.eq(null));
                sETITEM_SETITEM_MEMBERSQuery = queryBuilder.build();
            }
        }
        // SETLEVEL goes in as text; SQLite compares it with the INTEGER column as a number.
        Query<SETITEM_MEMBER> query = sETITEM_SETITEM_MEMBERSQuery.forCurrentThread();
        query.setParameter(0, ITEM_CODE);
        query.setParameter(1, SETLEVEL);
        // Example: ("S10", 1) lists every member row with ITEM__CODE S10 and SETLEVEL 1, or an
        // empty list when there is none.
        return query.list();
    }
}
