/*
 * Maps TAB_GRP entities to rows of the SQLite table TAB__GRP through greenDAO, keyed by the text
 * column TAB_GRP_CODE. The Properties ordinals, the column order in createTable, the bind indexes
 * (ordinal plus one) and the cursor offsets in readEntity all follow one nine-column order, so
 * adding or moving a column means changing each of them together. AbstractDao drives writes
 * through one of the two bindValues overloads and reads through readKey or readEntity. Nullable
 * fields are stored as SQL NULL and read back as null, and hide is stored as 0 or 1.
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
 * DAO for table "TAB__GRP".
*/
public class TAB_GRPDao extends AbstractDao<TAB_GRP, String> {

    /**
     * The class name doubles its underscore (TAB__GRP); the camelCase fields do not, so
     * tabGrpCode is the column TAB_GRP_CODE.
     */
    public static final String TABLENAME = "TAB__GRP";

    /**
     * Properties of entity TAB_GRP.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 and the true flag mark the primary key; the ordinal is also this column's
         * cursor position after offset, and its bind index is 1.
         */
        public final static Property TabGrpCode = new Property(0, String.class, "tabGrpCode", true, "TAB_GRP_CODE");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        /**
         * locx, locy and locz are nullable Integer columns; a null value reaches the table as SQL
         * NULL because bindValues skips it after clearBindings.
         */
        public final static Property Locx = new Property(2, Integer.class, "locx", false, "LOCX");
        public final static Property Locy = new Property(3, Integer.class, "locy", false, "LOCY");
        public final static Property Locz = new Property(4, Integer.class, "locz", false, "LOCZ");
        public final static Property Image = new Property(5, String.class, "image", false, "IMAGE");
        public final static Property ModDate = new Property(6, String.class, "modDate", false, "MOD_DATE");
        public final static Property ModEmp = new Property(7, String.class, "modEmp", false, "MOD_EMP");
        /**
         * Boolean over an INTEGER column: true is written as 1 and false as 0, and on read any
         * nonzero value counts as true.
         */
        public final static Property Hide = new Property(8, Boolean.class, "hide", false, "HIDE");
    }

    public TAB_GRPDao(DaoConfig config) {
        super(config);
    }
    
    public TAB_GRPDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The same prefix guards both statements, so with ifNotExists true a rerun on an existing
        // database leaves the table and index as they are instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"TAB__GRP\" (" + //
                "\"TAB_GRP_CODE\" TEXT PRIMARY KEY NOT NULL ," + // 0: tabGrpCode
                "\"NAME\" TEXT," + // 1: name
                "\"LOCX\" INTEGER," + // 2: locx
                "\"LOCY\" INTEGER," + // 3: locy
                "\"LOCZ\" INTEGER," + // 4: locz
                "\"IMAGE\" TEXT," + // 5: image
                "\"MOD_DATE\" TEXT," + // 6: modDate
                "\"MOD_EMP\" TEXT," + // 7: modEmp
                "\"HIDE\" INTEGER);"); // 8: hide
        // Add Indexes
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_TAB__GRP_TAB_GRP_CODE ON \"TAB__GRP\"" +
                " (\"TAB_GRP_CODE\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TAB__GRP\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, TAB_GRP entity) {
        // Clearing first is required because a null field skips its bind, and only a cleared
        // parameter reads as NULL; a reused statement would otherwise keep the previous entity's
        // value.
        stmt.clearBindings();
 
        // The code is bound without a null check, in line with the NOT NULL primary key column.
        stmt.bindString(1, entity.getTabGrpCode());
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        Integer locx = entity.getLocx();
        if (locx != null) {
            stmt.bindLong(3, locx);
        }
 
        Integer locy = entity.getLocy();
        if (locy != null) {
            stmt.bindLong(4, locy);
        }
 
        Integer locz = entity.getLocz();
        if (locz != null) {
            stmt.bindLong(5, locz);
        }
 
        String image = entity.getImage();
        if (image != null) {
            stmt.bindString(6, image);
        }
 
        String modDate = entity.getModDate();
        if (modDate != null) {
            stmt.bindString(7, modDate);
        }
 
        String modEmp = entity.getModEmp();
        if (modEmp != null) {
            stmt.bindString(8, modEmp);
        }
 
        Boolean hide = entity.getHide();
        if (hide != null) {
            // For example hide false binds 0, while hide null leaves parameter 9 cleared, so the
            // row holds NULL.
            stmt.bindLong(9, hide ? 1L: 0L);
        }
    }

    /**
     * Same binding as the DatabaseStatement overload, but for a raw Android statement; both must
     * change together whenever a column changes.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, TAB_GRP entity) {
        stmt.clearBindings();
 
        stmt.bindString(1, entity.getTabGrpCode());
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        Integer locx = entity.getLocx();
        if (locx != null) {
            stmt.bindLong(3, locx);
        }
 
        Integer locy = entity.getLocy();
        if (locy != null) {
            stmt.bindLong(4, locy);
        }
 
        Integer locz = entity.getLocz();
        if (locz != null) {
            stmt.bindLong(5, locz);
        }
 
        String image = entity.getImage();
        if (image != null) {
            stmt.bindString(6, image);
        }
 
        String modDate = entity.getModDate();
        if (modDate != null) {
            stmt.bindString(7, modDate);
        }
 
        String modEmp = entity.getModEmp();
        if (modEmp != null) {
            stmt.bindString(8, modEmp);
        }
 
        Boolean hide = entity.getHide();
        if (hide != null) {
            stmt.bindLong(9, hide ? 1L: 0L);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row, so a query that selects
        // other columns first passes a larger offset.
        return cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public TAB_GRP readEntity(Cursor cursor, int offset) {
        // Arguments follow the constructor order, which matches the column order; with offset 3,
        // name is read from column 4 and hide from column 11.
        TAB_GRP entity = new TAB_GRP( //
            cursor.getString(offset + 0), // tabGrpCode
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // locx
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // locy
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // locz
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // image
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // modDate
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // modEmp
            cursor.isNull(offset + 8) ? null : cursor.getShort(offset + 8) != 0 // hide
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, TAB_GRP entity, int offset) {
        // Refreshes an existing instance in place from the same column layout, so callers keep
        // their reference.
        entity.setTabGrpCode(cursor.getString(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setLocx(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setLocy(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setLocz(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setImage(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setModDate(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setModEmp(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        // getShort != 0 turns 1 into true and 0 into false, while NULL stays null rather than
        // becoming false.
        entity.setHide(cursor.isNull(offset + 8) ? null : cursor.getShort(offset + 8) != 0);
     }
    
    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(TAB_GRP entity, long rowId) {
        // rowId is ignored because the key is the text code the entity already carries, not
        // SQLite's rowid.
        return entity.getTabGrpCode();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(TAB_GRP entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getTabGrpCode();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(TAB_GRP entity) {
        // Every call throws, so any caller of hasKey on this DAO gets an
        // UnsupportedOperationException.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // Returning true lets AbstractDao update, refresh and delete these entities by key.
        return true;
    }
}
