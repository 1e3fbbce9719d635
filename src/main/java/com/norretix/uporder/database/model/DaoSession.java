/*
 * Builds and holds one data-access object for each of twenty-seven entity tables, all bound to a
 * single database connection. The constructor takes a shared map of per-DAO configurations and
 * makes a private copy of each. It gives every copy an identity cache of the requested scope type,
 * then creates the DAOs over those copies and registers each one under its entity class with the
 * base session. Callers then reach a table through its matching getter or through the base
 * session's generic methods. clear() empties all twenty-seven caches in one call.
 */
package com.norretix.uporder.database.model;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Master of DAO: knows all DAOs.
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * Per-session configuration copies, each owning this session's identity cache for one table,
     * which is why clear() works on these rather than on the DAOs. Adding a table means touching
     * four parallel lists: this one, the constructor's clone block, the DAO construction and
     * registration lines, and clear(). The compiler reports a final field left unassigned, but not
     * a missing clearIdentityScope call, which would leave that table's cached rows in place after
     * clear() runs.
     */
    private final DaoConfig accountDaoConfig;
    private final DaoConfig basDDaoConfig;
    private final DaoConfig basHDaoConfig;
    private final DaoConfig empDaoConfig;
    private final DaoConfig empGrpDaoConfig;
    private final DaoConfig itemDaoConfig;
    private final DaoConfig itemGrpDaoConfig;
    private final DaoConfig itemPrinterDaoConfig;
    private final DaoConfig languageEtcDaoConfig;
    private final DaoConfig menuGrpDaoConfig;
    private final DaoConfig menuGrpUseDaoConfig;
    private final DaoConfig menuImageDaoConfig;
    private final DaoConfig menuItemDaoConfig;
    private final DaoConfig menuItemModifierGrpDaoConfig;
    private final DaoConfig modifiertplDaoConfig;
    private final DaoConfig modifiertplAddpriceDaoConfig;
    private final DaoConfig modifiertplEntityDaoConfig;
    private final DaoConfig modifiertplGrpDaoConfig;
    private final DaoConfig modifierEntityDaoConfig;
    private final DaoConfig modifierGrpDaoConfig;
    private final DaoConfig posDaoConfig;
    private final DaoConfig posunitDaoConfig;
    private final DaoConfig setitemDaoConfig;
    private final DaoConfig setitemAddpriceDaoConfig;
    private final DaoConfig setitemMemberDaoConfig;
    private final DaoConfig tabDaoConfig;
    private final DaoConfig tabGrpDaoConfig;

    /**
     * One DAO per table, created once in the constructor and never replaced, so each getter
     * returns the same instance for the whole life of the session.
     */
    private final ACCOUNTDao accountDao;
    private final BAS_DDao basDDao;
    private final BAS_HDao basHDao;
    private final EMPDao empDao;
    private final EMP_GRPDao empGrpDao;
    private final ITEMDao itemDao;
    private final ITEM_GRPDao itemGrpDao;
    private final ITEM_PRINTERDao itemPrinterDao;
    private final LANGUAGE_ETCDao languageEtcDao;
    private final MENU_GRPDao menuGrpDao;
    private final MENU_GRP_USEDao menuGrpUseDao;
    private final MENU_IMAGEDao menuImageDao;
    private final MENU_ITEMDao menuItemDao;
    private final MENU_ITEM_MODIFIER_GRPDao menuItemModifierGrpDao;
    private final MODIFIERTPLDao modifiertplDao;
    private final MODIFIERTPL_ADDPRICEDao modifiertplAddpriceDao;
    private final MODIFIERTPL_ENTITYDao modifiertplEntityDao;
    private final MODIFIERTPL_GRPDao modifiertplGrpDao;
    private final MODIFIER_ENTITYDao modifierEntityDao;
    private final MODIFIER_GRPDao modifierGrpDao;
    private final POSDao posDao;
    private final POSUNITDao posunitDao;
    private final SETITEMDao setitemDao;
    private final SETITEM_ADDPRICEDao setitemAddpriceDao;
    private final SETITEM_MEMBERDao setitemMemberDao;
    private final TABDao tabDao;
    private final TAB_GRPDao tabGrpDao;

    /**
     * db is the connection every DAO runs its SQL on, and type picks one identity-scope kind for
     * all tables alike. daoConfigMap is keyed by DAO class and must hold an entry for each of the
     * twenty-seven classes. For a missing key, get returns null and the clone() call that follows
     * throws a NullPointerException, so no session is built at all.
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        // The base constructor stores the connection and sets up the class-to-DAO registry that
        // the registerDao calls at the end of this constructor fill.
        super(db);

        // Cloning leaves the shared map's configs untouched, so two sessions built from the same
        // map get separate identity caches, and an entity loaded in one is not handed back by the
        // other. initIdentityScope has to run on each clone before its DAO is built, because the
        // DAO picks up the config's identity scope when it is constructed.
        accountDaoConfig = daoConfigMap.get(ACCOUNTDao.class).clone();
        accountDaoConfig.initIdentityScope(type);

        basDDaoConfig = daoConfigMap.get(BAS_DDao.class).clone();
        basDDaoConfig.initIdentityScope(type);

        basHDaoConfig = daoConfigMap.get(BAS_HDao.class).clone();
        basHDaoConfig.initIdentityScope(type);

        empDaoConfig = daoConfigMap.get(EMPDao.class).clone();
        empDaoConfig.initIdentityScope(type);

        empGrpDaoConfig = daoConfigMap.get(EMP_GRPDao.class).clone();
        empGrpDaoConfig.initIdentityScope(type);

        itemDaoConfig = daoConfigMap.get(ITEMDao.class).clone();
        itemDaoConfig.initIdentityScope(type);

        itemGrpDaoConfig = daoConfigMap.get(ITEM_GRPDao.class).clone();
        itemGrpDaoConfig.initIdentityScope(type);

        itemPrinterDaoConfig = daoConfigMap.get(ITEM_PRINTERDao.class).clone();
        itemPrinterDaoConfig.initIdentityScope(type);

        languageEtcDaoConfig = daoConfigMap.get(LANGUAGE_ETCDao.class).clone();
        languageEtcDaoConfig.initIdentityScope(type);

        menuGrpDaoConfig = daoConfigMap.get(MENU_GRPDao.class).clone();
        menuGrpDaoConfig.initIdentityScope(type);

        menuGrpUseDaoConfig = daoConfigMap.get(MENU_GRP_USEDao.class).clone();
        menuGrpUseDaoConfig.initIdentityScope(type);

        menuImageDaoConfig = daoConfigMap.get(MENU_IMAGEDao.class).clone();
        menuImageDaoConfig.initIdentityScope(type);

        menuItemDaoConfig = daoConfigMap.get(MENU_ITEMDao.class).clone();
        menuItemDaoConfig.initIdentityScope(type);

        menuItemModifierGrpDaoConfig = daoConfigMap.get(MENU_ITEM_MODIFIER_GRPDao.class).clone();
        menuItemModifierGrpDaoConfig.initIdentityScope(type);

        modifiertplDaoConfig = daoConfigMap.get(MODIFIERTPLDao.class).clone();
        modifiertplDaoConfig.initIdentityScope(type);

        modifiertplAddpriceDaoConfig = daoConfigMap.get(MODIFIERTPL_ADDPRICEDao.class).clone();
        modifiertplAddpriceDaoConfig.initIdentityScope(type);

        modifiertplEntityDaoConfig = daoConfigMap.get(MODIFIERTPL_ENTITYDao.class).clone();
        modifiertplEntityDaoConfig.initIdentityScope(type);

        modifiertplGrpDaoConfig = daoConfigMap.get(MODIFIERTPL_GRPDao.class).clone();
        modifiertplGrpDaoConfig.initIdentityScope(type);

        modifierEntityDaoConfig = daoConfigMap.get(MODIFIER_ENTITYDao.class).clone();
        modifierEntityDaoConfig.initIdentityScope(type);

        modifierGrpDaoConfig = daoConfigMap.get(MODIFIER_GRPDao.class).clone();
        modifierGrpDaoConfig.initIdentityScope(type);

        posDaoConfig = daoConfigMap.get(POSDao.class).clone();
        posDaoConfig.initIdentityScope(type);

        posunitDaoConfig = daoConfigMap.get(POSUNITDao.class).clone();
        posunitDaoConfig.initIdentityScope(type);

        setitemDaoConfig = daoConfigMap.get(SETITEMDao.class).clone();
        setitemDaoConfig.initIdentityScope(type);

        setitemAddpriceDaoConfig = daoConfigMap.get(SETITEM_ADDPRICEDao.class).clone();
        setitemAddpriceDaoConfig.initIdentityScope(type);

        setitemMemberDaoConfig = daoConfigMap.get(SETITEM_MEMBERDao.class).clone();
        setitemMemberDaoConfig.initIdentityScope(type);

        tabDaoConfig = daoConfigMap.get(TABDao.class).clone();
        tabDaoConfig.initIdentityScope(type);

        tabGrpDaoConfig = daoConfigMap.get(TAB_GRPDao.class).clone();
        tabGrpDaoConfig.initIdentityScope(type);

        // Every config is cloned and scoped by this point. Each DAO receives its own config and
        // this session as its owner, so all twenty-seven share one connection but keep separate
        // caches.
        accountDao = new ACCOUNTDao(accountDaoConfig, this);
        basDDao = new BAS_DDao(basDDaoConfig, this);
        basHDao = new BAS_HDao(basHDaoConfig, this);
        empDao = new EMPDao(empDaoConfig, this);
        empGrpDao = new EMP_GRPDao(empGrpDaoConfig, this);
        itemDao = new ITEMDao(itemDaoConfig, this);
        itemGrpDao = new ITEM_GRPDao(itemGrpDaoConfig, this);
        itemPrinterDao = new ITEM_PRINTERDao(itemPrinterDaoConfig, this);
        languageEtcDao = new LANGUAGE_ETCDao(languageEtcDaoConfig, this);
        menuGrpDao = new MENU_GRPDao(menuGrpDaoConfig, this);
        menuGrpUseDao = new MENU_GRP_USEDao(menuGrpUseDaoConfig, this);
        menuImageDao = new MENU_IMAGEDao(menuImageDaoConfig, this);
        menuItemDao = new MENU_ITEMDao(menuItemDaoConfig, this);
        menuItemModifierGrpDao = new MENU_ITEM_MODIFIER_GRPDao(menuItemModifierGrpDaoConfig, this);
        modifiertplDao = new MODIFIERTPLDao(modifiertplDaoConfig, this);
        modifiertplAddpriceDao = new MODIFIERTPL_ADDPRICEDao(modifiertplAddpriceDaoConfig, this);
        modifiertplEntityDao = new MODIFIERTPL_ENTITYDao(modifiertplEntityDaoConfig, this);
        modifiertplGrpDao = new MODIFIERTPL_GRPDao(modifiertplGrpDaoConfig, this);
        modifierEntityDao = new MODIFIER_ENTITYDao(modifierEntityDaoConfig, this);
        modifierGrpDao = new MODIFIER_GRPDao(modifierGrpDaoConfig, this);
        posDao = new POSDao(posDaoConfig, this);
        posunitDao = new POSUNITDao(posunitDaoConfig, this);
        setitemDao = new SETITEMDao(setitemDaoConfig, this);
        setitemAddpriceDao = new SETITEM_ADDPRICEDao(setitemAddpriceDaoConfig, this);
        setitemMemberDao = new SETITEM_MEMBERDao(setitemMemberDaoConfig, this);
        tabDao = new TABDao(tabDaoConfig, this);
        tabGrpDao = new TAB_GRPDao(tabGrpDaoConfig, this);

        // Registration maps each entity class to its DAO, so the base session's generic calls that
        // take an entity or an entity class, such as insert or load, reach the right table.
        // Registering a class a second time would replace the earlier DAO in that map.
        registerDao(ACCOUNT.class, accountDao);
        registerDao(BAS_D.class, basDDao);
        registerDao(BAS_H.class, basHDao);
        registerDao(EMP.class, empDao);
        registerDao(EMP_GRP.class, empGrpDao);
        registerDao(ITEM.class, itemDao);
        registerDao(ITEM_GRP.class, itemGrpDao);
        registerDao(ITEM_PRINTER.class, itemPrinterDao);
        registerDao(LANGUAGE_ETC.class, languageEtcDao);
        registerDao(MENU_GRP.class, menuGrpDao);
        registerDao(MENU_GRP_USE.class, menuGrpUseDao);
        registerDao(MENU_IMAGE.class, menuImageDao);
        registerDao(MENU_ITEM.class, menuItemDao);
        registerDao(MENU_ITEM_MODIFIER_GRP.class, menuItemModifierGrpDao);
        registerDao(MODIFIERTPL.class, modifiertplDao);
        registerDao(MODIFIERTPL_ADDPRICE.class, modifiertplAddpriceDao);
        registerDao(MODIFIERTPL_ENTITY.class, modifiertplEntityDao);
        registerDao(MODIFIERTPL_GRP.class, modifiertplGrpDao);
        registerDao(MODIFIER_ENTITY.class, modifierEntityDao);
        registerDao(MODIFIER_GRP.class, modifierGrpDao);
        registerDao(POS.class, posDao);
        registerDao(POSUNIT.class, posunitDao);
        registerDao(SETITEM.class, setitemDao);
        registerDao(SETITEM_ADDPRICE.class, setitemAddpriceDao);
        registerDao(SETITEM_MEMBER.class, setitemMemberDao);
        registerDao(TAB.class, tabDao);
        registerDao(TAB_GRP.class, tabGrpDao);
    }
    
    /**
     * Empties the identity cache of every table, so the next query for a row already seen builds a
     * fresh object from the database instead of returning the cached one. Objects that callers
     * already hold stay usable, but a later load no longer returns those same instances. The
     * database itself is not changed. This is needed after rows are changed by means other than
     * these DAOs, because the caches would otherwise keep serving the old values.
     */
    public void clear() {
        accountDaoConfig.clearIdentityScope();
        basDDaoConfig.clearIdentityScope();
        basHDaoConfig.clearIdentityScope();
        empDaoConfig.clearIdentityScope();
        empGrpDaoConfig.clearIdentityScope();
        itemDaoConfig.clearIdentityScope();
        itemGrpDaoConfig.clearIdentityScope();
        itemPrinterDaoConfig.clearIdentityScope();
        languageEtcDaoConfig.clearIdentityScope();
        menuGrpDaoConfig.clearIdentityScope();
        menuGrpUseDaoConfig.clearIdentityScope();
        menuImageDaoConfig.clearIdentityScope();
        menuItemDaoConfig.clearIdentityScope();
        menuItemModifierGrpDaoConfig.clearIdentityScope();
        modifiertplDaoConfig.clearIdentityScope();
        modifiertplAddpriceDaoConfig.clearIdentityScope();
        modifiertplEntityDaoConfig.clearIdentityScope();
        modifiertplGrpDaoConfig.clearIdentityScope();
        modifierEntityDaoConfig.clearIdentityScope();
        modifierGrpDaoConfig.clearIdentityScope();
        posDaoConfig.clearIdentityScope();
        posunitDaoConfig.clearIdentityScope();
        setitemDaoConfig.clearIdentityScope();
        setitemAddpriceDaoConfig.clearIdentityScope();
        setitemMemberDaoConfig.clearIdentityScope();
        tabDaoConfig.clearIdentityScope();
        tabGrpDaoConfig.clearIdentityScope();
    }

    /**
     * The getters only hand out the DAOs built in the constructor, creating and checking nothing.
     * A DAO obtained here uses this session's connection and identity caches, so clear() affects
     * what it returns afterwards.
     */
    public ACCOUNTDao getACCOUNTDao() {
        return accountDao;
    }

    public BAS_DDao getBAS_DDao() {
        return basDDao;
    }

    public BAS_HDao getBAS_HDao() {
        return basHDao;
    }

    public EMPDao getEMPDao() {
        return empDao;
    }

    public EMP_GRPDao getEMP_GRPDao() {
        return empGrpDao;
    }

    public ITEMDao getITEMDao() {
        return itemDao;
    }

    public ITEM_GRPDao getITEM_GRPDao() {
        return itemGrpDao;
    }

    public ITEM_PRINTERDao getITEM_PRINTERDao() {
        return itemPrinterDao;
    }

    public LANGUAGE_ETCDao getLANGUAGE_ETCDao() {
        return languageEtcDao;
    }

    public MENU_GRPDao getMENU_GRPDao() {
        return menuGrpDao;
    }

    public MENU_GRP_USEDao getMENU_GRP_USEDao() {
        return menuGrpUseDao;
    }

    public MENU_IMAGEDao getMENU_IMAGEDao() {
        return menuImageDao;
    }

    public MENU_ITEMDao getMENU_ITEMDao() {
        return menuItemDao;
    }

    public MENU_ITEM_MODIFIER_GRPDao getMENU_ITEM_MODIFIER_GRPDao() {
        return menuItemModifierGrpDao;
    }

    public MODIFIERTPLDao getMODIFIERTPLDao() {
        return modifiertplDao;
    }

    public MODIFIERTPL_ADDPRICEDao getMODIFIERTPL_ADDPRICEDao() {
        return modifiertplAddpriceDao;
    }

    public MODIFIERTPL_ENTITYDao getMODIFIERTPL_ENTITYDao() {
        return modifiertplEntityDao;
    }

    public MODIFIERTPL_GRPDao getMODIFIERTPL_GRPDao() {
        return modifiertplGrpDao;
    }

    public MODIFIER_ENTITYDao getMODIFIER_ENTITYDao() {
        return modifierEntityDao;
    }

    public MODIFIER_GRPDao getMODIFIER_GRPDao() {
        return modifierGrpDao;
    }

    public POSDao getPOSDao() {
        return posDao;
    }

    public POSUNITDao getPOSUNITDao() {
        return posunitDao;
    }

    public SETITEMDao getSETITEMDao() {
        return setitemDao;
    }

    public SETITEM_ADDPRICEDao getSETITEM_ADDPRICEDao() {
        return setitemAddpriceDao;
    }

    public SETITEM_MEMBERDao getSETITEM_MEMBERDao() {
        return setitemMemberDao;
    }

    public TABDao getTABDao() {
        return tabDao;
    }

    /**
     * Like every getter above, this one pairs with exactly one registerDao line and one
     * clearIdentityScope line. Those three lines, together with the field and clone entries, have
     * to be added or removed together.
     */
    public TAB_GRPDao getTAB_GRPDao() {
        return tabGrpDao;
    }

}
