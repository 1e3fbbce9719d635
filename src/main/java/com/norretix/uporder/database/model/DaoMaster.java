/*
 * Sets up the whole greenDAO schema at one version number and hands out sessions on it. The static
 * createAllTables and dropAllTables call each DAO's own table method. The constructor registers
 * the same DAO classes so their configurations fill daoConfigMap, which every new DaoSession
 * receives. The nested OpenHelper creates all tables for a new database file, and DevOpenHelper
 * answers any version change by dropping and recreating every table, so stored rows do not survive
 * an upgrade. newDevSession chains these steps: open the helper, wrap the writable database, start
 * a session.
 */
package com.norretix.uporder.database.model;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 3009): knows all DAOs.
*/
public class DaoMaster extends AbstractDaoMaster {
    /**
     * The version given to the open helper; when it differs from the version recorded in an
     * existing database file, onUpgrade runs, which for DevOpenHelper deletes all data.
     */
    public static final int SCHEMA_VERSION = 3009;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // Each table is created by its DAO's createTable; a DAO added to the schema needs a line
        // here, in dropAllTables and in the constructor, or its table or session access will be
        // missing.
        ACCOUNTDao.createTable(db, ifNotExists);
        BAS_DDao.createTable(db, ifNotExists);
        BAS_HDao.createTable(db, ifNotExists);
        EMPDao.createTable(db, ifNotExists);
        EMP_GRPDao.createTable(db, ifNotExists);
        ITEMDao.createTable(db, ifNotExists);
        ITEM_GRPDao.createTable(db, ifNotExists);
        ITEM_PRINTERDao.createTable(db, ifNotExists);
        LANGUAGE_ETCDao.createTable(db, ifNotExists);
        MENU_GRPDao.createTable(db, ifNotExists);
        MENU_GRP_USEDao.createTable(db, ifNotExists);
        MENU_IMAGEDao.createTable(db, ifNotExists);
        MENU_ITEMDao.createTable(db, ifNotExists);
        MENU_ITEM_MODIFIER_GRPDao.createTable(db, ifNotExists);
        MODIFIERTPLDao.createTable(db, ifNotExists);
        MODIFIERTPL_ADDPRICEDao.createTable(db, ifNotExists);
        MODIFIERTPL_ENTITYDao.createTable(db, ifNotExists);
        MODIFIERTPL_GRPDao.createTable(db, ifNotExists);
        MODIFIER_ENTITYDao.createTable(db, ifNotExists);
        MODIFIER_GRPDao.createTable(db, ifNotExists);
        POSDao.createTable(db, ifNotExists);
        POSUNITDao.createTable(db, ifNotExists);
        SETITEMDao.createTable(db, ifNotExists);
        SETITEM_ADDPRICEDao.createTable(db, ifNotExists);
        SETITEM_MEMBERDao.createTable(db, ifNotExists);
        TABDao.createTable(db, ifNotExists);
        TAB_GRPDao.createTable(db, ifNotExists);
    }
    
    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        // With ifExists true, a table that an older schema never had is skipped instead of making
        // the drop fail partway through.
        ACCOUNTDao.dropTable(db, ifExists);
        BAS_DDao.dropTable(db, ifExists);
        BAS_HDao.dropTable(db, ifExists);
        EMPDao.dropTable(db, ifExists);
        EMP_GRPDao.dropTable(db, ifExists);
        ITEMDao.dropTable(db, ifExists);
        ITEM_GRPDao.dropTable(db, ifExists);
        ITEM_PRINTERDao.dropTable(db, ifExists);
        LANGUAGE_ETCDao.dropTable(db, ifExists);
        MENU_GRPDao.dropTable(db, ifExists);
        MENU_GRP_USEDao.dropTable(db, ifExists);
        MENU_IMAGEDao.dropTable(db, ifExists);
        MENU_ITEMDao.dropTable(db, ifExists);
        MENU_ITEM_MODIFIER_GRPDao.dropTable(db, ifExists);
        MODIFIERTPLDao.dropTable(db, ifExists);
        MODIFIERTPL_ADDPRICEDao.dropTable(db, ifExists);
        MODIFIERTPL_ENTITYDao.dropTable(db, ifExists);
        MODIFIERTPL_GRPDao.dropTable(db, ifExists);
        MODIFIER_ENTITYDao.dropTable(db, ifExists);
        MODIFIER_GRPDao.dropTable(db, ifExists);
        POSDao.dropTable(db, ifExists);
        POSUNITDao.dropTable(db, ifExists);
        SETITEMDao.dropTable(db, ifExists);
        SETITEM_ADDPRICEDao.dropTable(db, ifExists);
        SETITEM_MEMBERDao.dropTable(db, ifExists);
        TABDao.dropTable(db, ifExists);
        TAB_GRPDao.dropTable(db, ifExists);
    }

    /** Opens a session on a database managed by a {@link DevOpenHelper}, which drops all tables on upgrade. */
    public static DaoSession newDevSession(Context context, String name) {
        // getWritableDb opens or creates the file and runs onCreate or onUpgrade first, so the
        // session is built on the current schema.
        Database db = new DevOpenHelper(context, name).getWritableDb();
        DaoMaster daoMaster = new DaoMaster(db);
        return daoMaster.newSession();
    }
    
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            // Passing SCHEMA_VERSION ties every helper to the version these DAOs describe; the
            // factory overload below does the same.
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // ifNotExists is false because onCreate runs only on a new database, where none of
            // these tables can exist yet.
            createAllTables(db, false);
        }
    }
    
    /** WARNING: Drops all tables on upgrade! */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // Drops with ifExists true, then rebuilds through onCreate, whatever the old and new
            // versions are; a downgrade is not handled here.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

    public DaoMaster(SQLiteDatabase db) {
        // Wraps the Android database in greenDAO's StandardDatabase so the rest of the class works
        // only against the Database interface.
        this(new StandardDatabase(db));
    }
    
    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        // registerDaoClass builds a DaoConfig for each DAO into daoConfigMap; sessions get their
        // DAOs from these configs, so an unregistered DAO has none.
        registerDaoClass(ACCOUNTDao.class);
        registerDaoClass(BAS_DDao.class);
        registerDaoClass(BAS_HDao.class);
        registerDaoClass(EMPDao.class);
        registerDaoClass(EMP_GRPDao.class);
        registerDaoClass(ITEMDao.class);
        registerDaoClass(ITEM_GRPDao.class);
        registerDaoClass(ITEM_PRINTERDao.class);
        registerDaoClass(LANGUAGE_ETCDao.class);
        registerDaoClass(MENU_GRPDao.class);
        registerDaoClass(MENU_GRP_USEDao.class);
        registerDaoClass(MENU_IMAGEDao.class);
        registerDaoClass(MENU_ITEMDao.class);
        registerDaoClass(MENU_ITEM_MODIFIER_GRPDao.class);
        registerDaoClass(MODIFIERTPLDao.class);
        registerDaoClass(MODIFIERTPL_ADDPRICEDao.class);
        registerDaoClass(MODIFIERTPL_ENTITYDao.class);
        registerDaoClass(MODIFIERTPL_GRPDao.class);
        registerDaoClass(MODIFIER_ENTITYDao.class);
        registerDaoClass(MODIFIER_GRPDao.class);
        registerDaoClass(POSDao.class);
        registerDaoClass(POSUNITDao.class);
        registerDaoClass(SETITEMDao.class);
        registerDaoClass(SETITEM_ADDPRICEDao.class);
        registerDaoClass(SETITEM_MEMBERDao.class);
        registerDaoClass(TABDao.class);
        registerDaoClass(TAB_GRPDao.class);
    }
    
    @Override
    public DaoSession newSession() {
        // The Session identity scope caches loaded entities per session, so loading the same key
        // twice in one session returns the same object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }
    
    @Override
    public DaoSession newSession(IdentityScopeType type) {
        // Lets the caller pick the scope, for example IdentityScopeType.None to get a new object
        // on each load instead of a cached one.
        return new DaoSession(db, type, daoConfigMap);
    }
    
}
