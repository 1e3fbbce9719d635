/*
 * Turns server responses into local model objects for syncing store master data: code tables,
 * items, modifiers, set items, menus, tabs and language labels. Each public sync method asks the
 * App's network service for lists of row maps and drops any empty list. It then flattens each list
 * into single rows, copies known keys from each row into a fresh model with Apache Commons
 * MapUtils, and finally attaches the logging step from collectErrors. Most methods send a
 * LAST_UPDATE parameter built by getMapFromTime; the two menu-board methods send a menu code
 * instead. The only shared state is the App reference, and nothing in this class needs one sync
 * call before another.
 */
package com.norretix.uporder.database;

import android.content.Context;

import com.norretix.uporder.App;
import com.norretix.uporder.database.model.BAS_D;
import com.norretix.uporder.database.model.BAS_H;
import com.norretix.uporder.database.model.ITEM;
import com.norretix.uporder.database.model.ITEM_GRP;
import com.norretix.uporder.database.model.LANGUAGE_ETC;
import com.norretix.uporder.database.model.MENU_GRP;
import com.norretix.uporder.database.model.MENU_GRP_USE;
import com.norretix.uporder.database.model.MENU_ITEM;
import com.norretix.uporder.database.model.MODIFIERTPL;
import com.norretix.uporder.database.model.MODIFIERTPL_ADDPRICE;
import com.norretix.uporder.database.model.MODIFIERTPL_ENTITY;
import com.norretix.uporder.database.model.MODIFIERTPL_GRP;
import com.norretix.uporder.database.model.MODIFIER_ENTITY;
import com.norretix.uporder.database.model.MODIFIER_GRP;
import com.norretix.uporder.database.model.SETITEM;
import com.norretix.uporder.database.model.SETITEM_ADDPRICE;
import com.norretix.uporder.database.model.SETITEM_MEMBER;
import com.norretix.uporder.database.model.TAB;
import com.norretix.uporder.database.model.TAB_GRP;
import com.norretix.uporder.utils.log.LogManager;

import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections4.MapUtils;

/**
 * Holds no cache or subscription of its own. Every sync method builds an independent RxJava
 * Flowable and hands it back, so subscribing, combining, storing and disposing all belong to the
 * caller.
 */
public class DatabaseService2 {
    /**
     * Used as the log tag for every sync failure reported through collectErrors. Changing it
     * changes how these failures are found in logs.
     */
    public static final String TAG = "DatabaseService2";

    /**
     * The network service is fetched from this App on every sync call rather than stored here.
     * Whatever instance App returns at call time is the one each pipeline uses.
     */
    private final App mApp;

    /**
     * Casting getApplicationContext to App throws ClassCastException if the application class is
     * not App. Because the application context is kept, an activity or service passed in is not
     * retained by this object.
     */
    public DatabaseService2(Context context) {
        mApp = (App) context.getApplicationContext();
    }

    /**
     * Builds a new single-entry query map for each request, so no two pipelines share one mutable
     * map. For example, lastUpdate "T1" gives {LAST_UPDATE=T1}. A null lastUpdate is stored as a
     * null value, because HashMap accepts null values.
     */
    private Map<String, Object> getMapFromTime(String lastUpdate) {
        Map<String, Object> param = new HashMap<>();
        param.put("LAST_UPDATE", lastUpdate);
        return param;
    }

    /**
     * Adds only a side effect. On error it logs TAG, the task name followed by a fixed suffix, and
     * the throwable. As with RxJava's doOnError, the same error still reaches the subscriber and
     * ends the stream; nothing is swallowed, replaced or retried.
     */
    private static <T> FlowableTransformer<T, T> collectErrors(String taskName) {
        // Each sync method applies this with compose as its last step, so it sees failures from
        // the network source and from every filter and map above it. A failing ITEM sync, for
        // example, logs a message beginning with "ITEM" under the tag DatabaseService2.
        return upstream -> upstream
                .doOnError(throwable -> LogManager.INSTANCE.logError(TAG, taskName + " 동기화 실패", throwable));
    }

    /**
     * Emits one BAS_H per row the server returns for this company, store and POS, with lastUpdate
     * sent as LAST_UPDATE. A response holding only empty lists completes without emitting
     * anything, so callers must not expect at least one item.
     */
    public Flowable<BAS_H> syncBasH(String companyId, String storeCode, String posId, String lastUpdate) {
        // The network service is called as soon as syncBasH runs, to obtain the source.
        // subscribeOn(Schedulers.io()) moves the subscription, and so the upstream request work,
        // onto an IO thread. The operators below run on whichever thread the source emits on.
        return mApp.getNetworkService().getBasHObservable(companyId, storeCode, posId, getMapFromTime(lastUpdate))
                .subscribeOn(Schedulers.io())
                .filter(new Predicate<List<Map<String, Object>>>() {
                    // Lets through only lists with at least one row. An empty list is dropped
                    // here, before flattening.
                    @Override
                    public boolean test(List<Map<String, Object>> list) throws Exception {
                        return !list.isEmpty();
                    }
                })
                .flatMapIterable(new Function<List<Map<String, Object>>, Iterable<Map<String, Object>>>() {
                    // Returning the list itself makes each row map its own emission, in the list's
                    // order. A list of three rows yields three BAS_H objects.
                    @Override
                    public Iterable<Map<String, Object>> apply(List<Map<String, Object>> list) throws Exception {
                        return list;
                    }
                })
                .map(new Function<Map<String, Object>, BAS_H>() {
                    @Override
                    public BAS_H apply(Map<String, Object> result) throws Exception {
                        // BAS_CODE falls back to "" when the key is absent or null. NAME and
                        // LANG_CODE have no default and become null in that case.
                        // MapUtils.getString converts non-string values with toString, so a
                        // numeric code 7 becomes "7".
                        BAS_H basH = new BAS_H();
                        basH.setBAS_CODE(MapUtils.getString(result, "BAS_CODE", ""));
                        basH.setNAME(MapUtils.getString(result, "NAME"));
                        basH.setLANG_CODE(MapUtils.getString(result, "LANG_CODE"));
                        // The row's own MOD_DATE, if any, is ignored; every BAS_H gets an empty
                        // string here.
                        basH.setMOD_DATE("");
                        return basH;
                    }
                })
                .compose(collectErrors("BAS_H"));
    }

