/*
 * Maps MODIFIERTPL template rows, keyed by the template code text, to the MODIFIERTPL table and
 * back. It also hands each attached entity the DAO session so the entity can fetch its
 * MODIFIERTPL_GRP rows on demand. MAXVALUE, MINVALUE and HIDE are non-null integers; NAME and
 * MOD_DATE are nullable text. The CREATE statement, Properties ordinals, bind indexes and cursor
 * offsets share one column order, so they must change together.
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
 * DAO for table "MODIFIERTPL".
*/
public class MODIFIERTPLDao extends AbstractDao<MODIFIERTPL, String> {

    /**
     * The table name has no underscore to double; TPL__CODE is the column that ITEMDao,
     * MODIFIERTPL_ENTITYDao and MODIFIERTPL_ADDPRICEDao join on.
     */
    public static final String TABLENAME = "MODIFIERTPL";

    /**
     * Properties of entity MODIFIERTPL.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property TPL_CODE = new Property(0, String.class, "TPL_CODE", true, "TPL__CODE");
        public final static Property MAXVALUE = new Property(1, int.class, "MAXVALUE", false, "MAXVALUE");
        public final static Property MINVALUE = new Property(2, int.class, "MINVALUE", false, "MINVALUE");
        public final static Property NAME = new Property(3, String.class, "NAME", false, "NAME");
        public final static Property HIDE = new Property(4, boolean.class, "HIDE", false, "HIDE");
        public final static Property MOD_DATE = new Property(5, String.class, "MOD_DATE", false, "MOD__DATE");
    }

    /**
     * Set only by the two-argument constructor. With the one-argument constructor it stays null,
     * and attachEntity then hands entities a null session.
     */
    private DaoSession daoSession;

    public MODIFIERTPLDao(DaoConfig config) {
        // Leaves daoSession null, so entities loaded through this DAO cannot load their groups:
        // getMODIFIERTPL_GRPS throws DaoException when its list is not yet set.
        super(config);
    }
    
    public MODIFIERTPLDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // HIDE is stored as 0 or 1 in an INTEGER column. MAXVALUE and MINVALUE are NOT NULL
        // because the entity holds them as int, which cannot be null.
        db.execSQL("CREATE TABLE " + constraint + "\"MODIFIERTPL\" (" + //
                "\"TPL__CODE\" TEXT PRIMARY KEY NOT NULL ," + // 0: TPL_CODE
                "\"MAXVALUE\" INTEGER NOT NULL ," + // 1: MAXVALUE
                "\"MINVALUE\" INTEGER NOT NULL ," + // 2: MINVALUE
                "\"NAME\" TEXT," + // 3: NAME
                "\"HIDE\" INTEGER NOT NULL ," + // 4: HIDE
                "\"MOD__DATE\" TEXT);"); // 5: MOD_DATE
        // Add Indexes
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_MODIFIERTPL_TPL__CODE ON \"MODIFIERTPL\"" +
                " (\"TPL__CODE\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MODIFIERTPL\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, MODIFIERTPL entity) {
        // Clearing matters because NAME and MOD_DATE are skipped when null. Without it, values
        // from a previously bound template would be written again.
        stmt.clearBindings();
 
        // TPL_CODE is bound without a null check, so it must be set before insert or update.
        // MAXVALUE and MINVALUE are always bound, since an int cannot be null.
        stmt.bindString(1, entity.getTPL_CODE());
        stmt.bindLong(2, entity.getMAXVALUE());
        stmt.bindLong(3, entity.getMINVALUE());
 
        String NAME = entity.getNAME();
        if (NAME != null) {
            stmt.bindString(4, NAME);
        }
        stmt.bindLong(5, entity.getHIDE() ? 1L: 0L);
 
        String MOD_DATE = entity.getMOD_DATE();
        if (MOD_DATE != null) {
            stmt.bindString(6, MOD_DATE);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, MODIFIERTPL entity) {
        stmt.clearBindings();
 
        stmt.bindString(1, entity.getTPL_CODE());
        stmt.bindLong(2, entity.getMAXVALUE());
        stmt.bindLong(3, entity.getMINVALUE());
 
        String NAME = entity.getNAME();
        if (NAME != null) {
            stmt.bindString(4, NAME);
        }
        stmt.bindLong(5, entity.getHIDE() ? 1L: 0L);
 
        String MOD_DATE = entity.getMOD_DATE();
        if (MOD_DATE != null) {
            stmt.bindString(6, MOD_DATE);
        }
    }

    @Override
    protected final void attachEntity(MODIFIERTPL entity) {
        super.attachEntity(entity);
        // Gives the entity its session so it can load its MODIFIERTPL_GRP rows lazily.
        entity.__setDaoSession(daoSession);
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is the template code in the first column of this entity's block. offset skips
        // past other tables' columns when reading a join.
        return cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public MODIFIERTPL readEntity(Cursor cursor, int offset) {
        // NAME and MOD_DATE go through isNull so a stored NULL stays null. HIDE is true for any
        // nonzero value, so a stored 1 gives true and 0 gives false.
        MODIFIERTPL entity = new MODIFIERTPL( //
            cursor.getString(offset + 0), // TPL_CODE
            cursor.getInt(offset + 1), // MAXVALUE
            cursor.getInt(offset + 2), // MINVALUE
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // NAME
            cursor.getShort(offset + 4) != 0, // HIDE
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5) // MOD_DATE
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, MODIFIERTPL entity, int offset) {
        // Refills an existing entity in place through its setters only. Its session and any
        // MODIFIERTPL_GRPS list it has already loaded are left as they were.
        entity.setTPL_CODE(cursor.getString(offset + 0));
        entity.setMAXVALUE(cursor.getInt(offset + 1));
        entity.setMINVALUE(cursor.getInt(offset + 2));
        entity.setNAME(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setHIDE(cursor.getShort(offset + 4) != 0);
        entity.setMOD_DATE(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
     }
    
    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(MODIFIERTPL entity, long rowId) {
        // The row id SQLite assigns is ignored; the key is the template code the entity already
        // holds.
        return entity.getTPL_CODE();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(MODIFIERTPL entity) {
        if(entity != null) {
            return entity.getTPL_CODE();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(MODIFIERTPL entity) {
        // The template code is a required key set before insert, so there is no keyless state to
        // report, and this always throws.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
