/*
 * Maps MODIFIER_ENTITY objects to rows of the MODIFIER__ENTITY table through greenDAO, keyed by
 * the String code column. The static methods create and drop the table. The two bindValues
 * overloads write an entity's nine fields to statement positions 1 to 9, and the readEntity
 * methods read them back from cursor columns offset to offset+8. A second group of methods joins
 * each row with its ITEM row through INVITEM__CODE: they build one cached SELECT prefix, read the
 * modifier columns first and the ITEM columns after them, and need the DAO to have been built with
 * a DaoSession. The relation query for one ITEM's modifiers is compiled once and then reused.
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
 * DAO for table "MODIFIER__ENTITY".
*/
public class MODIFIER_ENTITYDao extends AbstractDao<MODIFIER_ENTITY, String> {

    /**
     * Table and column names here use a double underscore where the field names use one; for
     * example, field INVITEM_CODE is column INVITEM__CODE. SQL written by hand against this table
     * must use the column form.
     */
    public static final String TABLENAME = "MODIFIER__ENTITY";

    /**
     * Properties of entity MODIFIER_ENTITY.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the ordinal. readEntity reads property n from cursor column offset
         * + n, and bindValues binds it at position n + 1, so reordering these entries means
         * changing both. Only this property is flagged as the primary key.
         */
        public final static Property MODIFIER_ENTITY_CODE = new Property(0, String.class, "MODIFIER_ENTITY_CODE", true, "MODIFIER__ENTITY__CODE");
        public final static Property NAME = new Property(1, String.class, "NAME", false, "NAME");
        public final static Property INVITEM_CODE = new Property(2, String.class, "INVITEM_CODE", false, "INVITEM__CODE");
        public final static Property MOD_EMP = new Property(3, String.class, "MOD_EMP", false, "MOD__EMP");
        public final static Property MOD_DATE = new Property(4, String.class, "MOD_DATE", false, "MOD__DATE");
        /**
         * The two booleans are stored in INTEGER columns as 1 or 0. The two ints are NOT NULL as
         * well, so none of these four reads back as null.
         */
        public final static Property HIDE = new Property(5, boolean.class, "HIDE", false, "HIDE");
        public final static Property IS_SELECT = new Property(6, boolean.class, "IS_SELECT", false, "IS__SELECT");
        public final static Property SELECT_MIN = new Property(7, int.class, "SELECT_MIN", false, "SELECT__MIN");
        public final static Property SELECT_MAX = new Property(8, int.class, "SELECT_MAX", false, "SELECT__MAX");
    }

    /**
     * Set only by the two-argument constructor and null with the one-argument one. attachEntity
     * passes this value on, and getSelectDeep and loadCurrentDeep call through it.
     */
    private DaoSession daoSession;

    /**
     * The relation query is compiled on first use and then reused; its creation is guarded by this
     * DAO's monitor.
     */
    private Query<MODIFIER_ENTITY> iTEM_MODIFIER_ENTITIESQuery;

    /**
     * Cached SELECT ... LEFT JOIN prefix, built once by getSelectDeep.
     */
    private String selectDeep;


    public MODIFIER_ENTITYDao(DaoConfig config) {
        super(config);
    }
    
    public MODIFIER_ENTITYDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The same prefix guards both CREATE TABLE and CREATE UNIQUE INDEX, so with ifNotExists
        // true the call can be repeated on an existing schema without failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"MODIFIER__ENTITY\" (" + //
                "\"MODIFIER__ENTITY__CODE\" TEXT PRIMARY KEY NOT NULL ," + // 0: MODIFIER_ENTITY_CODE
                "\"NAME\" TEXT," + // 1: NAME
                "\"INVITEM__CODE\" TEXT," + // 2: INVITEM_CODE
                "\"MOD__EMP\" TEXT," + // 3: MOD_EMP
                "\"MOD__DATE\" TEXT," + // 4: MOD_DATE
                "\"HIDE\" INTEGER NOT NULL ," + // 5: HIDE
                "\"IS__SELECT\" INTEGER NOT NULL ," + // 6: IS_SELECT
                "\"SELECT__MIN\" INTEGER NOT NULL ," + // 7: SELECT_MIN
                "\"SELECT__MAX\" INTEGER NOT NULL );"); // 8: SELECT_MAX
        // Add Indexes
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_MODIFIER__ENTITY_MODIFIER__ENTITY__CODE" +
                " ON \"MODIFIER__ENTITY\"" +
                " (\"MODIFIER__ENTITY__CODE\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MODIFIER__ENTITY\"";
        db.execSQL(sql);
    }

    /**
     * Writes the fields at positions 1 to 9 for greenDAO's insert and update statements.
     * clearBindings first resets every position to NULL, so a null NAME, INVITEM_CODE, MOD_EMP or
     * MOD_DATE stays unbound and is stored as NULL, rather than keeping the value of the previous
     * entity bound on the same statement.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, MODIFIER_ENTITY entity) {
        stmt.clearBindings();
 
        // The code is bound without a null check into a NOT NULL column, so it must be set before
        // insert or update.
        stmt.bindString(1, entity.getMODIFIER_ENTITY_CODE());
 
        String NAME = entity.getNAME();
        if (NAME != null) {
            stmt.bindString(2, NAME);
        }
 
        String INVITEM_CODE = entity.getINVITEM_CODE();
        if (INVITEM_CODE != null) {
            stmt.bindString(3, INVITEM_CODE);
        }
 
        String MOD_EMP = entity.getMOD_EMP();
        if (MOD_EMP != null) {
            stmt.bindString(4, MOD_EMP);
        }
 
        String MOD_DATE = entity.getMOD_DATE();
        if (MOD_DATE != null) {
            stmt.bindString(5, MOD_DATE);
        }
        // Booleans go in as 1 or 0; for example, HIDE true binds 1.
        stmt.bindLong(6, entity.getHIDE() ? 1L: 0L);
        stmt.bindLong(7, entity.getIS_SELECT() ? 1L: 0L);
        stmt.bindLong(8, entity.getSELECT_MIN());
        stmt.bindLong(9, entity.getSELECT_MAX());
    }

    /**
     * Applies the same mapping to a raw SQLiteStatement, so the two overloads must change
     * together.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, MODIFIER_ENTITY entity) {
        stmt.clearBindings();
 
        stmt.bindString(1, entity.getMODIFIER_ENTITY_CODE());
 
        String NAME = entity.getNAME();
        if (NAME != null) {
            stmt.bindString(2, NAME);
        }
 
        String INVITEM_CODE = entity.getINVITEM_CODE();
        if (INVITEM_CODE != null) {
            stmt.bindString(3, INVITEM_CODE);
        }
 
        String MOD_EMP = entity.getMOD_EMP();
        if (MOD_EMP != null) {
            stmt.bindString(4, MOD_EMP);
        }
 
        String MOD_DATE = entity.getMOD_DATE();
        if (MOD_DATE != null) {
            stmt.bindString(5, MOD_DATE);
        }
        stmt.bindLong(6, entity.getHIDE() ? 1L: 0L);
        stmt.bindLong(7, entity.getIS_SELECT() ? 1L: 0L);
        stmt.bindLong(8, entity.getSELECT_MIN());
        stmt.bindLong(9, entity.getSELECT_MAX());
    }

    /**
     * Passes this DAO's session to the entity after the base-class step, so entities attached
     * through this DAO carry the session.
     */
    @Override
    protected final void attachEntity(MODIFIER_ENTITY entity) {
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    /**
     * The key is the first column of the entity's block, read at offset so that it also works
     * inside a joined row.
     */
    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public MODIFIER_ENTITY readEntity(Cursor cursor, int offset) {
        // Builds a new entity from columns offset to offset+8. Text columns holding SQL NULL
        // become null, and a boolean is true for any non-zero value. A plain query uses offset 0.
        MODIFIER_ENTITY entity = new MODIFIER_ENTITY( //
            cursor.getString(offset + 0), // MODIFIER_ENTITY_CODE
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // NAME
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // INVITEM_CODE
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // MOD_EMP
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // MOD_DATE
            cursor.getShort(offset + 5) != 0, // HIDE
            cursor.getShort(offset + 6) != 0, // IS_SELECT
            cursor.getInt(offset + 7), // SELECT_MIN
            cursor.getInt(offset + 8) // SELECT_MAX
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, MODIFIER_ENTITY entity, int offset) {
        // Overwrites every field of an existing entity using the same column mapping, so nothing
        // from its old state survives.
        entity.setMODIFIER_ENTITY_CODE(cursor.getString(offset + 0));
        entity.setNAME(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setINVITEM_CODE(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setMOD_EMP(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setMOD_DATE(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setHIDE(cursor.getShort(offset + 5) != 0);
        entity.setIS_SELECT(cursor.getShort(offset + 6) != 0);
        entity.setSELECT_MIN(cursor.getInt(offset + 7));
        entity.setSELECT_MAX(cursor.getInt(offset + 8));
     }
    
    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(MODIFIER_ENTITY entity, long rowId) {
        // The key is the entity's own code, so the rowId from the insert is not used.
        return entity.getMODIFIER_ENTITY_CODE();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(MODIFIER_ENTITY entity) {
        // A null entity gives a null key instead of throwing.
        if(entity != null) {
            return entity.getMODIFIER_ENTITY_CODE();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(MODIFIER_ENTITY entity) {
        // Throws on every call; getKey is the way to read an entity's key on this DAO.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets greenDAO update existing rows of this table.
        return true;
    }
    
    /** Internal query to resolve the "iTEM__MODIFIER__ENTITIES" to-many relationship of ITEM. */
    public List<MODIFIER_ENTITY> _queryITEM_MODIFIER_ENTITIES(String INVITEM_CODE) {
        // The query is built at most once. The null in eq(null) is a placeholder that becomes
        // parameter 0 and is filled on each call below. Building it inside synchronized(this)
        // stops two threads from each compiling their own copy.
        synchronized (this) {
            if (iTEM_MODIFIER_ENTITIESQuery == null) {
                QueryBuilder<MODIFIER_ENTITY> queryBuilder = queryBuilder();
                queryBuilder.where(Properties.INVITEM_CODE.eq(null));
                iTEM_MODIFIER_ENTITIESQuery = queryBuilder.build();
            }
        }
        // forCurrentThread gives this thread its own query instance, so setting parameter 0 here
        // does not change another thread's parameter. For example, INVITEM_CODE "X" lists every
        // row whose INVITEM__CODE equals "X".
        Query<MODIFIER_ENTITY> query = iTEM_MODIFIER_ENTITIESQuery.forCurrentThread();
        query.setParameter(0, INVITEM_CODE);
        return query.list();
    }

    /**
     * Builds and caches "SELECT T.<modifier columns>,T0.<ITEM columns> FROM MODIFIER__ENTITY T
     * LEFT JOIN ITEM T0 ON ...", ending in a space so that a WHERE clause can be appended
     * directly. The LEFT JOIN keeps modifier rows whose INVITEM__CODE matches no ITEM row.
     */
    protected String getSelectDeep() {
        if (selectDeep == null) {
            StringBuilder builder = new StringBuilder("SELECT ");
            SqlUtils.appendColumns(builder, "T", getAllColumns());
            builder.append(',');
            SqlUtils.appendColumns(builder, "T0", daoSession.getITEMDao().getAllColumns());
            builder.append(" FROM MODIFIER__ENTITY T");
            builder.append(" LEFT JOIN ITEM T0 ON T.\"INVITEM__CODE\"=T0.\"ITEM__CODE\"");
            builder.append(' ');
            selectDeep = builder.toString();
        }
        return selectDeep;
    }
    
    /**
     * Reads the modifier from the row's first columns and the ITEM from the columns after them.
     * The offset is this table's column count, 9, so the ITEM block starts at column 9; this order
     * must match getSelectDeep.
     */
    protected MODIFIER_ENTITY loadCurrentDeep(Cursor cursor, boolean lock) {
        MODIFIER_ENTITY entity = loadCurrent(cursor, 0, lock);
        int offset = getAllColumns().length;

        ITEM iTEM = loadCurrentOther(daoSession.getITEMDao(), cursor, offset);
        entity.setITEM(iTEM);

        return entity;    
    }

    /**
     * Loads one modifier with its ITEM by primary key. The key is turned into its decimal string
     * and bound as the only argument of the WHERE on T's key column. A null key returns null
     * without running a query.
     */
    public MODIFIER_ENTITY loadDeep(Long key) {
        assertSinglePk();
        if (key == null) {
            return null;
        }

        StringBuilder builder = new StringBuilder(getSelectDeep());
        builder.append("WHERE ");
        SqlUtils.appendColumnsEqValue(builder, "T", getPkColumns());
        String sql = builder.toString();
        
        String[] keyArray = new String[] { key.toString() };
        Cursor cursor = db.rawQuery(sql, keyArray);
        
        try {
            boolean available = cursor.moveToFirst();
            // No row gives null. A second row throws, with a message such as "count was 2".
            if (!available) {
                return null;
            } else if (!cursor.isLast()) {
                throw new IllegalStateException("Expected unique result, but count was " + cursor.getCount());
            }
            // lock is true because no outer identity-scope lock is held here, unlike in
            // loadAllDeepFromCursor.
            return loadCurrentDeep(cursor, true);
        } finally {
            // The cursor is closed on every path, including when the exception is thrown.
            cursor.close();
        }
    }
    
    /** Reads all available rows from the given cursor and returns a list of new MODIFIER_ENTITY objects. */
    public List<MODIFIER_ENTITY> loadAllDeepFromCursor(Cursor cursor) {
        // count sizes both the list and the identity scope before any row is read.
        int count = cursor.getCount();
        List<MODIFIER_ENTITY> list = new ArrayList<MODIFIER_ENTITY>(count);
        
        if (cursor.moveToFirst()) {
            // When an identity scope exists, it is locked once for the whole loop and each row is
            // loaded with lock false. The finally block unlocks it even if a row fails to load. An
            // empty cursor skips all of this and returns an empty list.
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
     * Closes the cursor whether reading succeeds or throws.
     */
    protected List<MODIFIER_ENTITY> loadDeepAllAndCloseCursor(Cursor cursor) {
        try {
            return loadAllDeepFromCursor(cursor);
        } finally {
            cursor.close();
        }
    }
    

    /** A raw-style query where you can pass any WHERE clause and arguments. */
    public List<MODIFIER_ENTITY> queryDeep(String where, String... selectionArg) {
        // where is appended right after the prefix, so it must start with its own keyword and name
        // the tables T and T0. selectionArg fills its ? marks in order; for example,
        // queryDeep("WHERE T.\"HIDE\" = ?", "0") lists rows whose HIDE is 0, each with its ITEM.
        Cursor cursor = db.rawQuery(getSelectDeep() + where, selectionArg);
        return loadDeepAllAndCloseCursor(cursor);
    }
 
}