    /**
     * Same request shape as syncBasH, using the BAS_D endpoint. Each non-empty response list is
     * flattened into one BAS_D per row.
     */
    public Flowable<BAS_D> syncBasD(String companyId, String storeCode, String posId, String lastUpdate) {
        return mApp.getNetworkService().getBasDObservable(companyId, storeCode, posId, getMapFromTime(lastUpdate))
                .subscribeOn(Schedulers.io())
                .filter(new Predicate<List<Map<String, Object>>>() {
                    // Drops empty responses so that a sync with no rows completes without items.
                    @Override
                    public boolean test(List<Map<String, Object>> maps) throws Exception {
                        return !maps.isEmpty();
                    }
                })
                .flatMapIterable(new Function<List<Map<String, Object>>, Iterable<? extends Map<String, Object>>>() {
                    @Override
                    public Iterable<? extends Map<String, Object>> apply(List<Map<String, Object>> maps) throws Exception {
                        return maps;
                    }
                })
                .map(new Function<Map<String, Object>, BAS_D>() {
                    @Override
                    public BAS_D apply(Map<String, Object> result) throws Exception {
                        // Unlike BAS_H, BAS_CODE here has no default and is null when absent.
                        // BAS_SNO, NAME and DATA1 through DATA20 fall back to "". For example, the
                        // row {BAS_CODE: "A", DATA3: 5} gives DATA3 "5" and an empty string in
                        // every other DATA field.
                        BAS_D basD = new BAS_D();
                        basD.setBAS_CODE(MapUtils.getString(result, "BAS_CODE"));
                        basD.setBAS_SNO(MapUtils.getString(result, "BAS_SNO", ""));
                        basD.setNAME(MapUtils.getString(result, "NAME", ""));
                        basD.setDATA1(MapUtils.getString(result, "DATA1", ""));
                        basD.setDATA2(MapUtils.getString(result, "DATA2", ""));
                        basD.setDATA3(MapUtils.getString(result, "DATA3", ""));
                        basD.setDATA4(MapUtils.getString(result, "DATA4", ""));
                        basD.setDATA5(MapUtils.getString(result, "DATA5", ""));
                        basD.setDATA6(MapUtils.getString(result, "DATA6", ""));
                        basD.setDATA7(MapUtils.getString(result, "DATA7", ""));
                        basD.setDATA8(MapUtils.getString(result, "DATA8", ""));
                        basD.setDATA9(MapUtils.getString(result, "DATA9", ""));
                        basD.setDATA10(MapUtils.getString(result, "DATA10", ""));
                        basD.setDATA11(MapUtils.getString(result, "DATA11", ""));
                        basD.setDATA12(MapUtils.getString(result, "DATA12", ""));
                        basD.setDATA13(MapUtils.getString(result, "DATA13", ""));
                        basD.setDATA14(MapUtils.getString(result, "DATA14", ""));
                        basD.setDATA15(MapUtils.getString(result, "DATA15", ""));
                        basD.setDATA16(MapUtils.getString(result, "DATA16", ""));
                        basD.setDATA17(MapUtils.getString(result, "DATA17", ""));
                        basD.setDATA18(MapUtils.getString(result, "DATA18", ""));
                        basD.setDATA19(MapUtils.getString(result, "DATA19", ""));
                        basD.setDATA20(MapUtils.getString(result, "DATA20", ""));
                        // getBooleanValue passes a Boolean through unchanged. A string is read
                        // with Boolean.valueOf, so "true" gives true but "1" gives false. A number
                        // counts as true when its int value is non-zero, so 1 gives true. An
                        // absent key gives false.
                        basD.setHIDE(MapUtils.getBooleanValue(result, "HIDE", false));
                        // As in BAS_H, MOD_DATE is always an empty string, whatever the row holds.
                        basD.setMOD_DATE("");
                        basD.setLANG_CODE(MapUtils.getString(result, "LANG_CODE", ""));

                        return basD;
                    }
                })
                .compose(collectErrors("BAS_D"));
    }

    /**
     * Streams MODIFIERTPL rows from the modifier-template endpoint, one model per row, with
     * lastUpdate sent as LAST_UPDATE.
     */
    public Flowable<MODIFIERTPL> syncModifierTpl(String companyId, String storeCode, String posId, String lastUpdate) {
        return mApp.getNetworkService().getModifierTplObservable(companyId, storeCode, posId, getMapFromTime(lastUpdate))
                .subscribeOn(Schedulers.io())
                .filter(new Predicate<List<Map<String, Object>>>() {
                    @Override
                    public boolean test(List<Map<String, Object>> maps) throws Exception {
                        return !maps.isEmpty();
                    }
                })
                .flatMapIterable(new Function<List<Map<String, Object>>, Iterable<? extends Map<String, Object>>>() {
                    @Override
                    public Iterable<? extends Map<String, Object>> apply(List<Map<String, Object>> maps) throws Exception {
                        return maps;
                    }
                })
                .map(new Function<Map<String, Object>, MODIFIERTPL>() {
                    @Override
                    public MODIFIERTPL apply(Map<String, Object> result) throws Exception {
                        // TPL_CODE and NAME have no defaults and are null when absent.
                        MODIFIERTPL modifierTpl = new MODIFIERTPL();
                        modifierTpl.setTPL_CODE(MapUtils.getString(result, "TPL_CODE"));
                        // getIntValue returns 0 when the key is absent or cannot be read as a
                        // number. A missing MAXVALUE or MINVALUE therefore cannot be told apart
                        // from a real 0. A value 3.9 becomes 3, because the number's int value is
                        // used.
                        modifierTpl.setMAXVALUE(MapUtils.getIntValue(result, "MAXVALUE"));
                        modifierTpl.setMINVALUE(MapUtils.getIntValue(result, "MINVALUE"));
                        modifierTpl.setNAME(MapUtils.getString(result, "NAME"));
                        // HIDE becomes false when absent. It follows the same rules as BAS_D,
                        // where the string "1" is false and the number 1 is true.
                        modifierTpl.setHIDE(MapUtils.getBooleanValue(result, "HIDE"));
                        // Unlike BAS_H and BAS_D, MOD_DATE is copied from the server row here and
                        // is null if the row has none.
                        modifierTpl.setMOD_DATE(MapUtils.getString(result, "MOD_DATE"));

                        return modifierTpl;
                    }
                })
                .compose(collectErrors("MODIFIERTPL"));
    }

    /**
     * Streams ITEM_GRP rows, one model per row, from the item-group endpoint.
     */
    public Flowable<ITEM_GRP> syncItemGrp(String companyId, String storeCode, String posId, String lastUpdate) {
        return mApp.getNetworkService().getItemGrpObservable(companyId, storeCode, posId, getMapFromTime(lastUpdate))
                .subscribeOn(Schedulers.io())
                .filter(new Predicate<List<Map<String, Object>>>() {
                    @Override
                    public boolean test(List<Map<String, Object>> maps) throws Exception {
                        return !maps.isEmpty();
                    }
                })
                .flatMapIterable(new Function<List<Map<String, Object>>, Iterable<? extends Map<String, Object>>>() {
                    @Override
                    public Iterable<? extends Map<String, Object>> apply(List<Map<String, Object>> maps) throws Exception {
                        return maps;
                    }
                })
                .map(new Function<Map<String, Object>, ITEM_GRP>() {
                    @Override
                    public ITEM_GRP apply(Map<String, Object> result) throws Exception {
                        // Every string field defaults to "" and HIDE defaults to false, so no
                        // ITEM_GRP field read here is left null by a missing key.
                        ITEM_GRP itemGrp = new ITEM_GRP();
                        itemGrp.setITEMGRP_CODE(MapUtils.getString(result, "ITEMGRP_CODE", ""));
                        itemGrp.setNAME(MapUtils.getString(result, "NAME", ""));
                        itemGrp.setTYPE(MapUtils.getString(result, "TYPE", ""));
                        itemGrp.setMOD_DATE(MapUtils.getString(result, "MOD_DATE", ""));
                        itemGrp.setMOD_EMP(MapUtils.getString(result, "MOD_EMP", ""));
                        itemGrp.setHIDE(MapUtils.getBooleanValue(result, "HIDE", false));

                        return itemGrp;
                    }
                })
                .compose(collectErrors("ITEM_GRP"));
    }

