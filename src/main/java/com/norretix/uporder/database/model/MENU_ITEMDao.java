/*
 * Maps MENU_ITEM objects to rows of the MENU__ITEM table through greenDAO's AbstractDao. It
 * creates and drops the table along with its unique (ITEM__CODE, MENU__GRP__CODE) index, binds
 * entity fields to statement parameters in column order, and rebuilds entities from cursor
 * columns. Deep loading issues one SELECT that joins ITEM and MENU__GRP. It reads the MENU_ITEM
 * columns first, then each joined table's columns at a running offset, and attaches the related
 * objects to the entity. The DaoSession given to the two-argument constructor is shared by
 * attachEntity and every deep query, which all read it from the daoSession field.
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
 * DAO for table "MENU__ITEM".
*/
public class MENU_ITEMDao extends AbstractDao<MENU_ITEM, Long> {
    public static final String TABLENAME = "MENU__ITEM";
    /**
     * Set only by the two-argument constructor; attachEntity, getSelectDeep and loadCurrentDeep
     * all read it, and the deep methods call through it to reach the ITEM and MENU_GRP DAOs.
     */
    private DaoSession daoSession;
    /**
     * Cached deep SELECT text, built on the first call to getSelectDeep and then reused unchanged.
     */
    private String selectDeep;
    public MENU_ITEMDao(DaoConfig config) {
        super(config);
    }
    
