/*
 * Stores MENU_IMAGE entities in the MENU__IMAGE table with an auto-increment id key. It also adds
 * deep loading, which fetches each image together with its ITEM and MENU_GRP in one joined query.
 * Inserts bind the entity by column position and write the new row id back. Reads rebuild entities
 * from a cursor, and attachEntity hands them the DaoSession so their lazy relations work. The deep
 * path builds a cached SELECT that LEFT JOINs each related table; loadCurrentDeep then reads each
 * cursor row in three column blocks, main table first, and sets the related objects on the image.
 */
package com.norretix.uporder.database.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.internal.SqlUtils;

/** 
 * DAO for table "MENU__IMAGE".
*/
public class MENU_IMAGEDao extends AbstractDao<MENU_IMAGE, Long> {

    public static final String TABLENAME = "MENU__IMAGE";

    /**
     * Properties of entity MENU_IMAGE.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property ITEM_CODE = new Property(1, String.class, "ITEM_CODE", false, "ITEM__CODE");
        public final static Property MENU_GRP_CODE = new Property(2, String.class, "MENU_GRP_CODE", false, "MENU__GRP__CODE");
        public final static Property SEQ = new Property(3, Integer.class, "SEQ", false, "SEQ");
        public final static Property IMAGE_URL = new Property(4, String.class, "IMAGE_URL", false, "IMAGE__URL");
        public final static Property MOD_DATE = new Property(5, String.class, "MOD_DATE", false, "MOD__DATE");
    }

    /**
     * This is null when the one-argument constructor is used; attachEntity then passes null to
     * entities, and the deep methods cannot build their query.
     */
    private DaoSession daoSession;
    /**
     * Holds the deep SELECT text, built once by getSelectDeep.
     */
    private String selectDeep;


    public MENU_IMAGEDao(DaoConfig config) {
        super(config);
    }
    
    public MENU_IMAGEDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // SEQ, IMAGE__URL and MOD__DATE may be NULL; the two codes may not.
        db.execSQL("CREATE TABLE " + constraint + "\"MENU__IMAGE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"ITEM__CODE\" TEXT NOT NULL ," + // 1: ITEM_CODE
                "\"MENU__GRP__CODE\" TEXT NOT NULL ," + // 2: MENU_GRP_CODE
                "\"SEQ\" INTEGER," + // 3: SEQ
                "\"IMAGE__URL\" TEXT," + // 4: IMAGE_URL
                "\"MOD__DATE\" TEXT);"); // 5: MOD_DATE
        // Add Indexes
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_MENU__IMAGE_ITEM__CODE_MENU__GRP__CODE" +
                " ON \"MENU__IMAGE\" (\"ITEM__CODE\" ASC,\"MENU__GRP__CODE\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MENU__IMAGE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, MENU_IMAGE entity) {
        stmt.clearBindings();
 
        // A null id is left unbound, so the insert puts NULL in the AUTOINCREMENT key and SQLite
        // assigns the next row id.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Both codes are bound without null checks; their columns are NOT NULL, and the entity's
        // to-one setters keep them filled.
        stmt.bindString(2, entity.getITEM_CODE());
        stmt.bindString(3, entity.getMENU_GRP_CODE());
 
        Integer SEQ = entity.getSEQ();
        if (SEQ != null) {
            stmt.bindLong(4, SEQ);
        }
 
        String IMAGE_URL = entity.getIMAGE_URL();
        if (IMAGE_URL != null) {
            stmt.bindString(5, IMAGE_URL);
        }
 