    /**
     * Streams ITEM rows, one per server row. These have the largest mapping in this class, and
     * most fields have explicit defaults.
     */
    public Flowable<ITEM> syncItem(String companyId, String storeCode, String posId, String lastUpdate) {
        return mApp.getNetworkService().getItemObservable(companyId, storeCode, posId, getMapFromTime(lastUpdate))
                .subscribeOn(Schedulers.io())
                .filter(new Predicate<List<Map<String, Object>>>() {
                    @Override
                    public boolean test(List<Map<String, Object>> maps) throws Exception {
                        return !maps.isEmpty();
                    }
                })
                .flatMapIterable(new Function<List<Map<String, Object>>, Iterable<? extends Map<String, Object>>>() {
                    @Override
                    public Iterable<? extends Map<String, Object>> apply(List<Map<String, Object>> maps) throws Exception {
                        return maps;
                    }
                })
                .map(new Function<Map<String, Object>, ITEM>() {
                    @Override
                    public ITEM apply(Map<String, Object> result) throws Exception {
                        // String fields default to "" and flag fields default to false when the
                        // key is missing, so a sparse row still yields an ITEM with no null
                        // strings in these fields.
                        ITEM item = new ITEM();
                        item.setITEM_CODE(MapUtils.getString(result, "ITEM_CODE", ""));
                        item.setITEMGRP_CODE(MapUtils.getString(result, "ITEMGRP_CODE", ""));
                        item.setNAME0(MapUtils.getString(result, "NAME0", ""));
                        item.setNAME1(MapUtils.getString(result, "NAME1", ""));
                        // getDoubleValue converts any Number with doubleValue, so an integer PRICE
                        // 4500 becomes 4500.0. A missing or unreadable value gives 0.0, the same
                        // as a real zero.
                        item.setCOST(MapUtils.getDoubleValue(result, "COST", 0.0));
                        item.setPRICE(MapUtils.getDoubleValue(result, "PRICE", 0.0));
                        item.setUSE_TYPE(MapUtils.getString(result, "USE_TYPE", ""));
                        item.setACCOUNT_CODE(MapUtils.getString(result, "ACCOUNT_CODE", ""));
                        item.setSALE_TYPE(MapUtils.getString(result, "SALE_TYPE", ""));
                        // All five flags use getBooleanValue with false as the default. A string
                        // flag must read "true", ignoring case, to become true, while a number is
                        // true when non-zero.
                        item.setAPPLY_DISCOUNT_FLAG(MapUtils.getBooleanValue(result, "APPLY_DISCOUNT_FLAG", false));
                        item.setAPPLY_POINT_FLAG(MapUtils.getBooleanValue(result, "APPLY_POINT_FLAG", false));
                        item.setWEIGHT_FLAG(MapUtils.getBooleanValue(result, "WEIGHT_FLAG", false));
                        item.setMARKETPRICE_FLAG(MapUtils.getBooleanValue(result, "MARKETPRICE_FLAG", false));
                        item.setOPEN_PRICE_FLAG(MapUtils.getBooleanValue(result, "OPEN_PRICE_FLAG", false));
                        item.setSUBPROCESS_TYPE(MapUtils.getString(result, "SUBPROCESS_TYPE", ""));
                        item.setIVUNIT_SECTION(MapUtils.getString(result, "IVUNIT_SECTION", ""));
                        item.setIMAGE0(MapUtils.getString(result, "IMAGE0", ""));
                        item.setIMAGE1(MapUtils.getString(result, "IMAGE1", ""));
                        item.setAPPLY_TAX0(MapUtils.getString(result, "APPLY_TAX0", ""));
                        item.setAPPLY_TAX1(MapUtils.getString(result, "APPLY_TAX1", ""));
                        item.setAPPLY_TAX2(MapUtils.getString(result, "APPLY_TAX2", ""));
                        item.setMOD_EMP(MapUtils.getString(result, "MOD_EMP", ""));
                        item.setMOD_DATE(MapUtils.getString(result, "MOD_DATE", ""));
                        item.setHIDE(MapUtils.getBooleanValue(result, "HIDE", false));
                        item.setTPL_CODE(MapUtils.getString(result, "TPL_CODE", ""));
                        item.setBARCODE(MapUtils.getString(result, "BARCODE", ""));
                        item.setMEMO0(MapUtils.getString(result, "MEMO0", ""));
                        item.setMEMO1(MapUtils.getString(result, "MEMO1", ""));
                        item.setMEMO2(MapUtils.getString(result, "MEMO2", ""));
                        // LABEL_FORMAT is never read from the row; every ITEM emitted here carries
                        // null for it.
                        item.setLABEL_FORMAT(null);
                        item.setBRAND(MapUtils.getString(result, "BRAND", ""));
                        item.setBARCODE_ALIAS(MapUtils.getString(result, "BARCODE_ALIAS", ""));
                        // ITEM_TIP follows the same numeric rule as COST and PRICE and falls back
                        // to 0.0.
                        item.setITEM_TIP(MapUtils.getDoubleValue(result, "ITEM_TIP", 0.0));
                        item.setORIGIN_PLACE(MapUtils.getString(result, "ORIGIN_PLACE", ""));

                        return item;
                    }
                })
                .compose(collectErrors("ITEM"));
    }

    /**
     * Streams MODIFIER_GRP rows, one model per row, from the modifier-group endpoint.
     */
    public Flowable<MODIFIER_GRP> syncModifierGrp(String companyId, String storeCode, String posId, String lastUpdate) {
        return mApp.getNetworkService().getModifierGrpObservable(companyId, storeCode, posId, getMapFromTime(lastUpdate))
                .subscribeOn(Schedulers.io())
                .filter(new Predicate<List<Map<String, Object>>>() {
                    @Override
                    public boolean test(List<Map<String, Object>> maps) throws Exception {
                        return !maps.isEmpty();
                    }
                })
                .flatMapIterable(new Function<List<Map<String, Object>>, Iterable<? extends Map<String, Object>>>() {
                    @Override
                    public Iterable<? extends Map<String, Object>> apply(List<Map<String, Object>> maps) throws Exception {
                        return maps;
                    }
                })
                .map(new Function<Map<String, Object>, MODIFIER_GRP>() {
                    @Override
                    public MODIFIER_GRP apply(Map<String, Object> result) throws Exception {
                        // The code, name and modifier fields have no defaults and are null when
                        // absent. Only HIDE falls back, to false.
                        MODIFIER_GRP modifierGrp = new MODIFIER_GRP();
                        modifierGrp.setMODIFIER_GRP_CODE(MapUtils.getString(result, "MODIFIER_GRP_CODE"));
                        modifierGrp.setNAME(MapUtils.getString(result, "NAME"));
                        modifierGrp.setMOD_DATE(MapUtils.getString(result, "MOD_DATE"));
                        modifierGrp.setMOD_EMP(MapUtils.getString(result, "MOD_EMP"));
                        modifierGrp.setHIDE(MapUtils.getBooleanValue(result, "HIDE"));

                        return modifierGrp;
                    }
                })
                .compose(collectErrors("MODIFIER_GRP"));
    }