    public MENU_ITEMDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Properties of entity MENU_ITEM.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinals 0 to 10 must match three things: the column order in createTable, the bind
         * positions (ordinal + 1) in bindValues, and the cursor offsets in readEntity, so any
         * reordering has to change all of them together.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property ITEM_CODE = new Property(1, String.class, "ITEM_CODE", false, "ITEM__CODE");
        public final static Property MENU_GRP_CODE = new Property(2, String.class, "MENU_GRP_CODE", false, "MENU__GRP__CODE");
        public final static Property LOCX = new Property(3, Integer.class, "LOCX", false, "LOCX");
        public final static Property LOCY = new Property(4, Integer.class, "LOCY", false, "LOCY");
        public final static Property LOCZ = new Property(5, Integer.class, "LOCZ", false, "LOCZ");
        public final static Property COLOR = new Property(6, String.class, "COLOR", false, "COLOR");
        public final static Property FONT_COLOR = new Property(7, String.class, "FONT_COLOR", false, "FONT__COLOR");
        public final static Property SIZE_TYPE = new Property(8, String.class, "SIZE_TYPE", false, "SIZE__TYPE");
        public final static Property MOD_DATE = new Property(9, String.class, "MOD_DATE", false, "MOD__DATE");
        public final static Property MOD_EMP = new Property(10, String.class, "MOD_EMP", false, "MOD__EMP");
    }


    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The same prefix goes on both the table and the index statements, so with ifNotExists
        // true both become no-ops on an existing schema.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Because _id is INTEGER PRIMARY KEY AUTOINCREMENT, inserting with a null id lets SQLite
        // pick the row id, which updateKeyAfterInsert then copies back into the entity.
        db.execSQL("CREATE TABLE " + constraint + "\"MENU__ITEM\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"ITEM__CODE\" TEXT NOT NULL ," + // 1: ITEM_CODE
                "\"MENU__GRP__CODE\" TEXT NOT NULL ," + // 2: MENU_GRP_CODE
                "\"LOCX\" INTEGER," + // 3: LOCX
                "\"LOCY\" INTEGER," + // 4: LOCY
                "\"LOCZ\" INTEGER," + // 5: LOCZ
                "\"COLOR\" TEXT," + // 6: COLOR
                "\"FONT__COLOR\" TEXT," + // 7: FONT_COLOR
                "\"SIZE__TYPE\" TEXT," + // 8: SIZE_TYPE
                "\"MOD__DATE\" TEXT," + // 9: MOD_DATE
                "\"MOD__EMP\" TEXT);"); // 10: MOD_EMP
        // Add Indexes
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_MENU__ITEM_ITEM__CODE_MENU__GRP__CODE " +
                "ON \"MENU__ITEM\"" +
                " (\"ITEM__CODE\" ASC,\"MENU__GRP__CODE\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Only the table is dropped by name; SQLite removes the table's indexes with it.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MENU__ITEM\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, MENU_ITEM entity) {
        // Nulls are written by leaving a parameter unbound, so clearing first keeps a reused
        // statement from carrying over the previous entity's values.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // Positions are 1-based, so a field's position is its Property ordinal plus one; an
            // unbound id stays NULL and the database assigns one.
            stmt.bindLong(1, id);
        }
        // Both code columns are NOT NULL and are bound without a null check, so both codes must be
        // set before an insert or update.
        stmt.bindString(2, entity.getITEM_CODE());
        stmt.bindString(3, entity.getMENU_GRP_CODE());
 
        Integer LOCX = entity.getLOCX();
        if (LOCX != null) {
            // The Integer is widened to long, because SQLite statements bind only 64-bit integers.
            stmt.bindLong(4, LOCX);
        }
 
        Integer LOCY = entity.getLOCY();
        if (LOCY != null) {
            stmt.bindLong(5, LOCY);
        }
 
        Integer LOCZ = entity.getLOCZ();
        if (LOCZ != null) {
            stmt.bindLong(6, LOCZ);
        }
 
        String COLOR = entity.getCOLOR();
        if (COLOR != null) {
            stmt.bindString(7, COLOR);
        }
 
        String FONT_COLOR = entity.getFONT_COLOR();
        if (FONT_COLOR != null) {
            stmt.bindString(8, FONT_COLOR);
        }
 
        String SIZE_TYPE = entity.getSIZE_TYPE();
        if (SIZE_TYPE != null) {
            stmt.bindString(9, SIZE_TYPE);
        }
 
        String MOD_DATE = entity.getMOD_DATE();
        if (MOD_DATE != null) {
            stmt.bindString(10, MOD_DATE);
        }
 
        String MOD_EMP = entity.getMOD_EMP();
        if (MOD_EMP != null) {
            stmt.bindString(11, MOD_EMP);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, MENU_ITEM entity) {
        // Mirrors the DatabaseStatement overload for Android's SQLiteStatement, so any column
        // change has to be made in both methods.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindString(2, entity.getITEM_CODE());
        stmt.bindString(3, entity.getMENU_GRP_CODE());
 
        Integer LOCX = entity.getLOCX();
        if (LOCX != null) {
            stmt.bindLong(4, LOCX);
        }
 
        Integer LOCY = entity.getLOCY();
        if (LOCY != null) {
            stmt.bindLong(5, LOCY);
        }
 
        Integer LOCZ = entity.getLOCZ();
        if (LOCZ != null) {
            stmt.bindLong(6, LOCZ);
        }
 
        String COLOR = entity.getCOLOR();
        if (COLOR != null) {
            stmt.bindString(7, COLOR);
        }
 
        String FONT_COLOR = entity.getFONT_COLOR();
        if (FONT_COLOR != null) {
            stmt.bindString(8, FONT_COLOR);
        }
 
        String SIZE_TYPE = entity.getSIZE_TYPE();
        if (SIZE_TYPE != null) {
            stmt.bindString(9, SIZE_TYPE);
        }
 
        String MOD_DATE = entity.getMOD_DATE();
        if (MOD_DATE != null) {
            stmt.bindString(10, MOD_DATE);
        }
 
        String MOD_EMP = entity.getMOD_EMP();
        if (MOD_EMP != null) {
            stmt.bindString(11, MOD_EMP);
        }
    }

    @Override
    protected final void attachEntity(MENU_ITEM entity) {
        // Handing the session to the entity lets its lazy getITEM/getMENU_GRP and its delete,
        // refresh and update work; without a session they throw DaoException.
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of this entity's block, read at the caller's offset; a NULL
        // _id gives null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public MENU_ITEM readEntity(Cursor cursor, int offset) {
        // The offset lets the same reader take MENU_ITEM columns out of a wider joined row; the
        // two code columns are read without isNull checks because the schema forbids NULL there.
        MENU_ITEM entity = new MENU_ITEM( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getString(offset + 1), // ITEM_CODE
            cursor.getString(offset + 2), // MENU_GRP_CODE
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // LOCX
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // LOCY
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // LOCZ
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // COLOR
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // FONT_COLOR
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // SIZE_TYPE
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // MOD_DATE
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10) // MOD_EMP
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, MENU_ITEM entity, int offset) {
        // Overwrites every field of an existing object in place. Because MENU_ITEM compares the
        // resolved key by reference, a freshly read code string makes the next getITEM or
        // getMENU_GRP reload.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setITEM_CODE(cursor.getString(offset + 1));
        entity.setMENU_GRP_CODE(cursor.getString(offset + 2));
        entity.setLOCX(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setLOCY(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setLOCZ(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setCOLOR(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setFONT_COLOR(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setSIZE_TYPE(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setMOD_DATE(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setMOD_EMP(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(MENU_ITEM entity, long rowId) {
        // The row id SQLite returns for the insert is the value of _id, so it becomes the entity's
        // key.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(MENU_ITEM entity) {
        // getKey tolerates a null entity and returns null, while hasKey below reads from the
        // entity directly, so callers pass hasKey a non-null entity.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(MENU_ITEM entity) {
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Updates are allowed because rows are addressed by the single _id primary key.
        return true;
    }
    
    protected String getSelectDeep() {
        // Column blocks come in this order: T (MENU_ITEM), then T0 (ITEM), then T1 (MENU__GRP).
        // loadCurrentDeep's offsets depend on this order, and the trailing space lets callers
        // append a WHERE clause directly.
        if (selectDeep == null) {
            StringBuilder builder = new StringBuilder("SELECT ");
            SqlUtils.appendColumns(builder, "T", getAllColumns());
            builder.append(',');
            SqlUtils.appendColumns(builder, "T0", daoSession.getITEMDao().getAllColumns());
            builder.append(',');
            SqlUtils.appendColumns(builder, "T1", daoSession.getMENU_GRPDao().getAllColumns());
            builder.append(" FROM MENU__ITEM T");
            // LEFT JOIN keeps MENU_ITEM rows whose codes match nothing; their joined columns come
            // back as NULL.
            builder.append(" LEFT JOIN ITEM T0 ON T.\"ITEM__CODE\"=T0.\"ITEM__CODE\"");
            builder.append(" LEFT JOIN MENU__GRP T1 ON T.\"MENU__GRP__CODE\"=T1.\"MENU__GRP__CODE\"");
            builder.append(' ');
            selectDeep = builder.toString();
        }
        return selectDeep;
    }
    
    protected MENU_ITEM loadCurrentDeep(Cursor cursor, boolean lock) {
        // After the 11 MENU_ITEM columns the offset is 11; if ITEM has n columns, the MENU_GRP
        // block starts at 11 + n.
        MENU_ITEM entity = loadCurrent(cursor, 0, lock);
        int offset = getAllColumns().length;

        ITEM iTEM = loadCurrentOther(daoSession.getITEMDao(), cursor, offset);
         // setITEM throws on null, so a row with no joined ITEM is skipped and getITEM resolves it
         // lazily later. Setting it also records the resolved key, so no second load happens.
         if(iTEM != null) {
            entity.setITEM(iTEM);
        }
        offset += daoSession.getITEMDao().getAllColumns().length;

        MENU_GRP mENU_GRP = loadCurrentOther(daoSession.getMENU_GRPDao(), cursor, offset);
         if(mENU_GRP != null) {
            entity.setMENU_GRP(mENU_GRP);
        }

        return entity;    
    }
    
    public MENU_ITEM loadDeep(Long key) {
        // A null key returns null without running a query.
        assertSinglePk();
        if (key == null) {
            return null;
        }

        StringBuilder builder = new StringBuilder(getSelectDeep());
        builder.append("WHERE ");
        // Appends a placeholder equality for each primary-key column on alias T; the key is passed
        // to it as its string form.
        SqlUtils.appendColumnsEqValue(builder, "T", getPkColumns());
        String sql = builder.toString();
        
        String[] keyArray = new String[] { key.toString() };
        Cursor cursor = db.rawQuery(sql, keyArray);
        
        try {
            // Zero rows gives null and more than one row raises IllegalStateException; the finally
            // block closes the cursor on every path.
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
    
    /** Reads all available rows from the given cursor and returns a list of new MENU_ITEM objects. */
    public List<MENU_ITEM> loadAllDeepFromCursor(Cursor cursor) {
        // The list is sized to the row count up front, and an empty cursor returns it empty.
        int count = cursor.getCount();
        List<MENU_ITEM> list = new ArrayList<MENU_ITEM>(count);
        
        if (cursor.moveToFirst()) {
            // The identity scope stays locked across the whole loop, so rows are read with lock
            // false; the finally block unlocks it even if a row fails to load.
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
     * Closes the cursor once all rows are read, including when reading throws.
     */
    protected List<MENU_ITEM> loadDeepAllAndCloseCursor(Cursor cursor) {
        try {
            return loadAllDeepFromCursor(cursor);
        } finally {
            cursor.close();
        }
    }
    

    /** A raw-style query where you can pass any WHERE clause and arguments. */
    public List<MENU_ITEM> queryDeep(String where, String... selectionArg) {
        // The where text is appended raw after the trailing space, so it must carry its own
        // keyword and use the T/T0/T1 aliases, for example "WHERE T.\"MENU__GRP__CODE\"=?" with
        // one argument.
        Cursor cursor = db.rawQuery(getSelectDeep() + where, selectionArg);
        return loadDeepAllAndCloseCursor(cursor);
    }
 
}
