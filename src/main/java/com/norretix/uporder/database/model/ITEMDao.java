/*
 * Maps ITEM entities to and from the ITEM table through greenDAO's AbstractDao, keyed by the item
 * code string. Writes go through the two bindValues methods, which bind each field at a 1-based
 * index one above its Properties ordinal. Reads go through readEntity, which takes the same field
 * from cursor column offset plus ordinal. The Properties ordinals, the CREATE TABLE column order
 * and both index schemes must stay in step. Deep loading builds one cached SELECT that left-joins
 * three related tables, splits each row by column counts and reaches the related DAOs through the
 * session, so it needs the two-argument constructor.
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

/**
 * Keys are String, so the key is the entity's own ITEM_CODE and not a SQLite row id.
 */
public class ITEMDao extends AbstractDao<ITEM, String> {

    /**
     * Bare table name; the SQL in createTable, dropTable and getSelectDeep writes the same name
     * itself rather than reading this constant.
     */
    public static final String TABLENAME = "ITEM";

    /**
     * Properties of entity ITEM.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column's 0-based position, used as the cursor offset in
         * readEntity, and it is one less than the bind index in bindValues. The fourth argument is
         * true only here, marking the primary key. The last argument is the SQL column name, in
         * which every underscore of the property name is doubled, so ITEM_CODE becomes ITEM__CODE
         * while NAME0 stays NAME0.
         */
        public final static Property ITEM_CODE = new Property(0, String.class, "ITEM_CODE", true, "ITEM__CODE");
        public final static Property ITEMGRP_CODE = new Property(1, String.class, "ITEMGRP_CODE", false, "ITEMGRP__CODE");
        public final static Property NAME0 = new Property(2, String.class, "NAME0", false, "NAME0");
        public final static Property NAME1 = new Property(3, String.class, "NAME1", false, "NAME1");
        public final static Property COST = new Property(4, Double.class, "COST", false, "COST");
        public final static Property PRICE = new Property(5, Double.class, "PRICE", false, "PRICE");
        public final static Property USE_TYPE = new Property(6, String.class, "USE_TYPE", false, "USE__TYPE");
        public final static Property ACCOUNT_CODE = new Property(7, String.class, "ACCOUNT_CODE", false, "ACCOUNT__CODE");
        public final static Property SALE_TYPE = new Property(8, String.class, "SALE_TYPE", false, "SALE__TYPE");
        /**
         * The boolean-typed properties from here on (ordinals 9 to 13, and 23) are stored as
         * INTEGER NOT NULL columns holding 1 or 0.
         */
        public final static Property APPLY_DISCOUNT_FLAG = new Property(9, boolean.class, "APPLY_DISCOUNT_FLAG", false, "APPLY__DISCOUNT__FLAG");
        public final static Property APPLY_POINT_FLAG = new Property(10, boolean.class, "APPLY_POINT_FLAG", false, "APPLY__POINT__FLAG");
        public final static Property WEIGHT_FLAG = new Property(11, boolean.class, "WEIGHT_FLAG", false, "WEIGHT__FLAG");
        public final static Property MARKETPRICE_FLAG = new Property(12, boolean.class, "MARKETPRICE_FLAG", false, "MARKETPRICE__FLAG");
        public final static Property OPEN_PRICE_FLAG = new Property(13, boolean.class, "OPEN_PRICE_FLAG", false, "OPEN__PRICE__FLAG");
        public final static Property SUBPROCESS_TYPE = new Property(14, String.class, "SUBPROCESS_TYPE", false, "SUBPROCESS__TYPE");
        public final static Property IVUNIT_SECTION = new Property(15, String.class, "IVUNIT_SECTION", false, "IVUNIT__SECTION");
        public final static Property IMAGE0 = new Property(16, String.class, "IMAGE0", false, "IMAGE0");
        public final static Property IMAGE1 = new Property(17, String.class, "IMAGE1", false, "IMAGE1");
        public final static Property APPLY_TAX0 = new Property(18, String.class, "APPLY_TAX0", false, "APPLY__TAX0");
        public final static Property APPLY_TAX1 = new Property(19, String.class, "APPLY_TAX1", false, "APPLY__TAX1");
        public final static Property APPLY_TAX2 = new Property(20, String.class, "APPLY_TAX2", false, "APPLY__TAX2");
        public final static Property MOD_EMP = new Property(21, String.class, "MOD_EMP", false, "MOD__EMP");
        public final static Property MOD_DATE = new Property(22, String.class, "MOD_DATE", false, "MOD__DATE");
        public final static Property HIDE = new Property(23, boolean.class, "HIDE", false, "HIDE");
        public final static Property TPL_CODE = new Property(24, String.class, "TPL_CODE", false, "TPL__CODE");
        public final static Property BARCODE = new Property(25, String.class, "BARCODE", false, "BARCODE");
        public final static Property MEMO0 = new Property(26, String.class, "MEMO0", false, "MEMO0");
        public final static Property MEMO1 = new Property(27, String.class, "MEMO1", false, "MEMO1");
        public final static Property MEMO2 = new Property(28, String.class, "MEMO2", false, "MEMO2");
        public final static Property LABEL_FORMAT = new Property(29, Integer.class, "LABEL_FORMAT", false, "LABEL__FORMAT");
        public final static Property BRAND = new Property(30, String.class, "BRAND", false, "BRAND");
        public final static Property BARCODE_ALIAS = new Property(31, String.class, "BARCODE_ALIAS", false, "BARCODE__ALIAS");
        public final static Property ITEM_TIP = new Property(32, Double.class, "ITEM_TIP", false, "ITEM__TIP");
        public final static Property ORDER_LIMIT = new Property(33, Integer.class, "ORDER_LIMIT", false, "ORDER__LIMIT");
        public final static Property ORDER_LIMIT_SORT = new Property(34, Integer.class, "ORDER_LIMIT_SORT", false, "ORDER__LIMIT__SORT");
        public final static Property ORIGIN_PLACE = new Property(35, String.class, "ORIGIN_PLACE", false, "ORIGIN__PLACE");
    }

    /**
     * Set only by the two-argument constructor. getSelectDeep, loadCurrentDeep and attachEntity
     * read it, so with the one-argument constructor it stays null.
     */
    private DaoSession daoSession;

    /**
     * Cache for the deep SELECT text, filled on the first call to getSelectDeep and reused
     * afterwards.
     */
    private String selectDeep;

    /**
     * Leaves daoSession null, so the deep-loading methods cannot reach the related DAOs through an
     * instance built this way.
     */
    public ITEMDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Keeps its own reference to the session, beside the base class's copy, for the deep-join
     * helpers and attachEntity.
     */
    public ITEMDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The same prefix is applied to both CREATE TABLE and CREATE UNIQUE INDEX, so a repeat
        // call with true does nothing instead of failing on either statement.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The column order here fixes the positions that bindValues and readEntity rely on.
        // ITEM__CODE and ITEMGRP__CODE are NOT NULL, as are the six flag columns. Every other
        // column accepts NULL, which is what an unbound parameter writes.
        db.execSQL("CREATE TABLE " + constraint + "\"ITEM\" (" + //
                "\"ITEM__CODE\" TEXT PRIMARY KEY NOT NULL ," + // 0: ITEM_CODE
                "\"ITEMGRP__CODE\" TEXT NOT NULL ," + // 1: ITEMGRP_CODE
                "\"NAME0\" TEXT," + // 2: NAME0
                "\"NAME1\" TEXT," + // 3: NAME1
                "\"COST\" REAL," + // 4: COST
                "\"PRICE\" REAL," + // 5: PRICE
                "\"USE__TYPE\" TEXT," + // 6: USE_TYPE
                "\"ACCOUNT__CODE\" TEXT," + // 7: ACCOUNT_CODE
                "\"SALE__TYPE\" TEXT," + // 8: SALE_TYPE
                "\"APPLY__DISCOUNT__FLAG\" INTEGER NOT NULL ," + // 9: APPLY_DISCOUNT_FLAG
                "\"APPLY__POINT__FLAG\" INTEGER NOT NULL ," + // 10: APPLY_POINT_FLAG
                "\"WEIGHT__FLAG\" INTEGER NOT NULL ," + // 11: WEIGHT_FLAG
                "\"MARKETPRICE__FLAG\" INTEGER NOT NULL ," + // 12: MARKETPRICE_FLAG
                "\"OPEN__PRICE__FLAG\" INTEGER NOT NULL ," + // 13: OPEN_PRICE_FLAG
                "\"SUBPROCESS__TYPE\" TEXT," + // 14: SUBPROCESS_TYPE
                "\"IVUNIT__SECTION\" TEXT," + // 15: IVUNIT_SECTION
                "\"IMAGE0\" TEXT," + // 16: IMAGE0
                "\"IMAGE1\" TEXT," + // 17: IMAGE1
                "\"APPLY__TAX0\" TEXT," + // 18: APPLY_TAX0
                "\"APPLY__TAX1\" TEXT," + // 19: APPLY_TAX1
                "\"APPLY__TAX2\" TEXT," + // 20: APPLY_TAX2
                "\"MOD__EMP\" TEXT," + // 21: MOD_EMP
                "\"MOD__DATE\" TEXT," + // 22: MOD_DATE
                "\"HIDE\" INTEGER NOT NULL ," + // 23: HIDE
                "\"TPL__CODE\" TEXT," + // 24: TPL_CODE
                "\"BARCODE\" TEXT," + // 25: BARCODE
                "\"MEMO0\" TEXT," + // 26: MEMO0
                "\"MEMO1\" TEXT," + // 27: MEMO1
                "\"MEMO2\" TEXT," + // 28: MEMO2
                "\"LABEL__FORMAT\" INTEGER," + // 29: LABEL_FORMAT
                "\"BRAND\" TEXT," + // 30: BRAND
                "\"BARCODE__ALIAS\" TEXT," + // 31: BARCODE_ALIAS
                "\"ITEM__TIP\" REAL," + // 32: ITEM_TIP
                "\"ORDER__LIMIT\" INTEGER," + // 33: ORDER_LIMIT
                "\"ORDER__LIMIT__SORT\" INTEGER," + // 34: ORDER_LIMIT_SORT
                "\"ORIGIN__PLACE\" TEXT);"); // 35: ORIGIN_PLACE
        // Add Indexes
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_ITEM_ITEM__CODE ON \"ITEM\"" +
                " (\"ITEM__CODE\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is absent makes execSQL fail instead of doing
        // nothing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ITEM\"";
        db.execSQL(sql);
    }

    /**
     * Used for statements reached through greenDAO's Database wrapper. Its body matches the
     * SQLiteStatement overload index for index, and the two must be changed together.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, ITEM entity) {
        // Clearing first resets every parameter to NULL, so a null field skipped below is written
        // as SQL NULL instead of keeping a value bound for an earlier entity.
        stmt.clearBindings();
 
        // The key and group code are bound without a null check, so the entity must carry both.
        // The table also declares both columns NOT NULL.
        stmt.bindString(1, entity.getITEM_CODE());
        stmt.bindString(2, entity.getITEMGRP_CODE());
 
        String NAME0 = entity.getNAME0();
        if (NAME0 != null) {
            stmt.bindString(3, NAME0);
        }
 
        String NAME1 = entity.getNAME1();
        if (NAME1 != null) {
            stmt.bindString(4, NAME1);
        }
 
        // Boxed Double and Integer fields follow the same pattern as the strings: they are bound
        // only when present and otherwise left NULL by the earlier clearBindings.
        Double COST = entity.getCOST();
        if (COST != null) {
            stmt.bindDouble(5, COST);
        }
 
        Double PRICE = entity.getPRICE();
        if (PRICE != null) {
            stmt.bindDouble(6, PRICE);
        }
 
        String USE_TYPE = entity.getUSE_TYPE();
        if (USE_TYPE != null) {
            stmt.bindString(7, USE_TYPE);
        }
 
        String ACCOUNT_CODE = entity.getACCOUNT_CODE();
        if (ACCOUNT_CODE != null) {
            stmt.bindString(8, ACCOUNT_CODE);
        }
 
        String SALE_TYPE = entity.getSALE_TYPE();
        if (SALE_TYPE != null) {
            stmt.bindString(9, SALE_TYPE);
        }
        // Primitive booleans are never null, so they are always bound as 1 or 0, for example a
        // true discount flag writes 1 into parameter 10 (ordinal 9).
        stmt.bindLong(10, entity.getAPPLY_DISCOUNT_FLAG() ? 1L: 0L);
        stmt.bindLong(11, entity.getAPPLY_POINT_FLAG() ? 1L: 0L);
        stmt.bindLong(12, entity.getWEIGHT_FLAG() ? 1L: 0L);
        stmt.bindLong(13, entity.getMARKETPRICE_FLAG() ? 1L: 0L);
        stmt.bindLong(14, entity.getOPEN_PRICE_FLAG() ? 1L: 0L);
 
        String SUBPROCESS_TYPE = entity.getSUBPROCESS_TYPE();
        if (SUBPROCESS_TYPE != null) {
            stmt.bindString(15, SUBPROCESS_TYPE);
        }
 
        String IVUNIT_SECTION = entity.getIVUNIT_SECTION();
        if (IVUNIT_SECTION != null) {
            stmt.bindString(16, IVUNIT_SECTION);
        }
 
        String IMAGE0 = entity.getIMAGE0();
        if (IMAGE0 != null) {
            stmt.bindString(17, IMAGE0);
        }
 
        String IMAGE1 = entity.getIMAGE1();
        if (IMAGE1 != null) {
            stmt.bindString(18, IMAGE1);
        }
 
        String APPLY_TAX0 = entity.getAPPLY_TAX0();
        if (APPLY_TAX0 != null) {
            stmt.bindString(19, APPLY_TAX0);
        }
 
        String APPLY_TAX1 = entity.getAPPLY_TAX1();
        if (APPLY_TAX1 != null) {
            stmt.bindString(20, APPLY_TAX1);
        }
 
        String APPLY_TAX2 = entity.getAPPLY_TAX2();
        if (APPLY_TAX2 != null) {
            stmt.bindString(21, APPLY_TAX2);
        }
 
        String MOD_EMP = entity.getMOD_EMP();
        if (MOD_EMP != null) {
            stmt.bindString(22, MOD_EMP);
        }
 
        String MOD_DATE = entity.getMOD_DATE();
        if (MOD_DATE != null) {
            stmt.bindString(23, MOD_DATE);
        }
        // HIDE is ordinal 23, so it binds at index 24, between MOD_DATE at 23 and TPL_CODE at 25.
        stmt.bindLong(24, entity.getHIDE() ? 1L: 0L);
 
        String TPL_CODE = entity.getTPL_CODE();
        if (TPL_CODE != null) {
            stmt.bindString(25, TPL_CODE);
        }
 
        String BARCODE = entity.getBARCODE();
        if (BARCODE != null) {
            stmt.bindString(26, BARCODE);
        }
 
        String MEMO0 = entity.getMEMO0();
        if (MEMO0 != null) {
            stmt.bindString(27, MEMO0);
        }
 
        String MEMO1 = entity.getMEMO1();
        if (MEMO1 != null) {
            stmt.bindString(28, MEMO1);
        }
 
        String MEMO2 = entity.getMEMO2();
        if (MEMO2 != null) {
            stmt.bindString(29, MEMO2);
        }
 
        Integer LABEL_FORMAT = entity.getLABEL_FORMAT();
        if (LABEL_FORMAT != null) {
            // The Integer unboxes and widens to long for binding; readEntity reads it back with
            // getInt, which holds the same value for anything that came in as an Integer.
            stmt.bindLong(30, LABEL_FORMAT);
        }
 
        String BRAND = entity.getBRAND();
        if (BRAND != null) {
            stmt.bindString(31, BRAND);
        }
 
        String BARCODE_ALIAS = entity.getBARCODE_ALIAS();
        if (BARCODE_ALIAS != null) {
            stmt.bindString(32, BARCODE_ALIAS);
        }
 
        Double ITEM_TIP = entity.getITEM_TIP();
        if (ITEM_TIP != null) {
            stmt.bindDouble(33, ITEM_TIP);
        }
 
        Integer ORDER_LIMIT = entity.getORDER_LIMIT();
        if (ORDER_LIMIT != null) {
            stmt.bindLong(34, ORDER_LIMIT);
        }
 
        Integer ORDER_LIMIT_SORT = entity.getORDER_LIMIT_SORT();
        if (ORDER_LIMIT_SORT != null) {
            stmt.bindLong(35, ORDER_LIMIT_SORT);
        }
 
        String ORIGIN_PLACE = entity.getORIGIN_PLACE();
        if (ORIGIN_PLACE != null) {
            // Index 36 is the last parameter and matches the 36 columns of the table, ordinals 0
            // through 35.
            stmt.bindString(36, ORIGIN_PLACE);
        }
    }

    /**
     * Same layout for a raw Android SQLiteStatement. Any new column needs a matching bind here, in
     * the overload above, in both readEntity forms and in createTable.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, ITEM entity) {
        stmt.clearBindings();
 
        // As in the other overload, these two are bound with no null check.
        stmt.bindString(1, entity.getITEM_CODE());
        stmt.bindString(2, entity.getITEMGRP_CODE());
 
        String NAME0 = entity.getNAME0();
        if (NAME0 != null) {
            stmt.bindString(3, NAME0);
        }
 
        String NAME1 = entity.getNAME1();
        if (NAME1 != null) {
            stmt.bindString(4, NAME1);
        }
 
        Double COST = entity.getCOST();
        if (COST != null) {
            stmt.bindDouble(5, COST);
        }
 
        Double PRICE = entity.getPRICE();
        if (PRICE != null) {
            stmt.bindDouble(6, PRICE);
        }
 
        String USE_TYPE = entity.getUSE_TYPE();
        if (USE_TYPE != null) {
            stmt.bindString(7, USE_TYPE);
        }
 
        String ACCOUNT_CODE = entity.getACCOUNT_CODE();
        if (ACCOUNT_CODE != null) {
            stmt.bindString(8, ACCOUNT_CODE);
        }
 
        String SALE_TYPE = entity.getSALE_TYPE();
        if (SALE_TYPE != null) {
            stmt.bindString(9, SALE_TYPE);
        }
        // Booleans become 1 or 0 and are read back as true for any non-zero value.
        stmt.bindLong(10, entity.getAPPLY_DISCOUNT_FLAG() ? 1L: 0L);
        stmt.bindLong(11, entity.getAPPLY_POINT_FLAG() ? 1L: 0L);
        stmt.bindLong(12, entity.getWEIGHT_FLAG() ? 1L: 0L);
        stmt.bindLong(13, entity.getMARKETPRICE_FLAG() ? 1L: 0L);
        stmt.bindLong(14, entity.getOPEN_PRICE_FLAG() ? 1L: 0L);
 
        String SUBPROCESS_TYPE = entity.getSUBPROCESS_TYPE();
        if (SUBPROCESS_TYPE != null) {
            stmt.bindString(15, SUBPROCESS_TYPE);
        }
 
        String IVUNIT_SECTION = entity.getIVUNIT_SECTION();
        if (IVUNIT_SECTION != null) {
            stmt.bindString(16, IVUNIT_SECTION);
        }
 
        String IMAGE0 = entity.getIMAGE0();
        if (IMAGE0 != null) {
            stmt.bindString(17, IMAGE0);
        }
 
        String IMAGE1 = entity.getIMAGE1();
        if (IMAGE1 != null) {
            stmt.bindString(18, IMAGE1);
        }
 
        String APPLY_TAX0 = entity.getAPPLY_TAX0();
        if (APPLY_TAX0 != null) {
            stmt.bindString(19, APPLY_TAX0);
        }
 
        String APPLY_TAX1 = entity.getAPPLY_TAX1();
        if (APPLY_TAX1 != null) {
            stmt.bindString(20, APPLY_TAX1);
        }
 
        String APPLY_TAX2 = entity.getAPPLY_TAX2();
        if (APPLY_TAX2 != null) {
            stmt.bindString(21, APPLY_TAX2);
        }
 
        String MOD_EMP = entity.getMOD_EMP();
        if (MOD_EMP != null) {
            stmt.bindString(22, MOD_EMP);
        }
 
        String MOD_DATE = entity.getMOD_DATE();
        if (MOD_DATE != null) {
            stmt.bindString(23, MOD_DATE);
        }
        // HIDE is bound unconditionally at index 24, one above its ordinal 23.
        stmt.bindLong(24, entity.getHIDE() ? 1L: 0L);
 
        String TPL_CODE = entity.getTPL_CODE();
        if (TPL_CODE != null) {
            stmt.bindString(25, TPL_CODE);
        }
 
        String BARCODE = entity.getBARCODE();
        if (BARCODE != null) {
            stmt.bindString(26, BARCODE);
        }
 
        String MEMO0 = entity.getMEMO0();
        if (MEMO0 != null) {
            stmt.bindString(27, MEMO0);
        }
 
        String MEMO1 = entity.getMEMO1();
        if (MEMO1 != null) {
            stmt.bindString(28, MEMO1);
        }
 
        String MEMO2 = entity.getMEMO2();
        if (MEMO2 != null) {
            stmt.bindString(29, MEMO2);
        }
 
        Integer LABEL_FORMAT = entity.getLABEL_FORMAT();
        if (LABEL_FORMAT != null) {
            // Widened to long for binding and read back with getInt.
            stmt.bindLong(30, LABEL_FORMAT);
        }
 
        String BRAND = entity.getBRAND();
        if (BRAND != null) {
            stmt.bindString(31, BRAND);
        }
 
        String BARCODE_ALIAS = entity.getBARCODE_ALIAS();
        if (BARCODE_ALIAS != null) {
            stmt.bindString(32, BARCODE_ALIAS);
        }
 
        Double ITEM_TIP = entity.getITEM_TIP();
        if (ITEM_TIP != null) {
            stmt.bindDouble(33, ITEM_TIP);
        }
 
        Integer ORDER_LIMIT = entity.getORDER_LIMIT();
        if (ORDER_LIMIT != null) {
            stmt.bindLong(34, ORDER_LIMIT);
        }
 
        Integer ORDER_LIMIT_SORT = entity.getORDER_LIMIT_SORT();
        if (ORDER_LIMIT_SORT != null) {
            stmt.bindLong(35, ORDER_LIMIT_SORT);
        }
 
        String ORIGIN_PLACE = entity.getORIGIN_PLACE();
        if (ORIGIN_PLACE != null) {
            // Last parameter, index 36 for ordinal 35.
            stmt.bindString(36, ORIGIN_PLACE);
        }
    }

    /**
     * After the base class attaches the entity, hands it this DAO's session, which is null when
     * the one-argument constructor was used.
     */
    @Override
    protected final void attachEntity(ITEM entity) {
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    /**
     * The key is the first column of the row block, so a caller reading from a joined row passes
     * the offset where the ITEM columns begin.
     */
    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public ITEM readEntity(Cursor cursor, int offset) {
        // Reads column offset plus ordinal for each field in constructor order. A nullable column
        // is checked with isNull first, so SQL NULL becomes a Java null instead of a 0, 0.0 or
        // empty value. With offset 0, PRICE comes from column 5. The two key columns are read
        // without the check.
        ITEM entity = new ITEM( //
            cursor.getString(offset + 0), // ITEM_CODE
            cursor.getString(offset + 1), // ITEMGRP_CODE
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // NAME0
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // NAME1
            cursor.isNull(offset + 4) ? null : cursor.getDouble(offset + 4), // COST
            cursor.isNull(offset + 5) ? null : cursor.getDouble(offset + 5), // PRICE
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // USE_TYPE
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // ACCOUNT_CODE
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // SALE_TYPE
            cursor.getShort(offset + 9) != 0, // APPLY_DISCOUNT_FLAG
            cursor.getShort(offset + 10) != 0, // APPLY_POINT_FLAG
            cursor.getShort(offset + 11) != 0, // WEIGHT_FLAG
            cursor.getShort(offset + 12) != 0, // MARKETPRICE_FLAG
            cursor.getShort(offset + 13) != 0, // OPEN_PRICE_FLAG
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // SUBPROCESS_TYPE
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // IVUNIT_SECTION
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // IMAGE0
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // IMAGE1
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // APPLY_TAX0
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // APPLY_TAX1
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // APPLY_TAX2
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // MOD_EMP
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // MOD_DATE
            cursor.getShort(offset + 23) != 0, // HIDE
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // TPL_CODE
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // BARCODE
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // MEMO0
            cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // MEMO1
            cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28), // MEMO2
            cursor.isNull(offset + 29) ? null : cursor.getInt(offset + 29), // LABEL_FORMAT
            cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30), // BRAND
            cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31), // BARCODE_ALIAS
            cursor.isNull(offset + 32) ? null : cursor.getDouble(offset + 32), // ITEM_TIP
            cursor.isNull(offset + 33) ? null : cursor.getInt(offset + 33), // ORDER_LIMIT
            cursor.isNull(offset + 34) ? null : cursor.getInt(offset + 34), // ORDER_LIMIT_SORT
            cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35) // ORIGIN_PLACE
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ITEM entity, int offset) {
        entity.setITEM_CODE(cursor.getString(offset + 0));
        entity.setITEMGRP_CODE(cursor.getString(offset + 1));
        entity.setNAME0(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setNAME1(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCOST(cursor.isNull(offset + 4) ? null : cursor.getDouble(offset + 4));
        entity.setPRICE(cursor.isNull(offset + 5) ? null : cursor.getDouble(offset + 5));
        entity.setUSE_TYPE(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setACCOUNT_CODE(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setSALE_TYPE(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setAPPLY_DISCOUNT_FLAG(cursor.getShort(offset + 9) != 0);
        entity.setAPPLY_POINT_FLAG(cursor.getShort(offset + 10) != 0);
        entity.setWEIGHT_FLAG(cursor.getShort(offset + 11) != 0);
        entity.setMARKETPRICE_FLAG(cursor.getShort(offset + 12) != 0);
        entity.setOPEN_PRICE_FLAG(cursor.getShort(offset + 13) != 0);
        entity.setSUBPROCESS_TYPE(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setIVUNIT_SECTION(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setIMAGE0(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setIMAGE1(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setAPPLY_TAX0(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setAPPLY_TAX1(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setAPPLY_TAX2(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setMOD_EMP(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setMOD_DATE(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setHIDE(cursor.getShort(offset + 23) != 0);
        entity.setTPL_CODE(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setBARCODE(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setMEMO0(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setMEMO1(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        entity.setMEMO2(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        entity.setLABEL_FORMAT(cursor.isNull(offset + 29) ? null : cursor.getInt(offset + 29));
        entity.setBRAND(cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30));
        entity.setBARCODE_ALIAS(cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31));
        entity.setITEM_TIP(cursor.isNull(offset + 32) ? null : cursor.getDouble(offset + 32));
        entity.setORDER_LIMIT(cursor.isNull(offset + 33) ? null : cursor.getInt(offset + 33));
        entity.setORDER_LIMIT_SORT(cursor.isNull(offset + 34) ? null : cursor.getInt(offset + 34));
        entity.setORIGIN_PLACE(cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35));
     }
    
    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(ITEM entity, long rowId) {
        // The rowId from the insert is ignored; the text primary key the entity already holds is
        // the key.
        return entity.getITEM_CODE();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(ITEM entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getITEM_CODE();
        } else {
            return null;
        }
    }

    /**
     * Always throws; this DAO gives no answer to whether an entity has a key, so callers must not
     * rely on it.
     */
    @Override
    public boolean hasKey(ITEM entity) {
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // True lets the base class run update and refresh operations on ITEM entities.
        return true;
    }
    
    /**
     * Builds the deep SELECT once: ITEM's columns under alias T, then those of the group, account
     * and template tables under T0, T1 and T2, in that order. loadCurrentDeep splits each row by
     * that same order. The LEFT JOINs keep items whose group, account or template code has no
     * match, filling the joined columns with NULL. The trailing space lets callers append a WHERE
     * clause directly.
     */
    protected String getSelectDeep() {
        if (selectDeep == null) {
            StringBuilder builder = new StringBuilder("SELECT ");
            SqlUtils.appendColumns(builder, "T", getAllColumns());
            builder.append(',');
            // Needs daoSession to be set, since the joined column lists come from the session's
            // DAOs.
            SqlUtils.appendColumns(builder, "T0", daoSession.getITEM_GRPDao().getAllColumns());
            builder.append(',');
            SqlUtils.appendColumns(builder, "T1", daoSession.getACCOUNTDao().getAllColumns());
            builder.append(',');
            SqlUtils.appendColumns(builder, "T2", daoSession.getMODIFIERTPLDao().getAllColumns());
            builder.append(" FROM ITEM T");
            builder.append(" LEFT JOIN ITEM__GRP T0 ON T.\"ITEMGRP__CODE\"=T0.\"ITEMGRP__CODE\"");
            builder.append(" LEFT JOIN ACCOUNT T1 ON T.\"ACCOUNT__CODE\"=T1.\"ACCOUNT__CODE\"");
            builder.append(" LEFT JOIN MODIFIERTPL T2 ON T.\"TPL__CODE\"=T2.\"TPL__CODE\"");
            builder.append(' ');
            selectDeep = builder.toString();
        }
        return selectDeep;
    }
    
    /**
     * Splits one joined row into the item and its three related entities by counting columns. ITEM
     * has 36 columns, so the group's block starts at offset 36. The account's block starts after
     * the group's column count is added, and the template's after the account's.
     */
    protected ITEM loadCurrentDeep(Cursor cursor, boolean lock) {
        // Only the main entity gets the caller's lock flag; the related loads use the library's
        // own default.
        ITEM entity = loadCurrent(cursor, 0, lock);
        int offset = getAllColumns().length;

        // The group is set only when the load returns non-null, so a previous group on a cached
        // entity is kept. The account and template below are set even when null.
        ITEM_GRP ITEM_GRP = loadCurrentOther(daoSession.getITEM_GRPDao(), cursor, offset);
         if(ITEM_GRP != null) {
            entity.setITEM_GRP(ITEM_GRP);
        }
        // The offset must grow by each joined table's full column count, matching the order of the
        // appendColumns calls in getSelectDeep.
        offset += daoSession.getITEM_GRPDao().getAllColumns().length;

        ACCOUNT ACCOUNT = loadCurrentOther(daoSession.getACCOUNTDao(), cursor, offset);
        entity.setACCOUNT(ACCOUNT);
        offset += daoSession.getACCOUNTDao().getAllColumns().length;

        MODIFIERTPL MODIFIERTPL = loadCurrentOther(daoSession.getMODIFIERTPLDao(), cursor, offset);
        entity.setMODIFIERTPL(MODIFIERTPL);

        return entity;    
    }

    /**
     * Returns null for a null key without querying. The key's string form is passed as the single
     * argument to an equality on T's primary-key column. Zero rows give null, and more than one
     * row throws IllegalStateException with the count. The cursor is closed in every case.
     */
    public ITEM loadDeep(Long key) {
        // Checks the DAO has exactly one primary-key column before an equality on it is built.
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
            if (!available) {
                return null;
            } else if (!cursor.isLast()) {
                throw new IllegalStateException("Expected unique result, but count was " + cursor.getCount());
            }
            return loadCurrentDeep(cursor, true);
        } finally {
            cursor.close();
        }
    }
    
    /** Reads all available rows from the given cursor and returns a list of new ITEM objects. */
    public List<ITEM> loadAllDeepFromCursor(Cursor cursor) {
        int count = cursor.getCount();
        List<ITEM> list = new ArrayList<ITEM>(count);
        
        if (cursor.moveToFirst()) {
            // The identity scope, when present, is locked once for the entire loop and sized for
            // count entries. Each row is then loaded with lock false, since the lock is already
            // held. The finally block unlocks it even if a row fails to load.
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
     * Wraps loadAllDeepFromCursor so the cursor is closed whether loading succeeds or throws.
     */
    protected List<ITEM> loadDeepAllAndCloseCursor(Cursor cursor) {
        try {
            return loadAllDeepFromCursor(cursor);
        } finally {
            cursor.close();
        }
    }
    

    /** A raw-style query where you can pass any WHERE clause and arguments. */
    public List<ITEM> queryDeep(String where, String... selectionArg) {
        Cursor cursor = db.rawQuery(getSelectDeep() + where, selectionArg);
        // The cursor is closed by loadDeepAllAndCloseCursor, so the list is fully built before
        // this method returns.
        return loadDeepAllAndCloseCursor(cursor);
    }
 
}