    /**
     * Streams MODIFIER_ENTITY rows, one model per row, from the modifier-entity endpoint.
     */
    public Flowable<MODIFIER_ENTITY> syncModifierEntity(String companyId, String storeCode, String posId, String lastUpdate) {
        return mApp.getNetworkService().getModifierEntityObservable(companyId, storeCode, posId, getMapFromTime(lastUpdate))
                .subscribeOn(Schedulers.io())
                .filter(new Predicate<List<Map<String, Object>>>() {
                    @Override
                    public boolean test(List<Map<String, Object>> maps) throws Exception {
                        return !maps.isEmpty();
                    }
                })
                .flatMapIterable(new Function<List<Map<String, Object>>, Iterable<? extends Map<String, Object>>>() {
                    @Override
                    public Iterable<? extends Map<String, Object>> apply(List<Map<String, Object>> maps) throws Exception {
                        return maps;
                    }
                })
                .map(new Function<Map<String, Object>, MODIFIER_ENTITY>() {
                    @Override
                    public MODIFIER_ENTITY apply(Map<String, Object> result) throws Exception {
                        // String fields are null when absent. HIDE and IS_SELECT fall back to
                        // false.
                        MODIFIER_ENTITY modifierEntity = new MODIFIER_ENTITY();
                        modifierEntity.setMODIFIER_ENTITY_CODE(MapUtils.getString(result, "MODIFIER_ENTITY_CODE"));
                        modifierEntity.setNAME(MapUtils.getString(result, "NAME"));
                        modifierEntity.setINVITEM_CODE(MapUtils.getString(result, "INVITEM_CODE"));
                        modifierEntity.setMOD_DATE(MapUtils.getString(result, "MOD_DATE"));
                        modifierEntity.setMOD_EMP(MapUtils.getString(result, "MOD_EMP"));
                        modifierEntity.setHIDE(MapUtils.getBooleanValue(result, "HIDE"));
                        modifierEntity.setIS_SELECT(MapUtils.getBooleanValue(result, "IS_SELECT"));
                        // getInteger returns null, not 0, when SELECT_MIN or SELECT_MAX is missing
                        // or unreadable. A row without SELECT_MAX passes null to the setter,
                        // unlike MODIFIERTPL, where getIntValue would give 0.
                        modifierEntity.setSELECT_MIN(MapUtils.getInteger(result, "SELECT_MIN"));
                        modifierEntity.setSELECT_MAX(MapUtils.getInteger(result, "SELECT_MAX"));

                        return modifierEntity;
                    }
                })
                .compose(collectErrors("MODIFIER_ENTITY"));
    }

    /**
     * Streams MODIFIERTPL_GRP rows, one model per row, from the template-group endpoint.
     */
    public Flowable<MODIFIERTPL_GRP> syncModifierTplGrp(String companyId, String storeCode, String posId, String lastUpdate) {
        return mApp.getNetworkService().getModifierTplGrpObservable(companyId, storeCode, posId, getMapFromTime(lastUpdate))
                .subscribeOn(Schedulers.io())
                .filter(new Predicate<List<Map<String, Object>>>() {
                    @Override
                    public boolean test(List<Map<String, Object>> maps) throws Exception {
                        return !maps.isEmpty();
                    }
                })
                .flatMapIterable(new Function<List<Map<String, Object>>, Iterable<? extends Map<String, Object>>>() {
                    @Override
                    public Iterable<? extends Map<String, Object>> apply(List<Map<String, Object>> maps) throws Exception {
                        return maps;
                    }
                })
                .map(new Function<Map<String, Object>, MODIFIERTPL_GRP>() {
                    @Override
                    public MODIFIERTPL_GRP apply(Map<String, Object> result) throws Exception {
                        // MAXVALUE and MINVALUE come from getInteger without a default and are
                        // null when absent. LOCX and LOCZ use a default and become 0 instead.
                        MODIFIERTPL_GRP modifierTplGrp = new MODIFIERTPL_GRP();
                        modifierTplGrp.setTPL_CODE(MapUtils.getString(result, "TPL_CODE"));
                        modifierTplGrp.setMODIFIER_GRP_CODE(MapUtils.getString(result, "MODIFIER_GRP_CODE"));
                        modifierTplGrp.setMAXVALUE(MapUtils.getInteger(result, "MAXVALUE"));
                        modifierTplGrp.setMINVALUE(MapUtils.getInteger(result, "MINVALUE"));
                        modifierTplGrp.setLOCX(MapUtils.getInteger(result, "LOCX", 0));
                        modifierTplGrp.setLOCZ(MapUtils.getInteger(result, "LOCZ", 0));

                        return modifierTplGrp;
                    }
                })
                .compose(collectErrors("MODIFIERTPL_GRP"));
    }

    /**
     * Streams MODIFIERTPL_ENTITY rows, one model per row, from the template-entity endpoint.
     */
    public Flowable<MODIFIERTPL_ENTITY> syncModifierTplEntity(String companyId, String storeCode, String posId, String lastUpdate) {
        return mApp.getNetworkService().getModifierTplEntityObservable(companyId, storeCode, posId, getMapFromTime(lastUpdate))
                .subscribeOn(Schedulers.io())
                .filter(new Predicate<List<Map<String, Object>>>() {
                    @Override
                    public boolean test(List<Map<String, Object>> maps) throws Exception {
                        return !maps.isEmpty();
                    }
                })
                .flatMapIterable(new Function<List<Map<String, Object>>, Iterable<? extends Map<String, Object>>>() {
                    @Override
                    public Iterable<? extends Map<String, Object>> apply(List<Map<String, Object>> maps) throws Exception {
                        return maps;
                    }
                })
                .map(new Function<Map<String, Object>, MODIFIERTPL_ENTITY>() {
                    @Override
                    public MODIFIERTPL_ENTITY apply(Map<String, Object> result) throws Exception {
                        // The three code fields are null when absent. LOCX, LOCY and LOCZ all
                        // default to 0, so a row with no position data reads as (0, 0, 0).
                        MODIFIERTPL_ENTITY modifierTplEntity = new MODIFIERTPL_ENTITY();
                        modifierTplEntity.setTPL_CODE(MapUtils.getString(result, "TPL_CODE"));
                        modifierTplEntity.setMODIFIER_GRP_CODE(MapUtils.getString(result, "MODIFIER_GRP_CODE"));
                        modifierTplEntity.setMODIFIER_ENTITY_CODE(MapUtils.getString(result, "MODIFIER_ENTITY_CODE"));
                        modifierTplEntity.setLOCX(MapUtils.getInteger(result, "LOCX", 0));
                        modifierTplEntity.setLOCY(MapUtils.getInteger(result, "LOCY", 0));
                        modifierTplEntity.setLOCZ(MapUtils.getInteger(result, "LOCZ", 0));

                        return modifierTplEntity;
                    }
                })
                .compose(collectErrors("MODIFIERTPL_ENTITY"));
    }

