/*
 * Maps MODIFIERTPL_ENTITY objects to rows of the MODIFIERTPL__ENTITY table through greenDAO.
 * createTable and dropTable manage the schema, bindValues writes an entity into insert and update
 * statements, and readKey/readEntity turn cursor rows back into entities. The Properties ordinals,
 * the CREATE TABLE column order, the bind indexes (ordinal plus one) and the cursor offsets
 * describe one layout, so all four must change together. The to-many query serves
 * MODIFIERTPL_GRP's lazy list, and the deep methods read one LEFT JOIN row and split it by column
 * counts into this entity and three related objects.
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
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

/** 
 * DAO for table "MODIFIERTPL__ENTITY".
*/
public class MODIFIERTPL_ENTITYDao extends AbstractDao<MODIFIERTPL_ENTITY, Long> {

    /**
     * The table name has doubled underscores where the Java name has one, and each column name
     * below follows the same rule; the join SQL in getSelectDeep spells these names out by hand.
     */
    public static final String TABLENAME = "MODIFIERTPL__ENTITY";

    /**
     * Properties of entity MODIFIERTPL_ENTITY.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The ordinal is the column position, from 0 for the key "_id" to 6 for LOCZ, matching the
         * CREATE TABLE order, the bind index minus one and the cursor offset in readEntity.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property TPL_CODE = new Property(1, String.class, "TPL_CODE", false, "TPL__CODE");
        public final static Property MODIFIER_GRP_CODE = new Property(2, String.class, "MODIFIER_GRP_CODE", false, "MODIFIER__GRP__CODE");
        public final static Property MODIFIER_ENTITY_CODE = new Property(3, String.class, "MODIFIER_ENTITY_CODE", false, "MODIFIER__ENTITY__CODE");
        public final static Property LOCX = new Property(4, int.class, "LOCX", false, "LOCX");
        public final static Property LOCY = new Property(5, int.class, "LOCY", false, "LOCY");
        public final static Property LOCZ = new Property(6, int.class, "LOCZ", false, "LOCZ");
    }

    /**
     * Stays null when the one-argument constructor is used; the deep-loading methods dereference
     * it to reach the other DAOs, so they need the two-argument constructor.
     */
    private DaoSession daoSession;

    /**
     * Built on first use by the to-many query method, then reused with new parameter values on
     * each call.
     */
    private Query<MODIFIERTPL_ENTITY> mODIFIERTPL_GRP_MODIFIERTPL_ENTITYSQuery;

    public MODIFIERTPL_ENTITYDao(DaoConfig config) {
        super(config);
    }
    
