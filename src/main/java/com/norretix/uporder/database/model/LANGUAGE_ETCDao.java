package com.norretix.uporder.database.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "LANGUAGE__ETC".
*/
public class LANGUAGE_ETCDao extends AbstractDao<LANGUAGE_ETC, Long> {

    /**
     * Column names double each underscore of the Java name, so TAB_NAME is stored as TAB__NAME.
     */
    public static final String TABLENAME = "LANGUAGE__ETC";

    /**
     * Properties of entity LANGUAGE_ETC.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * TAB_NAME is stored under the different name TAB__NAME, while GCODE, SNO, KOR, ENG and
         * JAP keep their own names, so raw SQL against this table must use that spelling.
         */
        public final static Property TAB_NAME = new Property(1, String.class, "TAB_NAME", false, "TAB__NAME");
        public final static Property GCODE = new Property(2, String.class, "GCODE", false, "GCODE");
        public final static Property SNO = new Property(3, String.class, "SNO", false, "SNO");
        public final static Property KOR = new Property(4, String.class, "KOR", false, "KOR");
        public final static Property ENG = new Property(5, String.class, "ENG", false, "ENG");
        public final static Property JAP = new Property(6, String.class, "JAP", false, "JAP");
    }

    public LANGUAGE_ETCDao(DaoConfig config) {
        super(config);
    }
    
    public LANGUAGE_ETCDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Every text column may be NULL: the sync reads each without a default.
        db.execSQL("CREATE TABLE " + constraint + "\"LANGUAGE__ETC\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"TAB__NAME\" TEXT," + // 1: TAB_NAME
                "\"GCODE\" TEXT," + // 2: GCODE
                "\"SNO\" TEXT," + // 3: SNO
                "\"KOR\" TEXT," + // 4: KOR
                "\"ENG\" TEXT," + // 5: ENG
                "\"JAP\" TEXT);"); // 6: JAP
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LANGUAGE__ETC\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, LANGUAGE_ETC entity) {
        // The statement may still hold a previous entity's values. Clearing first matters here
        // because null fields are skipped: a row with JAP null inserted after one with JAP "x"
        // would otherwise be stored with "x".
        stmt.clearBindings();
 
        // A null id leaves parameter 1 as NULL, so SQLite assigns the next AUTOINCREMENT id. An id
        // that is set is written as given.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        // Each text field below follows the same rule: it is bound at its ordinal plus one when
        // non-null and left NULL otherwise.
        String TAB_NAME = entity.getTAB_NAME();
        if (TAB_NAME != null) {
            stmt.bindString(2, TAB_NAME);
        }
 
        String GCODE = entity.getGCODE();
        if (GCODE != null) {
            stmt.bindString(3, GCODE);
        }
 
        String SNO = entity.getSNO();
        if (SNO != null) {
            stmt.bindString(4, SNO);
        }
 
        String KOR = entity.getKOR();
        if (KOR != null) {
            stmt.bindString(5, KOR);
        }
 
        String ENG = entity.getENG();
        if (ENG != null) {
            stmt.bindString(6, ENG);
        }
 
        String JAP = entity.getJAP();
        if (JAP != null) {
            stmt.bindString(7, JAP);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, LANGUAGE_ETC entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String TAB_NAME = entity.getTAB_NAME();
        if (TAB_NAME != null) {
            stmt.bindString(2, TAB_NAME);
        }
 
        String GCODE = entity.getGCODE();
        if (GCODE != null) {
            stmt.bindString(3, GCODE);
        }
 
        String SNO = entity.getSNO();
        if (SNO != null) {
            stmt.bindString(4, SNO);
        }
 
        String KOR = entity.getKOR();
        if (KOR != null) {
            stmt.bindString(5, KOR);
        }
 
        String ENG = entity.getENG();
        if (ENG != null) {
            stmt.bindString(6, ENG);
        }
 
        String JAP = entity.getJAP();
        if (JAP != null) {
            stmt.bindString(7, JAP);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's seven columns start in the cursor, which lies past other
        // tables' columns when rows are read from a join.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public LANGUAGE_ETC readEntity(Cursor cursor, int offset) {
        // Each column is checked with isNull first, so a stored NULL comes back as null in the
        // entity rather than as whatever the cursor getter returns for NULL.
        LANGUAGE_ETC entity = new LANGUAGE_ETC( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // TAB_NAME
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // GCODE
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // SNO
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // KOR
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // ENG
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6) // JAP
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, LANGUAGE_ETC entity, int offset) {
        // Overwrites every field of an existing entity, setting a field to null wherever the row
        // holds NULL, so no earlier value is left behind.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTAB_NAME(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setGCODE(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSNO(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setKOR(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setENG(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setJAP(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(LANGUAGE_ETC entity, long rowId) {
        // Stores the AUTOINCREMENT id SQLite assigned on the entity itself, so a later update or
        // delete of the same object targets that row.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(LANGUAGE_ETC entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(LANGUAGE_ETC entity) {
        // Returns false for an entity that has not been inserted or given an id, which is how such
        // an entity is told apart from a stored one.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
