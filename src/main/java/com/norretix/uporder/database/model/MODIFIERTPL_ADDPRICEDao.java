/*
 * Maps MODIFIERTPL_ADDPRICE objects to rows of the MODIFIERTPL__ADDPRICE table through greenDAO.
 * createTable and dropTable manage the schema. The two bindValues overloads write entity fields
 * into statement slots in column order, and the readEntity and readKey methods read them back from
 * a cursor in that same order. Deep loading builds one SELECT that left-joins three related
 * tables, then splits each joined row by column counts. The cached to-many query is what
 * MODIFIERTPL_ENTITY.getMODIFIERTPL_ADDPRICES calls to find the rows that match its three codes.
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
 * DAO for table "MODIFIERTPL__ADDPRICE".
*/
public class MODIFIERTPL_ADDPRICEDao extends AbstractDao<MODIFIERTPL_ADDPRICE, Long> {

    /**
     * Each property name with a single underscore becomes a column name with a double underscore,
     * so TPL_CODE is stored in TPL__CODE.
     */
    public static final String TABLENAME = "MODIFIERTPL__ADDPRICE";

    /**
     * Properties of entity MODIFIERTPL_ADDPRICE.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each ordinal is the cursor offset used by readEntity and is one less than the bind index
         * used by bindValues; renumbering one of them means renumbering all three.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property TPL_CODE = new Property(1, String.class, "TPL_CODE", false, "TPL__CODE");
        public final static Property MODIFIER_GRP_CODE = new Property(2, String.class, "MODIFIER_GRP_CODE", false, "MODIFIER__GRP__CODE");
        public final static Property MODIFIER_ENTITY_CODE = new Property(3, String.class, "MODIFIER_ENTITY_CODE", false, "MODIFIER__ENTITY__CODE");
        public final static Property BUSI_SECTION = new Property(4, String.class, "BUSI_SECTION", false, "BUSI__SECTION");
        public final static Property ADD_SECTION = new Property(5, String.class, "ADD_SECTION", false, "ADD__SECTION");
        /**
         * The only nullable data column; it is a Double stored as REAL and read back as null when
         * the column is NULL.
         */
        public final static Property ADD_PRICE = new Property(6, Double.class, "ADD_PRICE", false, "ADD__PRICE");
    }

    /**
     * Only the two-argument constructor sets this; attachEntity, getSelectDeep and loadCurrentDeep
     * use it to reach the sibling DAOs.
     */
    private DaoSession daoSession;

    /**
     * Built lazily on first use inside synchronized(this), then reused for every later to-many
     * lookup.
     */
    private Query<MODIFIERTPL_ADDPRICE> mODIFIERTPL_ENTITY_MODIFIERTPL_ADDPRICESQuery;
    /**
     * The deep SELECT prefix, built once by getSelectDeep and then reused.
     */
    private String selectDeep;

    public MODIFIERTPL_ADDPRICEDao(DaoConfig config) {
        super(config);
    }
    
    public MODIFIERTPL_ADDPRICEDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The same flag guards both the table and the unique index, so a repeated call with true
        // is harmless.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The five text columns are NOT NULL, and the unique index below allows only one row per
        // combination of them; inserting a second row with the same five codes fails with a
        // constraint error.
        db.execSQL("CREATE TABLE " + constraint + "\"MODIFIERTPL__ADDPRICE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"TPL__CODE\" TEXT NOT NULL ," + // 1: TPL_CODE
                "\"MODIFIER__GRP__CODE\" TEXT NOT NULL ," + // 2: MODIFIER_GRP_CODE
                "\"MODIFIER__ENTITY__CODE\" TEXT NOT NULL ," + // 3: MODIFIER_ENTITY_CODE
                "\"BUSI__SECTION\" TEXT NOT NULL ," + // 4: BUSI_SECTION
                "\"ADD__SECTION\" TEXT NOT NULL ," + // 5: ADD_SECTION
                "\"ADD__PRICE\" REAL);"); // 6: ADD_PRICE
        // Add Indexes
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_MODIFIERTPL__ADDPRICE_TPL__CODE_MODIFIER__GRP__CODE_MODIFIER__ENTITY__CODE_BUSI__SECTION_ADD__SECTION " +
                "ON \"MODIFIERTPL__ADDPRICE\"" +
                " (\"TPL__CODE\" ASC,\"MODIFIER__GRP__CODE\" ASC,\"MODIFIER__ENTITY__CODE\" ASC,\"BUSI__SECTION\" ASC,\"ADD__SECTION\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MODIFIERTPL__ADDPRICE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, MODIFIERTPL_ADDPRICE entity) {
        // Clearing first matters because a null id or price skips its bind, and that slot must
        // become SQL NULL rather than keep a value from a previous entity; a NULL _id lets
        // AUTOINCREMENT assign one.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // These strings feed NOT NULL columns, so the entity must hold all five codes before it is
        // inserted or updated.
        stmt.bindString(2, entity.getTPL_CODE());
        stmt.bindString(3, entity.getMODIFIER_GRP_CODE());
        stmt.bindString(4, entity.getMODIFIER_ENTITY_CODE());
        stmt.bindString(5, entity.getBUSI_SECTION());
        stmt.bindString(6, entity.getADD_SECTION());
 
        Double ADD_PRICE = entity.getADD_PRICE();
        if (ADD_PRICE != null) {
            stmt.bindDouble(7, ADD_PRICE);
        }
    }

    /**
     * Must stay identical to the DatabaseStatement overload in slot order and null handling.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, MODIFIERTPL_ADDPRICE entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindString(2, entity.getTPL_CODE());
        stmt.bindString(3, entity.getMODIFIER_GRP_CODE());
        stmt.bindString(4, entity.getMODIFIER_ENTITY_CODE());
        stmt.bindString(5, entity.getBUSI_SECTION());
        stmt.bindString(6, entity.getADD_SECTION());
 
        Double ADD_PRICE = entity.getADD_PRICE();
        if (ADD_PRICE != null) {
            stmt.bindDouble(7, ADD_PRICE);
        }
    }

    @Override
    protected final void attachEntity(MODIFIERTPL_ADDPRICE entity) {
        super.attachEntity(entity);
        // Gives the entity its session so its lazy relation getters can load related rows.
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public MODIFIERTPL_ADDPRICE readEntity(Cursor cursor, int offset) {
        // The offset lets the same reader start partway through a joined row; in a deep load this
        // table's columns start at 0.
        MODIFIERTPL_ADDPRICE entity = new MODIFIERTPL_ADDPRICE( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getString(offset + 1), // TPL_CODE
            cursor.getString(offset + 2), // MODIFIER_GRP_CODE
            cursor.getString(offset + 3), // MODIFIER_ENTITY_CODE
            cursor.getString(offset + 4), // BUSI_SECTION
            cursor.getString(offset + 5), // ADD_SECTION
            cursor.isNull(offset + 6) ? null : cursor.getDouble(offset + 6) // ADD_PRICE
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, MODIFIERTPL_ADDPRICE entity, int offset) {
        // Fills an existing object in place rather than creating one, keeping the same column
        // order as the constructor form.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTPL_CODE(cursor.getString(offset + 1));
        entity.setMODIFIER_GRP_CODE(cursor.getString(offset + 2));
        entity.setMODIFIER_ENTITY_CODE(cursor.getString(offset + 3));
        entity.setBUSI_SECTION(cursor.getString(offset + 4));
        entity.setADD_SECTION(cursor.getString(offset + 5));
        entity.setADD_PRICE(cursor.isNull(offset + 6) ? null : cursor.getDouble(offset + 6));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(MODIFIERTPL_ADDPRICE entity, long rowId) {
        // The SQLite rowid becomes the id, so an entity inserted with a null id holds its
        // generated key afterwards.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(MODIFIERTPL_ADDPRICE entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(MODIFIERTPL_ADDPRICE entity) {
        // A null id means the entity has not been inserted yet.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    /** Internal query to resolve the "MODIFIERTPL_ADDPRICEs" to-many relationship of MODIFIERTPL_ENTITY. */
    public List<MODIFIERTPL_ADDPRICE> _queryMODIFIERTPL_ENTITY_MODIFIERTPL_ADDPRICES(String TPL_CODE, String MODIFIER_GRP_CODE, String MODIFIER_ENTITY_CODE) {
        // Only building the shared query is synchronized; execution below uses a per-thread copy,
        // so parameters set by one thread do not clash with another's.
        synchronized (this) {
            if (mODIFIERTPL_ENTITY_MODIFIERTPL_ADDPRICESQuery == null) {
                QueryBuilder<MODIFIERTPL_ADDPRICE> queryBuilder = queryBuilder();
                // The null values are placeholders; the three conditions become parameters 0, 1
                // and 2 in this order, and the setParameter calls below fill them.
                queryBuilder.where(Properties.TPL_CODE.eq(null));
                queryBuilder.where(Properties.MODIFIER_GRP_CODE.eq(null));
                queryBuilder.where(Properties.MODIFIER_ENTITY_CODE.eq(null));
                mODIFIERTPL_ENTITY_MODIFIERTPL_ADDPRICESQuery = queryBuilder.build();
            }
        }
        Query<MODIFIERTPL_ADDPRICE> query = mODIFIERTPL_ENTITY_MODIFIERTPL_ADDPRICESQuery.forCurrentThread();
        query.setParameter(0, TPL_CODE);
        query.setParameter(1, MODIFIER_GRP_CODE);
        query.setParameter(2, MODIFIER_ENTITY_CODE);
        // For codes "A", "B", "C" this returns every row holding those three codes, whatever their
        // BUSI__SECTION and ADD__SECTION.
        return query.list();
    }

    protected String getSelectDeep() {
        if (selectDeep == null) {
            // The alias order T, T0, T1, T2 must match the order in which loadCurrentDeep advances
            // its offset.
            StringBuilder builder = new StringBuilder("SELECT ");
            SqlUtils.appendColumns(builder, "T", getAllColumns());
            builder.append(',');
            SqlUtils.appendColumns(builder, "T0", daoSession.getMODIFIERTPLDao().getAllColumns());
            builder.append(',');
            SqlUtils.appendColumns(builder, "T1", daoSession.getMODIFIER_GRPDao().getAllColumns());
            builder.append(',');
            SqlUtils.appendColumns(builder, "T2", daoSession.getMODIFIER_ENTITYDao().getAllColumns());
            builder.append(" FROM MODIFIERTPL__ADDPRICE T");
            // LEFT JOIN keeps price rows that have no matching related row; the joined columns are
            // then NULL.
            builder.append(" LEFT JOIN MODIFIERTPL T0 ON T.\"TPL__CODE\"=T0.\"TPL__CODE\"");
            builder.append(" LEFT JOIN MODIFIER__GRP T1 ON T.\"MODIFIER__GRP__CODE\"=T1.\"MODIFIER__GRP__CODE\"");
            builder.append(" LEFT JOIN MODIFIER__ENTITY T2 ON T.\"MODIFIER__ENTITY__CODE\"=T2.\"MODIFIER__ENTITY__CODE\"");
            // The trailing space lets loadDeep and queryDeep append their clause directly.
            builder.append(' ');
            selectDeep = builder.toString();
        }
        return selectDeep;
    }
    
    protected MODIFIERTPL_ADDPRICE loadCurrentDeep(Cursor cursor, boolean lock) {
        MODIFIERTPL_ADDPRICE entity = loadCurrent(cursor, 0, lock);
        // This table has 7 columns, so MODIFIERTPL data starts at index 7 and MODIFIER_GRP data at
        // 7 plus MODIFIERTPL's column count.
        int offset = getAllColumns().length;

        MODIFIERTPL mODIFIERTPL = loadCurrentOther(daoSession.getMODIFIERTPLDao(), cursor, offset);
         // A null result means the left join found no matching row; the setter is skipped because
         // it throws on null.
         if(mODIFIERTPL != null) {
            entity.setMODIFIERTPL(mODIFIERTPL);
        }
        offset += daoSession.getMODIFIERTPLDao().getAllColumns().length;

        MODIFIER_GRP mODIFIER_GRP = loadCurrentOther(daoSession.getMODIFIER_GRPDao(), cursor, offset);
         if(mODIFIER_GRP != null) {
            entity.setMODIFIER_GRP(mODIFIER_GRP);
        }
        offset += daoSession.getMODIFIER_GRPDao().getAllColumns().length;

        MODIFIER_ENTITY mODIFIER_ENTITY = loadCurrentOther(daoSession.getMODIFIER_ENTITYDao(), cursor, offset);
         if(mODIFIER_ENTITY != null) {
            entity.setMODIFIER_ENTITY(mODIFIER_ENTITY);
        }

        return entity;    
    }

    public MODIFIERTPL_ADDPRICE loadDeep(Long key) {
        // Deep loading by key assumes a single-column primary key.
        assertSinglePk();
        if (key == null) {
            return null;
        }

        StringBuilder builder = new StringBuilder(getSelectDeep());
        builder.append("WHERE ");
        SqlUtils.appendColumnsEqValue(builder, "T", getPkColumns());
        String sql = builder.toString();
        
        // The key goes in as a string argument bound to the WHERE placeholder.
        String[] keyArray = new String[] { key.toString() };
        Cursor cursor = db.rawQuery(sql, keyArray);
        
        try {
            // Zero rows returns null, and more than one row throws instead of picking one.
            boolean available = cursor.moveToFirst();
            if (!available) {
                return null;
            } else if (!cursor.isLast()) {
                throw new IllegalStateException("Expected unique result, but count was " + cursor.getCount());
            }
            // Passes true because no identity-scope lock is held here, unlike the bulk loop below.
            return loadCurrentDeep(cursor, true);
        } finally {
            cursor.close();
        }
    }
    
    /** Reads all available rows from the given cursor and returns a list of new MODIFIERTPL_ADDPRICE objects. */
    public List<MODIFIERTPL_ADDPRICE> loadAllDeepFromCursor(Cursor cursor) {
        int count = cursor.getCount();
        List<MODIFIERTPL_ADDPRICE> list = new ArrayList<MODIFIERTPL_ADDPRICE>(count);
        
        if (cursor.moveToFirst()) {
            // The identity scope is locked once for the whole loop, with space reserved for every
            // row, which is why each loadCurrentDeep call passes false.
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
        // An empty cursor yields an empty list, not null.
        return list;
    }
    
    /**
     * Closes the cursor even when reading throws.
     */
    protected List<MODIFIERTPL_ADDPRICE> loadDeepAllAndCloseCursor(Cursor cursor) {
        try {
            return loadAllDeepFromCursor(cursor);
        } finally {
            cursor.close();
        }
    }
    

    /** A raw-style query where you can pass any WHERE clause and arguments. */
    public List<MODIFIERTPL_ADDPRICE> queryDeep(String where, String... selectionArg) {
        // The where text is appended directly after the joined SELECT, so it must start with its
        // own keyword such as WHERE, refer to this table's columns as T, and use selectionArg for
        // its placeholders.
        Cursor cursor = db.rawQuery(getSelectDeep() + where, selectionArg);
        return loadDeepAllAndCloseCursor(cursor);
    }
 
}