    public MODIFIERTPL_ENTITYDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists the same prefix guards both the table and the unique index, so
        // repeating the call on an existing schema raises no error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The unique index on the three code columns rejects a second row with the same template,
        // group and entity code triple, so inserting a duplicate fails with a constraint error;
        // the LOC columns are not part of the index.
        db.execSQL("CREATE TABLE " + constraint + "\"MODIFIERTPL__ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"TPL__CODE\" TEXT NOT NULL ," + // 1: TPL_CODE
                "\"MODIFIER__GRP__CODE\" TEXT NOT NULL ," + // 2: MODIFIER_GRP_CODE
                "\"MODIFIER__ENTITY__CODE\" TEXT NOT NULL ," + // 3: MODIFIER_ENTITY_CODE
                "\"LOCX\" INTEGER NOT NULL ," + // 4: LOCX
                "\"LOCY\" INTEGER NOT NULL ," + // 5: LOCY
                "\"LOCZ\" INTEGER NOT NULL );"); // 6: LOCZ
        // Add Indexes
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_MODIFIERTPL__ENTITY_TPL__CODE_MODIFIER__GRP__CODE_MODIFIER__ENTITY__CODE " +
                "ON \"MODIFIERTPL__ENTITY\"" +
                " (\"TPL__CODE\" ASC,\"MODIFIER__GRP__CODE\" ASC,\"MODIFIER__ENTITY__CODE\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Only the table is named here; SQLite drops its indexes along with it.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MODIFIERTPL__ENTITY\"";
        db.execSQL(sql);
    }

    /**
     * Fills the statement in column order with one-based positions, so TPL_CODE at ordinal 1 goes
     * to index 2. clearBindings runs first because a null id is skipped, and index 1 must then
     * hold NULL rather than the previous entity's id so that AUTOINCREMENT assigns a new key.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, MODIFIERTPL_ENTITY entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindString(2, entity.getTPL_CODE());
        stmt.bindString(3, entity.getMODIFIER_GRP_CODE());
        stmt.bindString(4, entity.getMODIFIER_ENTITY_CODE());
        stmt.bindLong(5, entity.getLOCX());
        stmt.bindLong(6, entity.getLOCY());
        stmt.bindLong(7, entity.getLOCZ());
    }

    /**
     * Same binding as the DatabaseStatement overload, for the raw Android statement; the two must
     * stay identical.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, MODIFIERTPL_ENTITY entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindString(2, entity.getTPL_CODE());
        stmt.bindString(3, entity.getMODIFIER_GRP_CODE());
        stmt.bindString(4, entity.getMODIFIER_ENTITY_CODE());
        stmt.bindLong(5, entity.getLOCX());
        stmt.bindLong(6, entity.getLOCY());
        stmt.bindLong(7, entity.getLOCZ());
    }

    /**
     * Passes this DAO's session to each attached entity; with the one-argument constructor that
     * session is null.
     */
    @Override
    protected final void attachEntity(MODIFIERTPL_ENTITY entity) {
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is column 0 of the window that starts at offset; a NULL there yields a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public MODIFIERTPL_ENTITY readEntity(Cursor cursor, int offset) {
        // The offset lets the same reader pick this table's seven columns out of a wider joined
        // row.
        MODIFIERTPL_ENTITY entity = new MODIFIERTPL_ENTITY( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getString(offset + 1), // TPL_CODE
            cursor.getString(offset + 2), // MODIFIER_GRP_CODE
            cursor.getString(offset + 3), // MODIFIER_ENTITY_CODE
            cursor.getInt(offset + 4), // LOCX
            cursor.getInt(offset + 5), // LOCY
            cursor.getInt(offset + 6) // LOCZ
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, MODIFIERTPL_ENTITY entity, int offset) {
        // Overwrites an existing instance in place, with the same layout, instead of creating a
        // new object.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTPL_CODE(cursor.getString(offset + 1));
        entity.setMODIFIER_GRP_CODE(cursor.getString(offset + 2));
        entity.setMODIFIER_ENTITY_CODE(cursor.getString(offset + 3));
        entity.setLOCX(cursor.getInt(offset + 4));
        entity.setLOCY(cursor.getInt(offset + 5));
        entity.setLOCZ(cursor.getInt(offset + 6));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(MODIFIERTPL_ENTITY entity, long rowId) {
        // Copies SQLite's new row id into the entity, so hasKey becomes true and later updates
        // address that row.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(MODIFIERTPL_ENTITY entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(MODIFIERTPL_ENTITY entity) {
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // Returning true allows update and refresh for this table.
        return true;
    }
    
    /** Internal query to resolve the "MODIFIERTPL_ENTITYS" to-many relationship of com.norretix.uporder.database.model.MODIFIERTPL_GRP. */
    public List<MODIFIERTPL_ENTITY> _queryMODIFIERTPL_GRP_MODIFIERTPL_ENTITYS(String TPL_CODE, String MODIFIER_GRP_CODE) {
        // Only the lazy construction is locked. The null placeholders turn the two WHERE values
        // into parameters 0 and 1, which are filled on each call below.
        synchronized (this) {
            if (mODIFIERTPL_GRP_MODIFIERTPL_ENTITYSQuery == null) {
                QueryBuilder<MODIFIERTPL_ENTITY> queryBuilder = queryBuilder();
                queryBuilder.where(Properties.TPL_CODE.eq(null));
                queryBuilder.where(Properties.MODIFIER_GRP_CODE.eq(null));
                mODIFIERTPL_GRP_MODIFIERTPL_ENTITYSQuery = queryBuilder.build();
            }
        }
        // forCurrentThread gives each thread its own copy, so setting parameters here does not
        // disturb the same query running on another thread; parameter 0 is the template code and 1
        // the group code, in the order of the where calls.
        Query<MODIFIERTPL_ENTITY> query = mODIFIERTPL_GRP_MODIFIERTPL_ENTITYSQuery.forCurrentThread();
        query.setParameter(0, TPL_CODE);
        query.setParameter(1, MODIFIER_GRP_CODE);
        return query.list();
    }

    private String selectDeep;

    /**
     * Caches a select of this table (T) joined to MODIFIERTPL (T0), MODIFIER__GRP (T1) and
     * MODIFIER__ENTITY (T2) on their code columns. LEFT JOIN keeps rows that have no related
     * match. The column order T, T0, T1, T2 is the order loadCurrentDeep walks, so the two must
     * change together.
     */
    protected String getSelectDeep() {
        if (selectDeep == null) {
            StringBuilder builder = new StringBuilder("SELECT ");
            SqlUtils.appendColumns(builder, "T", getAllColumns());
            builder.append(',');
            SqlUtils.appendColumns(builder, "T0", daoSession.getMODIFIERTPLDao().getAllColumns());
            builder.append(',');
            SqlUtils.appendColumns(builder, "T1", daoSession.getMODIFIER_GRPDao().getAllColumns());
            builder.append(',');
            SqlUtils.appendColumns(builder, "T2", daoSession.getMODIFIER_ENTITYDao().getAllColumns());
            builder.append(" FROM MODIFIERTPL__ENTITY T");
            builder.append(" LEFT JOIN MODIFIERTPL T0 ON T.\"TPL__CODE\"=T0.\"TPL__CODE\"");
            builder.append(" LEFT JOIN MODIFIER__GRP T1 ON T.\"MODIFIER__GRP__CODE\"=T1.\"MODIFIER__GRP__CODE\"");
            builder.append(" LEFT JOIN MODIFIER__ENTITY T2 ON T.\"MODIFIER__ENTITY__CODE\"=T2.\"MODIFIER__ENTITY__CODE\"");
            // The trailing space lets loadDeep and queryDeep append their WHERE text directly.
            builder.append(' ');
            selectDeep = builder.toString();
        }
        return selectDeep;
    }
    
    protected MODIFIERTPL_ENTITY loadCurrentDeep(Cursor cursor, boolean lock) {
        MODIFIERTPL_ENTITY entity = loadCurrent(cursor, 0, lock);
        // Related columns start right after this table's seven, so offset begins at 7 and grows by
        // each related DAO's column count, in SELECT order.
        int offset = getAllColumns().length;

        MODIFIERTPL modifiertpl = loadCurrentOther(daoSession.getMODIFIERTPLDao(), cursor, offset);
        // The setter is called only when a related object came back from its columns.
        if(modifiertpl != null) {
            entity.setMODIFIERTPL(modifiertpl);
        }
        // The offset advances even when nothing was read, because the joined columns are in the
        // row either way.
        offset += daoSession.getMODIFIERTPLDao().getAllColumns().length;

        MODIFIER_GRP modifier_grp = loadCurrentOther(daoSession.getMODIFIER_GRPDao(), cursor, offset);
        if(modifier_grp != null) {
            entity.setMODIFIER_GRP(modifier_grp);
        }
        offset += daoSession.getMODIFIER_GRPDao().getAllColumns().length;

        MODIFIER_ENTITY modifier_entity = loadCurrentOther(daoSession.getMODIFIER_ENTITYDao(), cursor, offset);
        if(modifier_entity != null) {
            entity.setMODIFIER_ENTITY(modifier_entity);
        }

        return entity;
    }

    /**
     * Loads one entity with all three relations from a single joined query; a null key returns
     * null without touching the database.
     */
    public MODIFIERTPL_ENTITY loadDeep(Long key) {
        assertSinglePk();
        if (key == null) {
            return null;
        }

        StringBuilder builder = new StringBuilder(getSelectDeep());
        builder.append("WHERE ");
        // Appends an equality test with a ? placeholder for the single key column that
        // assertSinglePk checked above.
        SqlUtils.appendColumnsEqValue(builder, "T", getPkColumns());
        String sql = builder.toString();
        
        String[] keyArray = new String[] { key.toString() };
        Cursor cursor = db.rawQuery(sql, keyArray);
        
        try {
            // No row gives null, and a second row raises an error instead of returning an
            // arbitrary match. lock is true because this single load has not locked the identity
            // scope itself.
            boolean available = cursor.moveToFirst();
            if (!available) {
                return null;
            } else if (!cursor.isLast()) {
                throw new IllegalStateException("Expected unique result, but count was " + cursor.getCount());
            }
            return loadCurrentDeep(cursor, true);
        } finally {
            cursor.close();
        }
    }
    
    /**
     * The identity scope is locked once for the whole loop and given room for count entries, which
     * is why each row is read with lock false. An empty cursor returns an empty list without
     * locking. The cursor is left open for the caller.
     */
    public List<MODIFIERTPL_ENTITY> loadAllDeepFromCursor(Cursor cursor) {
        int count = cursor.getCount();
        List<MODIFIERTPL_ENTITY> list = new ArrayList<MODIFIERTPL_ENTITY>(count);
        
        if (cursor.moveToFirst()) {
            if (identityScope != null) {
                identityScope.lock();
                identityScope.reserveRoom(count);
            }
            try {
                do {
                    list.add(loadCurrentDeep(cursor, false));
                } while (cursor.moveToNext());
            } finally {
                if (identityScope != null) {
                    identityScope.unlock();
                }
            }
        }
        return list;
    }
    
    /**
     * Same as loadAllDeepFromCursor, but the cursor is closed even if reading throws.
     */
    protected List<MODIFIERTPL_ENTITY> loadDeepAllAndCloseCursor(Cursor cursor) {
        try {
            return loadAllDeepFromCursor(cursor);
        } finally {
            cursor.close();
        }
    }
    

    /** A raw-style query where you can pass any WHERE clause and arguments. */
    public List<MODIFIERTPL_ENTITY> queryDeep(String where, String... selectionArg) {
        // where is appended verbatim after the joined select, so it must bring its own WHERE
        // keyword and may use the T, T0, T1 and T2 aliases; selectionArg values fill its ?
        // placeholders.
        Cursor cursor = db.rawQuery(getSelectDeep() + where, selectionArg);
        return loadDeepAllAndCloseCursor(cursor);
    }
 
}