        String MOD_DATE = entity.getMOD_DATE();
        if (MOD_DATE != null) {
            stmt.bindString(6, MOD_DATE);
        }
    }

    /**
     * Mirrors the DatabaseStatement version above for the platform SQLiteStatement; keep the bind
     * positions in step.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, MENU_IMAGE entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindString(2, entity.getITEM_CODE());
        stmt.bindString(3, entity.getMENU_GRP_CODE());
 
        Integer SEQ = entity.getSEQ();
        if (SEQ != null) {
            stmt.bindLong(4, SEQ);
        }
 
        String IMAGE_URL = entity.getIMAGE_URL();
        if (IMAGE_URL != null) {
            stmt.bindString(5, IMAGE_URL);
        }
 
        String MOD_DATE = entity.getMOD_DATE();
        if (MOD_DATE != null) {
            stmt.bindString(6, MOD_DATE);
        }
    }

    @Override
    protected final void attachEntity(MENU_IMAGE entity) {
        super.attachEntity(entity);
        // Gives each attached entity this DAO's session, which getITEM, getMENU_GRP and its own
        // delete, refresh and update rely on.
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The id column can be NULL in a cursor row, so the key is read as a nullable Long.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public MENU_IMAGE readEntity(Cursor cursor, int offset) {
        MENU_IMAGE entity = new MENU_IMAGE( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getString(offset + 1), // ITEM_CODE
            cursor.getString(offset + 2), // MENU_GRP_CODE
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // SEQ
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // IMAGE_URL
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5) // MOD_DATE
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, MENU_IMAGE entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setITEM_CODE(cursor.getString(offset + 1));
        entity.setMENU_GRP_CODE(cursor.getString(offset + 2));
        entity.setSEQ(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setIMAGE_URL(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setMOD_DATE(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(MENU_IMAGE entity, long rowId) {
        // Writes the SQLite row id back so the entity can later be updated or deleted by key; for
        // example, an insert that gets row 42 leaves getId() returning 42.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(MENU_IMAGE entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    /** @inheritdoc */
    @Override
    public boolean hasKey(MENU_IMAGE entity) {
        // An entity counts as stored only once it has an id.
        return entity.getId() != null;
    }

    

    /**
     * Builds the joined SELECT once and caches it. Column order is all MENU__IMAGE columns as T,
     * then all ITEM columns as T0, then all MENU__GRP columns as T1, which is the layout
     * loadCurrentDeep reads back. The trailing space lets callers append a WHERE clause directly.
     */
    protected String getSelectDeep() {
        if (selectDeep == null) {
            StringBuilder builder = new StringBuilder("SELECT ");
            SqlUtils.appendColumns(builder, "T", getAllColumns());
            builder.append(',');
            SqlUtils.appendColumns(builder, "T0", daoSession.getITEMDao().getAllColumns());
            builder.append(',');
            SqlUtils.appendColumns(builder, "T1", daoSession.getMENU_GRPDao().getAllColumns());
            builder.append(" FROM MENU__IMAGE T");
            // LEFT JOIN keeps an image row even when its item or group row is missing; the related
            // columns then come back NULL.
            builder.append(" LEFT JOIN ITEM T0 ON T.\"ITEM__CODE\"=T0.\"ITEM__CODE\"");
            builder.append(" LEFT JOIN MENU__GRP T1 ON T.\"MENU__GRP__CODE\"=T1.\"MENU__GRP__CODE\"");
            builder.append(' ');
            selectDeep = builder.toString();
        }
        return selectDeep;
    }
    
    protected MENU_IMAGE loadCurrentDeep(Cursor cursor, boolean lock) {
        // The image columns start at 0, and lock is passed through unchanged to loadCurrent.
        MENU_IMAGE entity = loadCurrent(cursor, 0, lock);
        // The ITEM block starts after the image's own six columns, so ITEM columns begin at offset
        // 6.
        int offset = getAllColumns().length;

        ITEM ITEM = loadCurrentOther(daoSession.getITEMDao(), cursor, offset);
         // Only a non-null result is set, since setITEM throws on null.
         if(ITEM != null) {
            entity.setITEM(ITEM);
        }
        // Moves past the ITEM block; with n ITEM columns, the MENU__GRP block starts at 6 + n.
        offset += daoSession.getITEMDao().getAllColumns().length;

        MENU_GRP MENU_GRP = loadCurrentOther(daoSession.getMENU_GRPDao(), cursor, offset);
         if(MENU_GRP != null) {
            entity.setMENU_GRP(MENU_GRP);
        }

        return entity;    
    }
    
    public MENU_IMAGE loadDeep(Long key) {
        assertSinglePk();
        // A null key returns null without touching the database.
        if (key == null) {
            return null;
        }

        StringBuilder builder = new StringBuilder(getSelectDeep());
        builder.append("WHERE ");
        SqlUtils.appendColumnsEqValue(builder, "T", getPkColumns());
        final String sql = builder.toString();
        // The key is passed as text, so 42 becomes "42", because rawQuery takes only string
        // arguments.
        String[] keyArray = new String[] { key.toString() };
        Cursor cursor = db.rawQuery(sql, keyArray);
        
        try {
            boolean available = cursor.moveToFirst();
            // No row means no image with that id, so null is returned; a second row makes the call
            // throw with the row count instead of returning the first.
            if (!available) {
                return null;
            } else if (!cursor.isLast()) {
                throw new IllegalStateException("Expected unique result, but count was " + cursor.getCount());
            }
            // Passes lock as true because this single load does not already hold the identity
            // scope lock.
            return loadCurrentDeep(cursor, true);
        } finally {
            cursor.close();
        }
    }
    
    /** Reads all available rows from the given cursor and returns a list of new MENU_IMAGE objects. */
    public List<MENU_IMAGE> loadAllDeepFromCursor(Cursor cursor) {
        int count = cursor.getCount();
        List<MENU_IMAGE> list = new ArrayList<MENU_IMAGE>(count);

        // An empty cursor returns an empty list without locking anything.
        if (cursor.moveToFirst()) {
            // The identity scope is locked once for the whole batch and sized for count entries,
            // so each row loads with lock false.
            if (identityScope != null) {
                identityScope.lock();
                identityScope.reserveRoom(count);
            }
            try {
                do {
                    list.add(loadCurrentDeep(cursor, false));
                } while (cursor.moveToNext());
            } finally {
                // Releases the lock even if loading a row throws.
                if (identityScope != null) {
                    identityScope.unlock();
                }
            }
        }
        return list;
    }
    
    protected List<MENU_IMAGE> loadDeepAllAndCloseCursor(Cursor cursor) {
        // The cursor is closed even when loading throws.
        try {
            return loadAllDeepFromCursor(cursor);
        } finally {
            cursor.close();
        }
    }
    

    /** A raw-style query where you can pass any WHERE clause and arguments. */
    public List<MENU_IMAGE> queryDeep(String where, String... selectionArg) {
        // The where text is appended straight after the SELECT, so it must begin with the clause
        // keyword and name image columns through alias T, as in queryDeep("WHERE T."SEQ"=?", "1"),
        // with one selectionArg for each placeholder.
        Cursor cursor = db.rawQuery(getSelectDeep() + where, selectionArg);
        return loadDeepAllAndCloseCursor(cursor);
    }
 
}
