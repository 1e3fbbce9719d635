/*
 * Maps MENU_GRP_USE entities to rows of the MENU__GRP__USE table through greenDAO, keyed by the
 * text MENU_GRP_CODE column. The static createTable and dropTable methods manage the schema. The
 * two bindValues methods copy an entity into a prepared insert or update statement by column
 * position. The readEntity and readKey methods rebuild objects from a cursor, starting at a given
 * column offset. The Properties indexes, the column order in createTable, the bind positions and
 * the cursor offsets all describe the same four-column layout, so a change to one must be made in
 * all of them.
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
 * DAO for table "MENU__GRP__USE".
*/
public class MENU_GRP_USEDao extends AbstractDao<MENU_GRP_USE, String> {

    public static final String TABLENAME = "MENU__GRP__USE";

    /**
     * Properties of entity MENU_GRP_USE.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property MENU_GRP_CODE = new Property(0, String.class, "MENU_GRP_CODE", true, "MENU__GRP__CODE");
        public final static Property USE_FLAG = new Property(1, boolean.class, "USE_FLAG", false, "USE__FLAG");
        public final static Property MOD_EMP = new Property(2, String.class, "MOD_EMP", false, "MOD__EMP");
        public final static Property MOD_DATE = new Property(3, String.class, "MOD_DATE", false, "MOD__DATE");
    }

    public MENU_GRP_USEDao(DaoConfig config) {
        super(config);
    }
    
    public MENU_GRP_USEDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists false the prefix is empty, so the statement fails if the table already
        // exists; the same prefix is reused for the index.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"MENU__GRP__USE\" (" + //
                "\"MENU__GRP__CODE\" TEXT PRIMARY KEY NOT NULL ," + // 0: MENU_GRP_CODE
                "\"USE__FLAG\" INTEGER NOT NULL ," + // 1: USE_FLAG
                "\"MOD__EMP\" TEXT," + // 2: MOD_EMP
                "\"MOD__DATE\" TEXT);"); // 3: MOD_DATE
        // Add Indexes
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_MENU__GRP__USE_MENU__GRP__CODE" +
                " ON \"MENU__GRP__USE\" (\"MENU__GRP__CODE\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MENU__GRP__USE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, MENU_GRP_USE entity) {
        // Clearing first matters because a statement can be reused: an optional column left
        // unbound below then goes in as NULL instead of the previous entity's value.
        stmt.clearBindings();
 
        // The key is bound without a null check, so it must be set before an insert; the column is
        // also NOT NULL.
        stmt.bindString(1, entity.getMENU_GRP_CODE());
        // The flag is stored as 1 or 0 in the INTEGER column, and readEntity treats any nonzero
        // value as true.
        stmt.bindLong(2, entity.getUSE_FLAG() ? 1L: 0L);
 
        String MOD_EMP = entity.getMOD_EMP();
        if (MOD_EMP != null) {
            stmt.bindString(3, MOD_EMP);
        }
 
        String MOD_DATE = entity.getMOD_DATE();
        if (MOD_DATE != null) {
            stmt.bindString(4, MOD_DATE);
        }
    }

    /**
     * Binds the same way as the DatabaseStatement version above, but for the platform
     * SQLiteStatement; keep the two in step.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, MENU_GRP_USE entity) {
        stmt.clearBindings();
 
        stmt.bindString(1, entity.getMENU_GRP_CODE());
        stmt.bindLong(2, entity.getUSE_FLAG() ? 1L: 0L);
 
        String MOD_EMP = entity.getMOD_EMP();
        if (MOD_EMP != null) {
            stmt.bindString(3, MOD_EMP);
        }
 
        String MOD_DATE = entity.getMOD_DATE();
        if (MOD_DATE != null) {
            stmt.bindString(4, MOD_DATE);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is the first of the four columns, so it sits at the caller's offset itself.
        return cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public MENU_GRP_USE readEntity(Cursor cursor, int offset) {
        MENU_GRP_USE entity = new MENU_GRP_USE( //
            cursor.getString(offset + 0), // MENU_GRP_CODE
            cursor.getShort(offset + 1) != 0, // USE_FLAG
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // MOD_EMP
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // MOD_DATE
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, MENU_GRP_USE entity, int offset) {
        entity.setMENU_GRP_CODE(cursor.getString(offset + 0));
        entity.setUSE_FLAG(cursor.getShort(offset + 1) != 0);
        entity.setMOD_EMP(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setMOD_DATE(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }
    
    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(MENU_GRP_USE entity, long rowId) {
        // The key is the group code held in the entity, so the SQLite row id is ignored and the
        // entity is left unchanged.
        return entity.getMENU_GRP_CODE();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(MENU_GRP_USE entity) {
        if(entity != null) {
            return entity.getMENU_GRP_CODE();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(MENU_GRP_USE entity) {
        // Always throws rather than answer, since this entity's key is the group code it carries.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