    /**
     * Streams MODIFIERTPL_ADDPRICE rows, one model per row, from the template add-price endpoint.
     */
    public Flowable<MODIFIERTPL_ADDPRICE> syncModifierTplAddPrice(String companyId, String storeCode, String posId, String lastUpdate) {
        return mApp.getNetworkService().getModifierTplAddPriceObservable(companyId, storeCode, posId, getMapFromTime(lastUpdate))
                .subscribeOn(Schedulers.io())
                .filter(new Predicate<List<Map<String, Object>>>() {
                    @Override
                    public boolean test(List<Map<String, Object>> maps) throws Exception {
                        return !maps.isEmpty();
                    }
                })
                .flatMapIterable(new Function<List<Map<String, Object>>, Iterable<? extends Map<String, Object>>>() {
                    @Override
                    public Iterable<? extends Map<String, Object>> apply(List<Map<String, Object>> maps) throws Exception {
                        return maps;
                    }
                })
                .map(new Function<Map<String, Object>, MODIFIERTPL_ADDPRICE>() {
                    @Override
                    public MODIFIERTPL_ADDPRICE apply(Map<String, Object> result) throws Exception {
                        // Every field here is nullable. getDouble without a default returns null
                        // for a missing ADD_PRICE, unlike SETITEM_ADDPRICE below, which falls back
                        // to 0.0. A numeric 500 becomes 500.0.
                        MODIFIERTPL_ADDPRICE modifierTplAddPrice = new MODIFIERTPL_ADDPRICE();
                        modifierTplAddPrice.setTPL_CODE(MapUtils.getString(result, "TPL_CODE"));
                        modifierTplAddPrice.setMODIFIER_GRP_CODE(MapUtils.getString(result, "MODIFIER_GRP_CODE"));
                        modifierTplAddPrice.setMODIFIER_ENTITY_CODE(MapUtils.getString(result, "MODIFIER_ENTITY_CODE"));
                        modifierTplAddPrice.setBUSI_SECTION(MapUtils.getString(result, "BUSI_SECTION"));
                        modifierTplAddPrice.setADD_SECTION(MapUtils.getString(result, "ADD_SECTION"));
                        modifierTplAddPrice.setADD_PRICE(MapUtils.getDouble(result, "ADD_PRICE"));

                        return modifierTplAddPrice;
                    }
                })
                .compose(collectErrors("MODIFIERTPL_ADDPRICE"));
    }


    /**
     * Streams SETITEM rows, one model per row, from the set-item endpoint.
     */
    public Flowable<SETITEM> syncSetitem(String companyId, String storeCode, String posId, String lastUpdate) {
        return mApp.getNetworkService().getSetItemObservable(companyId, storeCode, posId, getMapFromTime(lastUpdate))
                .subscribeOn(Schedulers.io())
                .filter(new Predicate<List<Map<String, Object>>>() {
                    @Override
                    public boolean test(List<Map<String, Object>> maps) throws Exception {
                        return !maps.isEmpty();
                    }
                })
                .flatMapIterable(new Function<List<Map<String, Object>>, Iterable<? extends Map<String, Object>>>() {
                    @Override
                    public Iterable<? extends Map<String, Object>> apply(List<Map<String, Object>> maps) throws Exception {
                        return maps;
                    }
                })
                .map(new Function<Map<String, Object>, SETITEM>() {
                    @Override
                    public SETITEM apply(Map<String, Object> result) throws Exception {

                        // ITEM_CODE is null when absent and NAME falls back to "". SETLEVEL is an
                        // Integer from getInteger and is null when missing; a numeric 2.0 becomes
                        // 2.
                        SETITEM setItem = new SETITEM();
                        setItem.setITEM_CODE(MapUtils.getString(result, "ITEM_CODE"));
                        setItem.setSETLEVEL(MapUtils.getInteger(result, "SETLEVEL"));
                        setItem.setNAME(MapUtils.getString(result, "NAME", ""));

                        return setItem;
                    }
                })
                .compose(collectErrors("SETITEM"));
    }

    /**
     * Streams SETITEM_MEMBER rows, one model per row, from the set-item member endpoint.
     */
    public Flowable<SETITEM_MEMBER> syncSetitemMember(String companyId, String storeCode, String posId, String lastUpdate) {
        return mApp.getNetworkService().getSetItemMemberObservable(companyId, storeCode, posId, getMapFromTime(lastUpdate))
                .subscribeOn(Schedulers.io())
                .filter(new Predicate<List<Map<String, Object>>>() {
                    @Override
                    public boolean test(List<Map<String, Object>> maps) throws Exception {
                        return !maps.isEmpty();
                    }
                })
                .flatMapIterable(new Function<List<Map<String, Object>>, Iterable<? extends Map<String, Object>>>() {
                    @Override
                    public Iterable<? extends Map<String, Object>> apply(List<Map<String, Object>> maps) throws Exception {
                        return maps;
                    }
                })
                .map(new Function<Map<String, Object>, SETITEM_MEMBER>() {
                    @Override
                    public SETITEM_MEMBER apply(Map<String, Object> result) throws Exception {

                        // ITEM_CODE, SETLEVEL and SUBITEM_CODE have no defaults, so a row missing
                        // any of them yields a null field rather than an empty or zero value.
                        SETITEM_MEMBER setItemMember = new SETITEM_MEMBER();
                        setItemMember.setITEM_CODE(MapUtils.getString(result, "ITEM_CODE"));
                        setItemMember.setSETLEVEL(MapUtils.getInteger(result, "SETLEVEL"));
                        setItemMember.setSUBITEM_CODE(MapUtils.getString(result, "SUBITEM_CODE"));

                        return setItemMember;
                    }
                })
                .compose(collectErrors("SETITEM_MEMBER"));
    }

    /**
     * Streams SETITEM_ADDPRICE rows, one model per row, from the set-item add-price endpoint.
     */
    public Flowable<SETITEM_ADDPRICE> syncSetitemAddprice(String companyId, String storeCode, String posId, String lastUpdate) {
        return mApp.getNetworkService().getSetItemAddPriceObservable(companyId, storeCode, posId, getMapFromTime(lastUpdate))
                .subscribeOn(Schedulers.io())
                .filter(new Predicate<List<Map<String, Object>>>() {
                    @Override
                    public boolean test(List<Map<String, Object>> maps) throws Exception {
                        return !maps.isEmpty();
                    }
                })
                .flatMapIterable(new Function<List<Map<String, Object>>, Iterable<? extends Map<String, Object>>>() {
                    @Override
                    public Iterable<? extends Map<String, Object>> apply(List<Map<String, Object>> maps) throws Exception {
                        return maps;
                    }
                })
                .map(new Function<Map<String, Object>, SETITEM_ADDPRICE>() {
                    @Override
                    public SETITEM_ADDPRICE apply(Map<String, Object> result) throws Exception {

                        // The codes and BUSI_SECTION are null when absent. ADD_PRICE uses
                        // getDouble with 0.0D as the default, so a missing price becomes 0.0
                        // rather than null.
                        SETITEM_ADDPRICE setItemAddprice = new SETITEM_ADDPRICE();
                        setItemAddprice.setITEM_CODE(MapUtils.getString(result, "ITEM_CODE"));
                        setItemAddprice.setSETLEVEL(MapUtils.getInteger(result, "SETLEVEL"));
                        setItemAddprice.setSUBITEM_CODE(MapUtils.getString(result, "SUBITEM_CODE"));
                        setItemAddprice.setBUSI_SECTION(MapUtils.getString(result, "BUSI_SECTION"));
                        setItemAddprice.setADD_PRICE(MapUtils.getDouble(result, "ADD_PRICE", 0.0D));

                        return setItemAddprice;
                    }
                })
                .compose(collectErrors("SETITEM_ADDPRICE"));
    }

