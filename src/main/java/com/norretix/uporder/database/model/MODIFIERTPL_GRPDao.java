/*
 * Maps MODIFIERTPL_GRP objects to and from the MODIFIERTPL__GRP SQLite table: an autoincrement row
 * id, two codes that must be present, and four nullable integers. Properties fixes one column
 * order that createTable, both bindValues overloads and both readEntity overloads share: ordinal n
 * is read at cursor offset+n and bound as statement parameter n+1. attachEntity hands each entity
 * read through this DAO its session. _queryMODIFIERTPL_MODIFIERTPL_GRPS lists the rows sharing one
 * template code through a query built once and copied per thread.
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
 * DAO for table "MODIFIERTPL__GRP".
*/
public class MODIFIERTPL_GRPDao extends AbstractDao<MODIFIERTPL_GRP, Long> {

    /**
     * MyOpenHelper's 3009 upgrade adds LOCX and LOCZ to this table by this name.
     */
    public static final String TABLENAME = "MODIFIERTPL__GRP";

    /**
     * Properties of entity MODIFIERTPL_GRP.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The ordinal is the column's position in createTable and the offset readEntity adds;
         * bindValues binds at ordinal plus one, so Id goes to parameter 1 and LOCZ to parameter 7.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property TPL_CODE = new Property(1, String.class, "TPL_CODE", false, "TPL__CODE");
        public final static Property MODIFIER_GRP_CODE = new Property(2, String.class, "MODIFIER_GRP_CODE", false, "MODIFIER__GRP__CODE");
        public final static Property MAXVALUE = new Property(3, Integer.class, "MAXVALUE", false, "MAXVALUE");
        public final static Property MINVALUE = new Property(4, Integer.class, "MINVALUE", false, "MINVALUE");
        public final static Property LOCX = new Property(5, Integer.class, "LOCX", false, "LOCX");
        public final static Property LOCZ = new Property(6, Integer.class, "LOCZ", false, "LOCZ");
    }

    /**
     * Kept so attachEntity can pass it on; it stays null when the one-argument constructor is
     * used, and entities then receive a null session.
     */
    private DaoSession daoSession;

    private Query<MODIFIERTPL_GRP> mODIFIERTPL_MODIFIERTPL_GRPSQuery;

    public MODIFIERTPL_GRPDao(DaoConfig config) {
        super(config);
    }
    
