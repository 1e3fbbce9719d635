/*
 * Maps MENU_GRP objects to the MENU__GRP SQLite table through greenDAO's AbstractDao, keyed by the
 * string MENU_GRP_CODE rather than a row id. Static createTable and dropTable issue the DDL. The
 * two bindValues overloads copy an entity into statement parameters 1 to 18 for writes, and
 * readKey and the two readEntity overloads copy cursor columns offset+0 to offset+17 back out.
 * Every mapping is positional, so the Properties ordinals, the CREATE TABLE column order, the bind
 * indexes (ordinal plus one) and the cursor offsets must stay aligned.
 */
package com.norretix.uporder.database.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class MENU_GRPDao extends AbstractDao<MENU_GRP, String> {

    /**
     * Each underscore of the Java name is doubled in SQL names, so MENU_GRP becomes MENU__GRP and
     * FONT_NAME becomes FONT__NAME. Hand-written SQL must use the doubled, quoted forms.
     */
    public static final String TABLENAME = "MENU__GRP";

    /**
     * Properties of entity MENU_GRP.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Arguments are ordinal, Java type, property name, primary-key flag and column name. The
         * ordinal equals the cursor offset read in readEntity and is one less than the bind index:
         * FONT_NAME is ordinal 8, cursor column offset+8 and bind parameter 9. Only MENU_GRP_CODE
         * is marked as primary key.
         */
        public final static Property MENU_GRP_CODE = new Property(0, String.class, "MENU_GRP_CODE", true, "MENU__GRP__CODE");
        public final static Property NAME0 = new Property(1, String.class, "NAME0", false, "NAME0");
        public final static Property NAME1 = new Property(2, String.class, "NAME1", false, "NAME1");
        public final static Property LOCX = new Property(3, Integer.class, "LOCX", false, "LOCX");
        public final static Property LOCY = new Property(4, Integer.class, "LOCY", false, "LOCY");
        public final static Property LOCZ = new Property(5, Integer.class, "LOCZ", false, "LOCZ");
        public final static Property IMAGE = new Property(6, String.class, "IMAGE", false, "IMAGE");
        public final static Property COLOR = new Property(7, String.class, "COLOR", false, "COLOR");
        public final static Property FONT_NAME = new Property(8, String.class, "FONT_NAME", false, "FONT__NAME");
        public final static Property FONT_SIZE = new Property(9, String.class, "FONT_SIZE", false, "FONT__SIZE");
        public final static Property FONT_TYPE = new Property(10, String.class, "FONT_TYPE", false, "FONT__TYPE");
        public final static Property FONT_COLOR = new Property(11, String.class, "FONT_COLOR", false, "FONT__COLOR");
        /**
         * Declared as boolean.class over a NOT NULL INTEGER column; bindValues stores the values
         * as 1 and 0.
         */
        public final static Property DEFAULTCHK_FLAG = new Property(12, boolean.class, "DEFAULTCHK_FLAG", false, "DEFAULTCHK__FLAG");
        public final static Property MOD_DATE = new Property(13, String.class, "MOD_DATE", false, "MOD__DATE");
        public final static Property MOD_EMP = new Property(14, String.class, "MOD_EMP", false, "MOD__EMP");
        public final static Property KOR = new Property(15, String.class, "KOR", false, "KOR");
        public final static Property ENG = new Property(16, String.class, "ENG", false, "ENG");
        public final static Property JAP = new Property(17, String.class, "JAP", false, "JAP");

    }


    public MENU_GRPDao(DaoConfig config) {
        super(config);
    }

    /**
     * Variant that also passes the DaoSession on to AbstractDao; the one-argument form above
     * passes only the config.
     */
    public MENU_GRPDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // The trailing space keeps the concatenated SQL valid. True yields CREATE TABLE IF NOT
        // EXISTS "MENU__GRP"; false yields CREATE TABLE "MENU__GRP", which fails if the table
        // already exists.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Only the key and DEFAULTCHK__FLAG are NOT NULL. Every other column accepts NULL, which
        // matches the null checks in bindValues and the isNull checks in readEntity.
        db.execSQL("CREATE TABLE " + constraint + "\"MENU__GRP\" (" + //
                "\"MENU__GRP__CODE\" TEXT PRIMARY KEY NOT NULL ," + // 0: MENU_GRP_CODE
                "\"NAME0\" TEXT," + // 1: NAME0
                "\"NAME1\" TEXT," + // 2: NAME1
                "\"LOCX\" INTEGER," + // 3: LOCX
                "\"LOCY\" INTEGER," + // 4: LOCY
                "\"LOCZ\" INTEGER," + // 5: LOCZ
                "\"IMAGE\" TEXT," + // 6: IMAGE
                "\"COLOR\" TEXT," + // 7: COLOR
                "\"FONT__NAME\" TEXT," + // 8: FONT_NAME
                "\"FONT__SIZE\" TEXT," + // 9: FONT_SIZE
                "\"FONT__TYPE\" TEXT," + // 10: FONT_TYPE
                "\"FONT__COLOR\" TEXT," + // 11: FONT_COLOR
                "\"DEFAULTCHK__FLAG\" INTEGER NOT NULL ," + // 12: DEFAULTCHK_FLAG
                "\"MOD__DATE\" TEXT," + // 13: MOD_DATE
                "\"MOD__EMP\" TEXT," + // 14: MOD_EMP
                "\"KOR\" TEXT," + // 15: KOR
                "\"ENG\" TEXT," + // 16: ENG
                "\"JAP\" TEXT);"); // 17: JAP
        // Uses the same constraint prefix, so a repeat call with ifNotExists true skips the index
        // as well as the table instead of failing on it.
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_MENU__GRP_MENU__GRP__CODE ON \"MENU__GRP\"" +
                " (\"MENU__GRP__CODE\" ASC);");
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false this is a plain DROP TABLE, which SQLite rejects if the table is
        // missing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MENU__GRP\"";
        db.execSQL(sql);
    }

    /**
     * @inheritdoc
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, MENU_GRP entity) {
        // A null field skips its bind call, so clearing first is what turns that field into NULL.
        // Without it, a reused statement would keep the previous entity's value at that index, for
        // example writing an old NAME1 under a new code.
        stmt.clearBindings();
        // The key is bound with no null check, so a null code cannot be stored.
        stmt.bindString(1, entity.getMENU_GRP_CODE());

        String NAME0 = entity.getNAME0();
        if (NAME0 != null) {
            stmt.bindString(2, NAME0);
        }

        String NAME1 = entity.getNAME1();
        if (NAME1 != null) {
            stmt.bindString(3, NAME1);
        }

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

        String IMAGE = entity.getIMAGE();
        if (IMAGE != null) {
            stmt.bindString(7, IMAGE);
        }

        String COLOR = entity.getCOLOR();
        if (COLOR != null) {
            stmt.bindString(8, COLOR);
        }

        String FONT_NAME = entity.getFONT_NAME();
        if (FONT_NAME != null) {
            stmt.bindString(9, FONT_NAME);
        }

        String FONT_SIZE = entity.getFONT_SIZE();
        if (FONT_SIZE != null) {
            stmt.bindString(10, FONT_SIZE);
        }

        String FONT_TYPE = entity.getFONT_TYPE();
        if (FONT_TYPE != null) {
            stmt.bindString(11, FONT_TYPE);
        }

        String FONT_COLOR = entity.getFONT_COLOR();
        if (FONT_COLOR != null) {
            stmt.bindString(12, FONT_COLOR);
        }
        // The flag is always bound, true as 1 and false as 0; readEntity turns it back with
        // getShort != 0.
        stmt.bindLong(13, entity.getDEFAULTCHK_FLAG() ? 1L : 0L);

        String MOD_DATE = entity.getMOD_DATE();
        if (MOD_DATE != null) {
            stmt.bindString(14, MOD_DATE);
        }

        String MOD_EMP = entity.getMOD_EMP();
        if (MOD_EMP != null) {
            stmt.bindString(15, MOD_EMP);
        }

        String KOR = entity.getKOR();
        if (KOR != null) {
            stmt.bindString(16, KOR);
        }

        String ENG = entity.getENG();
        if (ENG != null) {
            stmt.bindString(17, ENG);
        }

        String JAP = entity.getJAP();
        if (JAP != null) {
            stmt.bindString(18, JAP);
        }
    }

    /**
     * @inheritdoc
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, MENU_GRP entity) {
        // Same bindings for Android's SQLiteStatement type. The two overloads must be changed
        // together, index for index, or the two statement paths would write different columns.
        stmt.clearBindings();
        stmt.bindString(1, entity.getMENU_GRP_CODE());

        String NAME0 = entity.getNAME0();
        if (NAME0 != null) {
            stmt.bindString(2, NAME0);
        }

        String NAME1 = entity.getNAME1();
        if (NAME1 != null) {
            stmt.bindString(3, NAME1);
        }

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

        String IMAGE = entity.getIMAGE();
        if (IMAGE != null) {
            stmt.bindString(7, IMAGE);
        }

        String COLOR = entity.getCOLOR();
        if (COLOR != null) {
            stmt.bindString(8, COLOR);
        }

        String FONT_NAME = entity.getFONT_NAME();
        if (FONT_NAME != null) {
            stmt.bindString(9, FONT_NAME);
        }

        String FONT_SIZE = entity.getFONT_SIZE();
        if (FONT_SIZE != null) {
            stmt.bindString(10, FONT_SIZE);
        }

        String FONT_TYPE = entity.getFONT_TYPE();
        if (FONT_TYPE != null) {
            stmt.bindString(11, FONT_TYPE);
        }

        String FONT_COLOR = entity.getFONT_COLOR();
        if (FONT_COLOR != null) {
            stmt.bindString(12, FONT_COLOR);
        }
        stmt.bindLong(13, entity.getDEFAULTCHK_FLAG() ? 1L : 0L);

        String MOD_DATE = entity.getMOD_DATE();
        if (MOD_DATE != null) {
            stmt.bindString(14, MOD_DATE);
        }

        String MOD_EMP = entity.getMOD_EMP();
        if (MOD_EMP != null) {
            stmt.bindString(15, MOD_EMP);
        }

        String KOR = entity.getKOR();
        if (KOR != null) {
            stmt.bindString(16, KOR);
        }

        String ENG = entity.getENG();
        if (ENG != null) {
            stmt.bindString(17, ENG);
        }

        String JAP = entity.getJAP();
        if (JAP != null) {
            stmt.bindString(18, JAP);
        }
    }

    /**
     * @inheritdoc
     */
    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is the first column of this entity's block in the row, and offset is where that
        // block starts: with offset 0 it reads column 0.
        return cursor.getString(offset + 0);
    }

    /**
     * @inheritdoc
     */
    @Override
    public MENU_GRP readEntity(Cursor cursor, int offset) {
        // Each nullable column is tested with isNull before reading, so a NULL LOCX becomes null
        // rather than an int. The key and the flag are read directly because their columns are NOT
        // NULL.
        MENU_GRP entity = new MENU_GRP( //
                cursor.getString(offset + 0), // MENU_GRP_CODE
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // NAME0
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // NAME1
                cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // LOCX
                cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // LOCY
                cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // LOCZ
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // IMAGE
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // COLOR
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // FONT_NAME
                cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // FONT_SIZE
                cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // FONT_TYPE
                cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // FONT_COLOR
                cursor.getShort(offset + 12) != 0, // DEFAULTCHK_FLAG
                cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // MOD_DATE
                cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // MOD_EMP
                cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // KOR
                cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // ENG
                cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17) // JAP
        );
        return entity;
    }

    /**
     * @inheritdoc
     */
    @Override
    public void readEntity(Cursor cursor, MENU_GRP entity, int offset) {
        // Overwrites every field of an existing instance, setting a field to null wherever the row
        // has NULL, so no value from the instance's earlier state survives.
        entity.setMENU_GRP_CODE(cursor.getString(offset + 0));
        entity.setNAME0(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setNAME1(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setLOCX(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setLOCY(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setLOCZ(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setIMAGE(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setCOLOR(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setFONT_NAME(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setFONT_SIZE(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setFONT_TYPE(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setFONT_COLOR(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        // Any non-zero value counts as true: 1 gives true and 0 gives false.
        entity.setDEFAULTCHK_FLAG(cursor.getShort(offset + 12) != 0);
        entity.setMOD_DATE(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setMOD_EMP(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setKOR(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setENG(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setJAP(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
    }

    /**
     * @inheritdoc
     */
    @Override
    protected final String updateKeyAfterInsert(MENU_GRP entity, long rowId) {
        // The SQLite row id is ignored because the key is the string code the entity already
        // carries. An insert with rowId 42 still returns the entity's code.
        return entity.getMENU_GRP_CODE();
    }

    /**
     * @inheritdoc
     */
    @Override
    public String getKey(MENU_GRP entity) {
        // Null-tolerant: a null entity yields a null key instead of throwing.
        if (entity != null) {
            return entity.getMENU_GRP_CODE();
        } else {
            return null;
        }
    }

    /**
     * @inheritdoc
     */
    @Override
    public boolean hasKey(MENU_GRP entity) {
        // Always throws, whatever the entity; read the key through getKey instead.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    /**
     * @inheritdoc
     */
    @Override
    protected final boolean isEntityUpdateable() {
        // Always true, so AbstractDao treats MENU_GRP instances as updatable.
        return true;
    }

}