    /**
     * Streams MENU_GRP rows for this POS, with lastUpdate sent as LAST_UPDATE. syncMenupanGroup
     * builds the same model from a different endpoint.
     */
    public Flowable<MENU_GRP> syncMenuGrp(String companyId, String storeCode, String posId, String lastUpdate) {
        return mApp.getNetworkService().getMenuGrpObservable(companyId, storeCode, posId, getMapFromTime(lastUpdate))
                .subscribeOn(Schedulers.io())
                .filter(new Predicate<List<Map<String, Object>>>() {
                    @Override
                    public boolean test(List<Map<String, Object>> maps) throws Exception {
                        return !maps.isEmpty();
                    }
                })
                .flatMapIterable(new Function<List<Map<String, Object>>, Iterable<? extends Map<String, Object>>>() {
                    @Override
                    public Iterable<? extends Map<String, Object>> apply(List<Map<String, Object>> maps) throws Exception {
                        return maps;
                    }
                })
                .map(new Function<Map<String, Object>, MENU_GRP>() {
                    @Override
                    public MENU_GRP apply(Map<String, Object> result) throws Exception {

                        // Every field except DEFAULTCHK_FLAG is read without a default and is null
                        // when missing. LOCX, LOCY and LOCZ are nullable Integers. FONT_SIZE is
                        // read as a string, so a numeric 12 becomes "12".
                        MENU_GRP menuGrp = new MENU_GRP();
                        menuGrp.setMENU_GRP_CODE(MapUtils.getString(result, "MENU_GRP_CODE"));
                        menuGrp.setNAME0(MapUtils.getString(result, "NAME0"));
                        menuGrp.setNAME1(MapUtils.getString(result, "NAME1"));
                        menuGrp.setLOCX(MapUtils.getInteger(result, "LOCX"));
                        menuGrp.setLOCY(MapUtils.getInteger(result, "LOCY"));
                        menuGrp.setLOCZ(MapUtils.getInteger(result, "LOCZ"));
                        menuGrp.setIMAGE(MapUtils.getString(result, "IMAGE"));
                        menuGrp.setCOLOR(MapUtils.getString(result, "COLOR"));
                        menuGrp.setFONT_NAME(MapUtils.getString(result, "FONT_NAME"));
                        menuGrp.setFONT_SIZE(MapUtils.getString(result, "FONT_SIZE"));
                        menuGrp.setFONT_TYPE(MapUtils.getString(result, "FONT_TYPE"));
                        menuGrp.setFONT_COLOR(MapUtils.getString(result, "FONT_COLOR"));
                        // DEFAULTCHK_FLAG falls back to false and follows the usual rules: the
                        // string "true" or a non-zero number gives true.
                        menuGrp.setDEFAULTCHK_FLAG(MapUtils.getBooleanValue(result, "DEFAULTCHK_FLAG"));
                        menuGrp.setMOD_DATE(MapUtils.getString(result, "MOD_DATE"));
                        menuGrp.setMOD_EMP(MapUtils.getString(result, "MOD_EMP"));
                        menuGrp.setKOR(MapUtils.getString(result, "KOR"));
                        menuGrp.setENG(MapUtils.getString(result, "ENG"));
                        menuGrp.setJAP(MapUtils.getString(result, "JAP"));

                        return menuGrp;
                    }
                })
                .compose(collectErrors("MENU_GRP"));
    }