    public MODIFIERTPL_GRPDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the statement does nothing when the table already exists, so a
        // second call does not fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The two codes are NOT NULL like the to-one setters of MODIFIERTPL_GRP expect; the four
        // numbers may be NULL, as the sync leaves MAXVALUE and MINVALUE null when absent.
        db.execSQL("CREATE TABLE " + constraint + "\"MODIFIERTPL__GRP\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"TPL__CODE\" TEXT NOT NULL ," + // 1: TPL_CODE
                "\"MODIFIER__GRP__CODE\" TEXT NOT NULL ," + // 2: MODIFIER_GRP_CODE
                "\"MAXVALUE\" INTEGER," + // 3: MAXVALUE
                "\"MINVALUE\" INTEGER," + // 4: MINVALUE
                "\"LOCX\" INTEGER," + // 5: LOCX
                "\"LOCZ\" INTEGER);"); // 6: LOCZ
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MODIFIERTPL__GRP\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, MODIFIERTPL_GRP entity) {
        // The statement is reused across entities, so clearing first turns every parameter not
        // bound below into NULL; without it, a null MAXVALUE could be stored as the previous
        // entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // A null id leaves the key NULL, so SQLite assigns the next AUTOINCREMENT value, which
            // updateKeyAfterInsert then copies back.
            stmt.bindLong(1, id);
        }
        // Both codes are bound without a null check, matching their NOT NULL columns, so they must
        // be set before an insert or update.
        stmt.bindString(2, entity.getTPL_CODE());
        stmt.bindString(3, entity.getMODIFIER_GRP_CODE());
 
        Integer MAXVALUE = entity.getMAXVALUE();
        // Each Integer is widened to long when present; when null, it is skipped and stays NULL
        // from clearBindings.
        if (MAXVALUE != null) {
            stmt.bindLong(4, MAXVALUE);
        }
 
        Integer MINVALUE = entity.getMINVALUE();
        if (MINVALUE != null) {
            stmt.bindLong(5, MINVALUE);
        }
 
        Integer LOCX = entity.getLOCX();
        if (LOCX != null) {
            stmt.bindLong(6, LOCX);
        }
 
        Integer LOCZ = entity.getLOCZ();
        if (LOCZ != null) {
            stmt.bindLong(7, LOCZ);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, MODIFIERTPL_GRP entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Android's SQLiteStatement.bindString throws IllegalArgumentException for a null value,
        // so a missing code makes the write fail here.
        stmt.bindString(2, entity.getTPL_CODE());
        stmt.bindString(3, entity.getMODIFIER_GRP_CODE());
 
        Integer MAXVALUE = entity.getMAXVALUE();
        if (MAXVALUE != null) {
            stmt.bindLong(4, MAXVALUE);
        }
 
        Integer MINVALUE = entity.getMINVALUE();
        if (MINVALUE != null) {
            stmt.bindLong(5, MINVALUE);
        }
 
        Integer LOCX = entity.getLOCX();
        if (LOCX != null) {
            stmt.bindLong(6, LOCX);
        }
 
        Integer LOCZ = entity.getLOCZ();
        if (LOCZ != null) {
            stmt.bindLong(7, LOCZ);
        }
    }

    @Override
    protected final void attachEntity(MODIFIERTPL_GRP entity) {
        super.attachEntity(entity);
        // Gives the entity its session so it can resolve its MODIFIERTPL, MODIFIER_GRP and
        // MODIFIERTPL_ENTITY rows lazily.
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor, which is nonzero when they
        // follow other columns; the key is the first of them.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public MODIFIERTPL_GRP readEntity(Cursor cursor, int offset) {
        // Offsets follow the Properties ordinals, so with offset 0, column 3 becomes MAXVALUE. The
        // four integers are checked with isNull because getInt always yields a number and cannot
        // express a missing value.
        MODIFIERTPL_GRP entity = new MODIFIERTPL_GRP( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getString(offset + 1), // TPL_CODE
            cursor.getString(offset + 2), // MODIFIER_GRP_CODE
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // MAXVALUE
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // MINVALUE
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // LOCX
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6) // LOCZ
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, MODIFIERTPL_GRP entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTPL_CODE(cursor.getString(offset + 1));
        entity.setMODIFIER_GRP_CODE(cursor.getString(offset + 2));
        entity.setMAXVALUE(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setMINVALUE(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setLOCX(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setLOCZ(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(MODIFIERTPL_GRP entity, long rowId) {
        // Writes the row id SQLite assigned into the entity, so getKey and hasKey report it after
        // the insert.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(MODIFIERTPL_GRP entity) {
        // Tolerates a null entity by returning null, unlike hasKey, which dereferences the entity
        // and throws NullPointerException on null.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(MODIFIERTPL_GRP entity) {
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    /** Internal query to resolve the "MODIFIERTPL_GRPS" to-many relationship of MODIFIERTPL. */
    public List<MODIFIERTPL_GRP> _queryMODIFIERTPL_MODIFIERTPL_GRPS(String TPL_CODE) {
        synchronized (this) {
            if (mODIFIERTPL_MODIFIERTPL_GRPSQuery == null) {
                QueryBuilder<MODIFIERTPL_GRP> queryBuilder = queryBuilder();
                // eq(null) only reserves parameter 0; the real template code is set on each call
                // below.
                queryBuilder.where(Properties.TPL_CODE.eq(null));
                mODIFIERTPL_MODIFIERTPL_GRPSQuery = queryBuilder.build();
            }
        }
        // forCurrentThread gives each thread its own copy, so setting the parameter here does not
        // change a query that another thread is running.
        Query<MODIFIERTPL_GRP> query = mODIFIERTPL_MODIFIERTPL_GRPSQuery.forCurrentThread();
        query.setParameter(0, TPL_CODE);
        // Returns every row with this TPL__CODE; with no ORDER BY, the query does not fix the row
        // order.
        return query.list();
    }
}
