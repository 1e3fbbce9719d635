/*
 * Maps SETITEM_ADDPRICE objects to the SETITEM__ADDPRICE SQLite table for greenDAO. The Properties
 * ordinals, the CREATE TABLE column order, the 1-based bind indices and the cursor offsets all
 * follow one six-column order (_id, ITEM__CODE, SETLEVEL, SUBITEM__CODE, BUSI__SECTION,
 * ADD__PRICE), so a column that is added or moved must change in each of them together. Writes go
 * through bindValues and reads go through readKey and readEntity. The one custom query,
 * _querySETITEM_MEMBER_SETITEM_ADDPRICES, serves SETITEM_MEMBER.getSetItemAddPrice.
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
 * DAO for table "SETITEM__ADDPRICE".
*/
public class SETITEM_ADDPRICEDao extends AbstractDao<SETITEM_ADDPRICE, Long> {

    public static final String TABLENAME = "SETITEM__ADDPRICE";

    /**
     * Properties of entity SETITEM_ADDPRICE.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The fourth argument marks the primary key, and the last is the column name. The column
         * name doubles each underscore of the field name (ITEM_CODE becomes ITEM__CODE), while the
         * field name keeps a single underscore.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property ITEM_CODE = new Property(1, String.class, "ITEM_CODE", false, "ITEM__CODE");
        public final static Property SETLEVEL = new Property(2, Integer.class, "SETLEVEL", false, "SETLEVEL");
        public final static Property SUBITEM_CODE = new Property(3, String.class, "SUBITEM_CODE", false, "SUBITEM__CODE");
        public final static Property BUSI_SECTION = new Property(4, String.class, "BUSI_SECTION", false, "BUSI__SECTION");
        public final static Property ADD_PRICE = new Property(5, Double.class, "ADD_PRICE", false, "ADD__PRICE");
    }

    /**
     * Built once on first use and then shared by all threads; each call takes a thread-local copy
     * through forCurrentThread before it sets parameters.
     */
    private Query<SETITEM_ADDPRICE> sETITEM_MEMBER_SETITEM_ADDPRICESQuery;

    public SETITEM_ADDPRICEDao(DaoConfig config) {
        super(config);
    }
    
    public SETITEM_ADDPRICEDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the statement leaves an existing table untouched instead of
        // failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"SETITEM__ADDPRICE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"ITEM__CODE\" TEXT," + // 1: ITEM_CODE
                "\"SETLEVEL\" INTEGER," + // 2: SETLEVEL
                "\"SUBITEM__CODE\" TEXT," + // 3: SUBITEM_CODE
                "\"BUSI__SECTION\" TEXT," + // 4: BUSI_SECTION
                "\"ADD__PRICE\" REAL);"); // 5: ADD_PRICE
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SETITEM__ADDPRICE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SETITEM_ADDPRICE entity) {
        // Statements are reused across rows, so old bindings are cleared first; a field that is
        // null is then simply not bound and goes in as SQL NULL.
        stmt.clearBindings();
 
        // A null id leaves _id unbound, and SQLite's INTEGER PRIMARY KEY AUTOINCREMENT then picks
        // the next rowid; a set id writes that exact key.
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
 
        String BUSI_SECTION = entity.getBUSI_SECTION();
        if (BUSI_SECTION != null) {
            stmt.bindString(5, BUSI_SECTION);
        }
 
        Double ADD_PRICE = entity.getADD_PRICE();
        if (ADD_PRICE != null) {
            stmt.bindDouble(6, ADD_PRICE);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, SETITEM_ADDPRICE entity) {
        // These are the same bindings as the DatabaseStatement overload above, for a raw Android
        // SQLiteStatement; the two must be changed together.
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
 
        String BUSI_SECTION = entity.getBUSI_SECTION();
        if (BUSI_SECTION != null) {
            stmt.bindString(5, BUSI_SECTION);
        }
 
        Double ADD_PRICE = entity.getADD_PRICE();
        if (ADD_PRICE != null) {
            stmt.bindDouble(6, ADD_PRICE);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public SETITEM_ADDPRICE readEntity(Cursor cursor, int offset) {
        // Constructor arguments follow the column order, offset+0 through offset+5. Each isNull
        // check keeps a NULL number null rather than the 0 that the Cursor getters return for it.
        SETITEM_ADDPRICE entity = new SETITEM_ADDPRICE( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // ITEM_CODE
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // SETLEVEL
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // SUBITEM_CODE
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // BUSI_SECTION
            cursor.isNull(offset + 5) ? null : cursor.getDouble(offset + 5) // ADD_PRICE
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, SETITEM_ADDPRICE entity, int offset) {
        // Refills an existing instance in place, using the same offsets as the constructor-based
        // readEntity.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setITEM_CODE(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSETLEVEL(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setSUBITEM_CODE(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setBUSI_SECTION(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setADD_PRICE(cursor.isNull(offset + 5) ? null : cursor.getDouble(offset + 5));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(SETITEM_ADDPRICE entity, long rowId) {
        // For an INTEGER PRIMARY KEY column the SQLite rowid is the _id value, so copying rowId
        // into id gives the entity its stored key.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(SETITEM_ADDPRICE entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(SETITEM_ADDPRICE entity) {
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    /** Internal query for the add-price rows of one SETITEM_MEMBER (SETITEM_MEMBER.getSetItemAddPrice). */
    public List<SETITEM_ADDPRICE> _querySETITEM_MEMBER_SETITEM_ADDPRICES(String ITEM_CODE, Integer SETLEVEL, String SUBITEM_CODE) {
        // The lock only guards building the shared query, so two threads can't both build it;
        // setting parameters and listing happen outside it on the thread's own copy.
        synchronized (this) {
            if (sETITEM_MEMBER_SETITEM_ADDPRICESQuery == null) {
                QueryBuilder<SETITEM_ADDPRICE> queryBuilder = queryBuilder();
                // The null values are placeholders. The three where clauses take parameter indices
                // 0, 1 and 2 in this order, which the setParameter calls below must follow.
                queryBuilder.where(Properties.ITEM_CODE.eq(null));
                queryBuilder.where(Properties.SETLEVEL.eq(null));
                queryBuilder.where(Properties.SUBITEM_CODE.eq(null));
                sETITEM_MEMBER_SETITEM_ADDPRICESQuery = queryBuilder.build();
            }
        }
        Query<SETITEM_ADDPRICE> query = sETITEM_MEMBER_SETITEM_ADDPRICESQuery.forCurrentThread();
        query.setParameter(0, ITEM_CODE);
        query.setParameter(1, SETLEVEL);
        query.setParameter(2, SUBITEM_CODE);
        // Example: ("A01", 2, "B05") returns every row whose ITEM__CODE is A01, SETLEVEL is 2 and
        // SUBITEM__CODE is B05, in no order that the query sets; SETITEM_MEMBER.getSetItemAddPrice
        // reads only the first.
        return query.list();
    }
}