    /**
     * Streams MENU_GRP_USE rows, keeping only those whose BUSI_SECTION is "BS101". It is the only
     * method here that switches threads after the request.
     */
    public Flowable<MENU_GRP_USE> syncMenuGrpUse(String companyId, String storeCode, String posId, String lastUpdate) {
        // subscribeOn puts the upstream request work on an IO thread.
        // observeOn(Schedulers.computation()) then moves the filters, the flattening, the mapping
        // and delivery to the subscriber onto a computation thread. Subscribers that touch views
        // must switch threads themselves.
        return mApp.getNetworkService().getMenuGrpUseObservable(companyId, storeCode, posId, getMapFromTime(lastUpdate))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.computation())
                .filter(new Predicate<List<Map<String, Object>>>() {
                    @Override
                    public boolean test(List<Map<String, Object>> maps) throws Exception {
                        return !maps.isEmpty();
                    }
                })
                .flatMapIterable(new Function<List<Map<String, Object>>, Iterable<? extends Map<String, Object>>>() {
                    @Override
                    public Iterable<? extends Map<String, Object>> apply(List<Map<String, Object>> maps) throws Exception {
                        return maps;
                    }
                })
                .filter(new Predicate<Map<String, Object>>() {
                    @Override
                    public boolean test(Map<String, Object> map) throws Exception {
                        // A missing BUSI_SECTION falls back to "" and is dropped. The check is an
                        // exact, case-sensitive equals, so "bs101" is also dropped. Rows are
                        // filtered before mapping, so rejected rows never become MENU_GRP_USE
                        // objects.
                        return "BS101".equals(MapUtils.getString(map, "BUSI_SECTION", ""));
                    }
                })
                .map(new Function<Map<String, Object>, MENU_GRP_USE>() {
                    @Override
                    public MENU_GRP_USE apply(Map<String, Object> result) throws Exception {

                        // USE_FLAG defaults to false when absent. The code and modifier fields are
                        // null when absent.
                        MENU_GRP_USE menuGrpUse = new MENU_GRP_USE();
                        menuGrpUse.setMENU_GRP_CODE(MapUtils.getString(result, "MENU_GRP_CODE"));
                        menuGrpUse.setUSE_FLAG(MapUtils.getBooleanValue(result, "USE_FLAG", false));
                        menuGrpUse.setMOD_DATE(MapUtils.getString(result, "MOD_DATE"));
                        menuGrpUse.setMOD_EMP(MapUtils.getString(result, "MOD_EMP"));

                        return menuGrpUse;
                    }
                })
                .compose(collectErrors("MENU_GRP_USE"));
    }

    /**
     * Streams MENU_ITEM rows for this POS, with lastUpdate sent as LAST_UPDATE. syncMenupanItem
     * maps the same fields from another endpoint.
     */
    public Flowable<MENU_ITEM> syncMenuItem(String companyId, String storeCode, String posId, String lastUpdate) {
        return mApp.getNetworkService().getMenuItemObservable(companyId, storeCode, posId, getMapFromTime(lastUpdate))
                .subscribeOn(Schedulers.io())
                .filter(new Predicate<List<Map<String, Object>>>() {
                    @Override
                    public boolean test(List<Map<String, Object>> maps) throws Exception {
                        return !maps.isEmpty();
                    }
                })
                .flatMapIterable(new Function<List<Map<String, Object>>, Iterable<? extends Map<String, Object>>>() {
                    @Override
                    public Iterable<? extends Map<String, Object>> apply(List<Map<String, Object>> maps) throws Exception {
                        return maps;
                    }
                })
                .map(new Function<Map<String, Object>, MENU_ITEM>() {
                    @Override
                    public MENU_ITEM apply(Map<String, Object> result) throws Exception {

                        // No field has a default: strings and the LOCX, LOCY and LOCZ Integers are
                        // null when missing. SIZE_TYPE is read as a string even if the server
                        // sends a number.
                        MENU_ITEM menuItem = new MENU_ITEM();
                        menuItem.setITEM_CODE(MapUtils.getString(result, "ITEM_CODE"));
                        menuItem.setMENU_GRP_CODE(MapUtils.getString(result, "MENU_GRP_CODE"));
                        menuItem.setLOCX(MapUtils.getInteger(result, "LOCX"));
                        menuItem.setLOCY(MapUtils.getInteger(result, "LOCY"));
                        menuItem.setLOCZ(MapUtils.getInteger(result, "LOCZ"));
                        menuItem.setCOLOR(MapUtils.getString(result, "COLOR"));
                        menuItem.setFONT_COLOR(MapUtils.getString(result, "FONT_COLOR"));
                        menuItem.setSIZE_TYPE(MapUtils.getString(result, "SIZE_TYPE"));
                        menuItem.setMOD_DATE(MapUtils.getString(result, "MOD_DATE"));
                        menuItem.setMOD_EMP(MapUtils.getString(result, "MOD_EMP"));

                        return menuItem;
                    }
                })
                .compose(collectErrors("MENU_ITEM"));
    }

    /**
     * Fetches menu groups for one menu code through getEmpMenuGroup, passing companyId, storeCode
     * and menupanCode and no LAST_UPDATE map, so no time filter is sent. It shares the empty-list
     * filter, flattening and IO subscription with the other methods.
     */
    public Flowable<MENU_GRP> syncMenupanGroup(String companyId, String storeCode, String menupanCode) {
        return mApp.getNetworkService().getEmpMenuGroup(companyId, storeCode, menupanCode)
                .subscribeOn(Schedulers.io())
                .filter(new Predicate<List<Map<String, Object>>>() {
                    @Override
                    public boolean test(List<Map<String, Object>> maps) throws Exception {
                        return !maps.isEmpty();
                    }
                })
                .flatMapIterable(new Function<List<Map<String, Object>>, Iterable<? extends Map<String, Object>>>() {
                    @Override
                    public Iterable<? extends Map<String, Object>> apply(List<Map<String, Object>> maps) throws Exception {
                        return maps;
                    }
                })
                .map(new Function<Map<String, Object>, MENU_GRP>() {
                    @Override
                    public MENU_GRP apply(Map<String, Object> result) throws Exception {

                        // This mapping copies the same keys, with the same defaults, as
                        // syncMenuGrp. A field added to or changed in MENU_GRP needs the same edit
                        // in both places.
                        MENU_GRP menuGrp = new MENU_GRP();
                        menuGrp.setMENU_GRP_CODE(MapUtils.getString(result, "MENU_GRP_CODE"));
                        menuGrp.setNAME0(MapUtils.getString(result, "NAME0"));
                        menuGrp.setNAME1(MapUtils.getString(result, "NAME1"));
                        menuGrp.setLOCX(MapUtils.getInteger(result, "LOCX"));
                        menuGrp.setLOCY(MapUtils.getInteger(result, "LOCY"));
                        menuGrp.setLOCZ(MapUtils.getInteger(result, "LOCZ"));
                        menuGrp.setIMAGE(MapUtils.getString(result, "IMAGE"));
                        menuGrp.setCOLOR(MapUtils.getString(result, "COLOR"));
                        menuGrp.setFONT_NAME(MapUtils.getString(result, "FONT_NAME"));
                        menuGrp.setFONT_SIZE(MapUtils.getString(result, "FONT_SIZE"));
                        menuGrp.setFONT_TYPE(MapUtils.getString(result, "FONT_TYPE"));
                        menuGrp.setFONT_COLOR(MapUtils.getString(result, "FONT_COLOR"));
                        menuGrp.setDEFAULTCHK_FLAG(MapUtils.getBooleanValue(result, "DEFAULTCHK_FLAG"));
                        menuGrp.setMOD_DATE(MapUtils.getString(result, "MOD_DATE"));
                        menuGrp.setMOD_EMP(MapUtils.getString(result, "MOD_EMP"));
                        menuGrp.setKOR(MapUtils.getString(result, "KOR"));
                        menuGrp.setENG(MapUtils.getString(result, "ENG"));
                        menuGrp.setJAP(MapUtils.getString(result, "JAP"));

                        return menuGrp;
                    }
                })
                .compose(collectErrors("MENU_GRP(메뉴판)"));
    }

    /**
     * Fetches menu items for one menu code through getEmpMenuItem, with no LAST_UPDATE parameter.
     * Errors are logged under a label kept separate from syncMenuItem's.
     */
    public Flowable<MENU_ITEM> syncMenupanItem(String companyId, String storeCode, String menupanCode) {
        return mApp.getNetworkService().getEmpMenuItem(companyId, storeCode, menupanCode)
                .subscribeOn(Schedulers.io())
                .filter(new Predicate<List<Map<String, Object>>>() {
                    @Override
                    public boolean test(List<Map<String, Object>> maps) throws Exception {
                        return !maps.isEmpty();
                    }
                })
                .flatMapIterable(new Function<List<Map<String, Object>>, Iterable<? extends Map<String, Object>>>() {
                    @Override
                    public Iterable<? extends Map<String, Object>> apply(List<Map<String, Object>> maps) throws Exception {
                        return maps;
                    }
                })
                .map(new Function<Map<String, Object>, MENU_ITEM>() {
                    @Override
                    public MENU_ITEM apply(Map<String, Object> result) throws Exception {

                        // Mirrors the field mapping in syncMenuItem, with no defaults, so the two
                        // need to change together.
                        MENU_ITEM menuItem = new MENU_ITEM();
                        menuItem.setITEM_CODE(MapUtils.getString(result, "ITEM_CODE"));
                        menuItem.setMENU_GRP_CODE(MapUtils.getString(result, "MENU_GRP_CODE"));
                        menuItem.setLOCX(MapUtils.getInteger(result, "LOCX"));
                        menuItem.setLOCY(MapUtils.getInteger(result, "LOCY"));
                        menuItem.setLOCZ(MapUtils.getInteger(result, "LOCZ"));
                        menuItem.setCOLOR(MapUtils.getString(result, "COLOR"));
                        menuItem.setFONT_COLOR(MapUtils.getString(result, "FONT_COLOR"));
                        menuItem.setSIZE_TYPE(MapUtils.getString(result, "SIZE_TYPE"));
                        menuItem.setMOD_DATE(MapUtils.getString(result, "MOD_DATE"));
                        menuItem.setMOD_EMP(MapUtils.getString(result, "MOD_EMP"));

                        return menuItem;
                    }
                })
                .compose(collectErrors("MENU_ITEM(메뉴판)"));
    }

    /**
     * Streams TAB_GRP rows, one model per row, from the tab-group endpoint, with lastUpdate sent
     * as LAST_UPDATE.
     */
    public Flowable<TAB_GRP> syncTabGrp(String companyId, String storeCode, String posId, String lastUpdate) {
        return mApp.getNetworkService().getTabGrpObservable(companyId, storeCode, posId, getMapFromTime(lastUpdate))
                .subscribeOn(Schedulers.io())
                .filter(new Predicate<List<Map<String, Object>>>() {
                    @Override
                    public boolean test(List<Map<String, Object>> maps) throws Exception {
                        return !maps.isEmpty();
                    }
                })
                .flatMapIterable(new Function<List<Map<String, Object>>, Iterable<? extends Map<String, Object>>>() {
                    @Override
                    public Iterable<? extends Map<String, Object>> apply(List<Map<String, Object>> maps) throws Exception {
                        return maps;
                    }
                })
                .map(new Function<Map<String, Object>, TAB_GRP>() {
                    @Override
                    public TAB_GRP apply(Map<String, Object> result) throws Exception {

                        // TAB_GRP uses camel-case setters but reads the same upper-case row keys
                        // as the other models. The location fields are nullable Integers.
                        TAB_GRP tabGrp = new TAB_GRP();
                        tabGrp.setTabGrpCode(MapUtils.getString(result, "TAB_GRP_CODE"));
                        tabGrp.setName(MapUtils.getString(result, "NAME"));
                        tabGrp.setLocx(MapUtils.getInteger(result, "LOCX"));
                        tabGrp.setLocy(MapUtils.getInteger(result, "LOCY"));
                        tabGrp.setLocz(MapUtils.getInteger(result, "LOCZ"));
                        tabGrp.setImage(MapUtils.getString(result, "IMAGE"));
                        tabGrp.setModDate(MapUtils.getString(result, "MOD_DATE"));
                        tabGrp.setModEmp(MapUtils.getString(result, "MOD_EMP"));
                        // getBoolean, unlike getBooleanValue, returns null when HIDE is absent or
                        // of an unconvertible type. The setter therefore receives a nullable
                        // Boolean rather than false.
                        tabGrp.setHide(MapUtils.getBoolean(result, "HIDE"));

                        return tabGrp;
                    }
                })
                .compose(collectErrors("TAB_GRP"));
    }

    /**
     * Streams TAB rows, one model per row, from the tab endpoint.
     */
    public Flowable<TAB> syncTab(String companyId, String storeCode, String posId, String lastUpdate) {
        return mApp.getNetworkService().getTabObservable(companyId, storeCode, posId, getMapFromTime(lastUpdate))
                .subscribeOn(Schedulers.io())
                .filter(new Predicate<List<Map<String, Object>>>() {
                    @Override
                    public boolean test(List<Map<String, Object>> maps) throws Exception {
                        return !maps.isEmpty();
                    }
                })
                .flatMapIterable(new Function<List<Map<String, Object>>, Iterable<? extends Map<String, Object>>>() {
                    @Override
                    public Iterable<? extends Map<String, Object>> apply(List<Map<String, Object>> maps) throws Exception {
                        return maps;
                    }
                })
                .map(new Function<Map<String, Object>, TAB>() {
                    @Override
                    public TAB apply(Map<String, Object> result) throws Exception {

                        // TAB_GRP_CODE is copied onto each TAB as given. WIDTH, HEIGHT and the
                        // locations come from getInteger and are null when missing, and HIDE is a
                        // nullable Boolean as in syncTabGrp.
                        TAB tab = new TAB();
                        tab.setTabCode(MapUtils.getString(result, "TAB_CODE"));
                        tab.setTabGrpCode(MapUtils.getString(result, "TAB_GRP_CODE"));
                        tab.setName(MapUtils.getString(result, "NAME"));
                        tab.setLocx(MapUtils.getInteger(result, "LOCX"));
                        tab.setLocy(MapUtils.getInteger(result, "LOCY"));
                        tab.setWidth(MapUtils.getInteger(result, "WIDTH"));
                        tab.setHeight(MapUtils.getInteger(result, "HEIGHT"));
                        tab.setModDate(MapUtils.getString(result, "MOD_DATE"));
                        tab.setModEmp(MapUtils.getString(result, "MOD_EMP"));
                        tab.setHide(MapUtils.getBoolean(result, "HIDE"));

                        return tab;
                    }
                })
                .compose(collectErrors("TAB"));
    }

    /**
     * Streams LANGUAGE_ETC rows, one model per row, from the language endpoint, with lastUpdate
     * sent as LAST_UPDATE.
     */
    public Flowable<LANGUAGE_ETC> syncLanguageEtc(String companyId, String storeCode, String posId, String lastUpdate) {
        return mApp.getNetworkService().getLanguageEtcObservable(companyId, storeCode, posId, getMapFromTime(lastUpdate))
                .subscribeOn(Schedulers.io())
                .filter(new Predicate<List<Map<String, Object>>>() {
                    @Override
                    public boolean test(List<Map<String, Object>> maps) throws Exception {
                        return !maps.isEmpty();
                    }
                })
                .flatMapIterable(new Function<List<Map<String, Object>>, Iterable<? extends Map<String, Object>>>() {
                    @Override
                    public Iterable<? extends Map<String, Object>> apply(List<Map<String, Object>> maps) throws Exception {
                        return maps;
                    }
                })
                .map(new Function<Map<String, Object>, LANGUAGE_ETC>() {
                    @Override
                    public LANGUAGE_ETC apply(Map<String, Object> result) throws Exception {
                        // Every field is read with getString without a default, so each is null
                        // when its key is missing. SNO is kept as a string, so a numeric 3 becomes
                        // "3".
                        LANGUAGE_ETC languageEtc = new LANGUAGE_ETC();

                        languageEtc.setTAB_NAME(MapUtils.getString(result,"TAB_NAME"));
                        languageEtc.setGCODE(MapUtils.getString(result,"GCODE"));
                        languageEtc.setSNO(MapUtils.getString(result,"SNO"));
                        languageEtc.setKOR(MapUtils.getString(result,"KOR"));
                        languageEtc.setENG(MapUtils.getString(result,"ENG"));
                        languageEtc.setJAP(MapUtils.getString(result,"JAP"));

                        return languageEtc;
                    }
                })
                .compose(collectErrors("LANGUAGE_ETC"));
    }
}
