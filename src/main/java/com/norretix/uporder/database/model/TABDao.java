/*
 * Maps TAB objects to the TAB table for greenDAO, keyed by the text tabCode rather than a numeric
 * rowid. The Properties ordinals, the CREATE TABLE columns, the 1-based bind indices and the
 * cursor offsets share one ten-column order from TAB_CODE to HIDE, so any column change has to
 * touch all of them. bindValues writes an entity, readKey and readEntity read it back, and the
 * Boolean hide is stored as an integer 1 or 0. Because the key is the code itself, the key after
 * an insert is the tabCode already on the entity, not the SQLite rowid.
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
 * DAO for table "TAB".
*/
public class TABDao extends AbstractDao<TAB, String> {

    /**
     * TAB's fields are camelCase, so each column is the field name in upper case with an
     * underscore before each inner capital: tabCode is TAB_CODE, tabGrpCode TAB_GRP_CODE.
     */
    public static final String TABLENAME = "TAB";

    /**
     * Properties of entity TAB.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * TabCode is the only property flagged as the primary key (fourth argument true). Its
         * column name is the field name in upper case with single underscores, unlike the doubled
         * underscores of the SETITEM tables.
         */
        public final static Property TabCode = new Property(0, String.class, "tabCode", true, "TAB_CODE");
        public final static Property TabGrpCode = new Property(1, String.class, "tabGrpCode", false, "TAB_GRP_CODE");
        public final static Property Name = new Property(2, String.class, "name", false, "NAME");
        public final static Property Locx = new Property(3, Integer.class, "locx", false, "LOCX");
        public final static Property Locy = new Property(4, Integer.class, "locy", false, "LOCY");
        public final static Property Width = new Property(5, Integer.class, "width", false, "WIDTH");
        public final static Property Height = new Property(6, Integer.class, "height", false, "HEIGHT");
        public final static Property ModDate = new Property(7, String.class, "modDate", false, "MOD_DATE");
        public final static Property ModEmp = new Property(8, String.class, "modEmp", false, "MOD_EMP");
        /**
         * Declared Boolean, but the column is INTEGER; bindValues and readEntity do the
         * conversion.
         */
        public final static Property Hide = new Property(9, Boolean.class, "hide", false, "HIDE");
    }

    public TABDao(DaoConfig config) {
        super(config);
    }
    
    public TABDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The same prefix is reused for the index below, so createTable(db, true) on a database
        // that already has both leaves them alone instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // HIDE is a nullable INTEGER because the field is a Boolean that the sync leaves null when
        // the row has no HIDE; such a row matches neither Hide.eq(true) nor Hide.eq(false).
        db.execSQL("CREATE TABLE " + constraint + "\"TAB\" (" + //
                "\"TAB_CODE\" TEXT PRIMARY KEY NOT NULL ," + // 0: tabCode
                "\"TAB_GRP_CODE\" TEXT," + // 1: tabGrpCode
                "\"NAME\" TEXT," + // 2: name
                "\"LOCX\" INTEGER," + // 3: locx
                "\"LOCY\" INTEGER," + // 4: locy
                "\"WIDTH\" INTEGER," + // 5: width
                "\"HEIGHT\" INTEGER," + // 6: height
                "\"MOD_DATE\" TEXT," + // 7: modDate
                "\"MOD_EMP\" TEXT," + // 8: modEmp
                "\"HIDE\" INTEGER);"); // 9: hide
        // Add Indexes
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_TAB_TAB_CODE ON \"TAB\"" +
                " (\"TAB_CODE\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Only the table is named; in SQLite, dropping a table also drops its indexes, including
        // IDX_TAB_TAB_CODE.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TAB\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, TAB entity) {
        // Cleared first because statements are reused; nullable fields are then bound only when
        // set, and the rest are left as NULL.
        stmt.clearBindings();
 
        // tabCode is bound without a null check, so it must be set before any insert or update,
        // since TAB_CODE is declared NOT NULL and is the key.
        stmt.bindString(1, entity.getTabCode());
 
        String tabGrpCode = entity.getTabGrpCode();
        if (tabGrpCode != null) {
            stmt.bindString(2, tabGrpCode);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
 
        Integer locx = entity.getLocx();
        if (locx != null) {
            stmt.bindLong(4, locx);
        }
 
        Integer locy = entity.getLocy();
        if (locy != null) {
            stmt.bindLong(5, locy);
        }
 
        Integer width = entity.getWidth();
        if (width != null) {
            stmt.bindLong(6, width);
        }
 
        Integer height = entity.getHeight();
        if (height != null) {
            stmt.bindLong(7, height);
        }
 
        String modDate = entity.getModDate();
        if (modDate != null) {
            stmt.bindString(8, modDate);
        }
 
        String modEmp = entity.getModEmp();
        if (modEmp != null) {
            stmt.bindString(9, modEmp);
        }
 
        Boolean hide = entity.getHide();
        if (hide != null) {
            // Example: true is stored as 1 and false as 0; a null hide stays unbound and is stored
            // as NULL.
            stmt.bindLong(10, hide ? 1L: 0L);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, TAB entity) {
        stmt.clearBindings();
 
        // These are the same bindings as the DatabaseStatement overload, for raw SQLiteStatement
        // use; both must change together.
        stmt.bindString(1, entity.getTabCode());
 
        String tabGrpCode = entity.getTabGrpCode();
        if (tabGrpCode != null) {
            stmt.bindString(2, tabGrpCode);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
 
        Integer locx = entity.getLocx();
        if (locx != null) {
            stmt.bindLong(4, locx);
        }
 
        Integer locy = entity.getLocy();
        if (locy != null) {
            stmt.bindLong(5, locy);
        }
 
        Integer width = entity.getWidth();
        if (width != null) {
            stmt.bindLong(6, width);
        }
 
        Integer height = entity.getHeight();
        if (height != null) {
            stmt.bindLong(7, height);
        }
 
        String modDate = entity.getModDate();
        if (modDate != null) {
            stmt.bindString(8, modDate);
        }
 
        String modEmp = entity.getModEmp();
        if (modEmp != null) {
            stmt.bindString(9, modEmp);
        }
 
        Boolean hide = entity.getHide();
        if (hide != null) {
            stmt.bindLong(10, hide ? 1L: 0L);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // No isNull check here, since TAB_CODE is NOT NULL in the schema this DAO creates.
        return cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public TAB readEntity(Cursor cursor, int offset) {
        // Every column but TAB_CODE passes through isNull, so a NULL stays null instead of
        // becoming 0 or false. hide is read as getShort(...) != 0, so 1 gives true, 0 gives false,
        // and any other non-zero stored value also gives true.
        TAB entity = new TAB( //
            cursor.getString(offset + 0), // tabCode
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // tabGrpCode
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // name
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // locx
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // locy
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // width
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // height
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // modDate
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // modEmp
            cursor.isNull(offset + 9) ? null : cursor.getShort(offset + 9) != 0 // hide
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, TAB entity, int offset) {
        entity.setTabCode(cursor.getString(offset + 0));
        entity.setTabGrpCode(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setLocx(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setLocy(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setWidth(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setHeight(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setModDate(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setModEmp(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        // Applies the same mapping as the constructor-based readEntity to an existing instance; a
        // NULL HIDE sets hide back to null.
        entity.setHide(cursor.isNull(offset + 9) ? null : cursor.getShort(offset + 9) != 0);
     }
    
    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(TAB entity, long rowId) {
        // rowId is ignored because the key is the caller-supplied tabCode, so insert returns that
        // text and leaves the entity unchanged.
        return entity.getTabCode();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(TAB entity) {
        if(entity != null) {
            return entity.getTabCode();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(TAB entity) {
        // Any AbstractDao path that asks hasKey, such as save, throws here, so TAB rows are
        // written with insert, update or insertOrReplace.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // Lets AbstractDao update and refresh TAB rows in place by their key.
        return true;
    }
}
