/*
 * Picks the POS database server for this device, then replaces the local store tables and
 * downloads menu images before opening the table screen. load() uses the saved server IP if there
 * is one. Otherwise it fetches the POS list, shows a choice dialog with a manual-entry fallback,
 * and saves the chosen IP. Every path that gets an IP builds the network order service and calls
 * loadData(). loadData() fetches the server time, rewrites every table in one database
 * transaction, and starts one download per listed image. It then stores sync times in preferences,
 * sets the currency sign, broadcasts completion and switches to the table list or the single-table
 * screen. State is shared with the hosting activity through mMainActivity (its dialog, loading
 * view and disposables) and with later runs through SharedPreferences keys such as database_ip,
 * menupan_code, image_download_update_date, data_update_time and table_fixed.
 */
package com.norretix.uporder.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.InputType;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.afollestad.materialdialogs.MaterialDialog;
import com.annimon.stream.Stream;
import com.norretix.uporder.MainActivity;
import com.norretix.uporder.R;
import com.norretix.uporder.base.BaseFragment;
import com.norretix.uporder.database.model.ACCOUNT;
import com.norretix.uporder.database.model.BAS_D;
import com.norretix.uporder.database.model.BAS_DDao;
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
import com.norretix.uporder.database.model.POS;
import com.norretix.uporder.database.model.SETITEM;
import com.norretix.uporder.database.model.SETITEM_ADDPRICE;
import com.norretix.uporder.database.model.SETITEM_MEMBER;
import com.norretix.uporder.database.model.TAB;
import com.norretix.uporder.database.model.TAB_GRP;
import com.norretix.uporder.databinding.FragmentSplashBinding;
import com.norretix.uporder.network.model.ImageInfo;
import com.norretix.uporder.store.Store;
import com.norretix.uporder.utils.Utils;
import com.norretix.uporder.utils.log.LogManager;
import com.michaelflisar.rxbus2.RxBus;

import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.apache.commons.collections4.MapUtils;
import org.apache.commons.io.FileUtils;
import org.apache.commons.lang3.StringUtils;

/**
 * Shown while the server is chosen and data is loading. It has no views of its own to manage
 * beyond the inflated layout.
 */
public class SplashFragment extends BaseFragment {
    public final String TAG = "FragmentSplash";

    //초기 동기화 타임
    public final String LAST_UPDATE = "1990-06-22T16:09:21";

    /**
     * The static field is created when the class loads, so getInstance() hands back this one
     * object unless something sets the field to null.
     */
    private static SplashFragment instance = new SplashFragment();
    /**
     * Kept as a field so the neutral button of the POS choice dialog can show it. It is rebuilt on
     * each load() call that finds no saved IP.
     */
    private MaterialDialog.Builder dialogBuilderManual = null;

    public static SplashFragment getInstance() {
        if (instance == null) {
            instance = new SplashFragment();
        }

        return instance;
    }

    public SplashFragment() {
    }

    /**
     * The binding is only used to inflate and return the root view. initLayout() does nothing, so
     * no view state is set up here.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentSplashBinding binding =  FragmentSplashBinding.inflate(inflater, container, false);
        initLayout();
        return binding.getRoot();
    }

    @Override
    public void initLayout() {

    }

    @Override
    public void fetchData() {
    }

    /**
     * Requires an attached fragment, because requireContext() and getResources() are called on the
     * no-IP path. That path also blocks the calling thread on the POS request before any dialog is
     * built.
     */
    public void load() {
        // An empty string is the signal that no server has been chosen yet and the selection
        // dialogs must be shown.
        String databaseIp = mApp.getSharedPreferences().getString("database_ip", "");
        Log.d(TAG, "masterPosIp >> " + databaseIp);

        if (databaseIp.isEmpty()) { // 데이터베이스 서버 IP가 설정되어있지 않음
            // This runs on the calling thread and blocks until the POS list arrives; a failed
            // request gives an empty list, so only manual entry is offered. Only POS rows
            // with a non-empty IP are offered as a choice, so an index in the choice list lines up
            // with the same index in posArrayList.
            List<POS> posArrayList = mApp.getNetworkService().getPosObservable(mApp.getStore().getCompanyId(), mApp.getStore().getStoreId(), mApp.getStore().getPosId(), getMapFromTime(LAST_UPDATE))
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .flatMapIterable(posList -> posList)  // 서버에서 받아온 POS 리스트를 개별 아이템으로 변환
                    .filter(posMap -> StringUtils.isNotEmpty(MapUtils.getString(posMap, "IP", ""))) // IP가 존재하는 POS만 포함
                    .map(posMap -> {
                        // Each server map becomes a POS object. A missing key falls back to an
                        // empty string or false rather than null, so later getIP() checks never
                        // see null.
                        POS pos = new POS(); // POS 객체로 변환
                        pos.setPOS_CODE(MapUtils.getString(posMap, "POS_CODE", ""));
                        pos.setPOS_SECTION(MapUtils.getString(posMap, "POS_SECTION", ""));
                        pos.setNAME(MapUtils.getString(posMap, "NAME", ""));
                        pos.setTABGROUP_CODE(MapUtils.getString(posMap, "TABGROUP_CODE", ""));
                        pos.setTRANS_FLAG(MapUtils.getBooleanValue(posMap, "TRANS_FLAG", false));
                        pos.setUSE_FLAG(MapUtils.getBooleanValue(posMap, "USE_FLAG", false));
                        pos.setLANG(MapUtils.getString(posMap, "LANG", ""));
                        pos.setMOD_EMP(MapUtils.getString(posMap, "MOD_EMP", ""));
                        pos.setMOD_DATE(MapUtils.getString(posMap, "MOD_DATE", ""));
                        pos.setUSE_CASHIER_AUTOLOGIN(MapUtils.getBooleanValue(posMap, "USE_CASHIER_AUTOLOGIN", false));
                        pos.setHIDE(MapUtils.getBooleanValue(posMap, "HIDE", false));
                        pos.setIP(MapUtils.getString(posMap, "IP", ""));
                        return pos;
                    })
                    .toList()
                    .doOnError(e -> LogManager.INSTANCE.logError(TAG, "POS 정보 조회 실패", e))
                    .onErrorReturnItem(new ArrayList<>())
                    .blockingGet();

            // IP 수동 설정 Dialog Builder
            dialogBuilderManual = new MaterialDialog.Builder(requireContext())
                    .title(R.string.ip_manual)
                    .content(R.string.conf_connection_content)
                    .inputType(InputType.TYPE_NUMBER_FLAG_DECIMAL)
                    .input("192.168.0.2", "", (dialog, input) -> Log.d(TAG, "dialog input"))
                    .onPositive((dialog, which) -> {
                        // The input callback above only logs, so the typed text is read here from
                        // the edit field when the positive button is pressed.
                        String input = "";
                        if (dialog.getInputEditText() != null) {
                            input = dialog.getInputEditText().getText().toString();
                        }

                        // With no text entered, only a prompt is shown and nothing is saved or
                        // loaded.
                        if (StringUtils.isEmpty(input)) {
                            Toast.makeText(getApp(), R.string.conf_connection_content, Toast.LENGTH_SHORT).show();
                        } else {
                            // commit() writes before returning. The service and the IP label are
                            // then built from the stored value, so what is saved and what is used
                            // match.
                            mApp.getSharedPreferences().edit().putString("database_ip", input).commit();
                            mApp.createNetworkOrderService(mApp.getSharedPreferences().getString("database_ip", ""));
                            mMainActivity.binding.leftLayout.changeIpTxt.setText(mApp.getSharedPreferences().getString("database_ip", ""));
                            // The POS choice dialog has autoDismiss turned off, so it is closed
                            // here by hand before loading starts.
                            mMainActivity.dialog.dismiss();
                            loadData();
                        }
                    })
                    .negativeText(getResources().getString(R.string.cancel))
                    .onNegative((dialog, which) -> {
                        dialog.dismiss();
                    })
                    .showListener(dialog -> {
                        mMainActivity.hideNavigationBar(mMainActivity.getWindowByClass(dialog));
                    })
                    .dismissListener(dialog -> {
                        // After either dialog closes, the navigation bar is hidden again on the
                        // activity's own window.
                        mMainActivity.hideNavigationBar(mMainActivity.getWindowByClass(mMainActivity));
                    })
                    .canceledOnTouchOutside(false);

            // Any exception while building or showing the choice dialog is sent to Firebase, and
            // no dialog appears. In that case the fragment waits with no server selected.
            try (Stream<POS> posStream = Stream.ofNullable(posArrayList)) {
                mMainActivity.dialog = new MaterialDialog.Builder(requireContext())
                        .title(getResources().getString(R.string.conf_connection_title))
                        .items(posStream.map(v -> getString(R.string.pos_name_ip, v.getNAME(), v.getIP())).toList())
                        .itemsCallbackSingleChoice(-1, (dialog, itemView, which, text) -> true)
                        .positiveText(getResources().getString(R.string.confirm))
                        .onPositive((dialog, which) -> {
                            // getSelectedIndex() is -1 until a row is tapped. For example, a list
                            // [A, B] with B tapped gives 1, and posArrayList.get(1) is B, because
                            // both lists hold only the filtered POS rows in the same order.
                            int selectedIndex = dialog.getSelectedIndex();
                            if(selectedIndex < 0){
                                Toast.makeText(getApp(), R.string.conf_connection_content, Toast.LENGTH_SHORT).show();
                            } else {
                                POS pos = posArrayList.get(selectedIndex);
                                if(StringUtils.isEmpty(pos.getIP())){
                                    Toast.makeText(getApp(), R.string.conf_connection_content, Toast.LENGTH_SHORT).show();
                                } else {
                                    // Stores the chosen POS IP the same way as manual entry. It is
                                    // stored first so the service and label read the saved value.
                                    mApp.getSharedPreferences().edit().putString("database_ip", pos.getIP()).commit();
                                    mApp.createNetworkOrderService(mApp.getSharedPreferences().getString("database_ip", ""));
                                    mMainActivity.binding.leftLayout.changeIpTxt.setText(mApp.getSharedPreferences().getString("database_ip", ""));
                                    // autoDismiss(false) keeps the dialog open after button
                                    // presses, so it must be dismissed here before loadData()
                                    // runs.
                                    dialog.dismiss();
                                    loadData();
                                }
                            }
                        })
                        .neutralText(getResources().getString(R.string.ip_manual))
                        .onNeutral((dialog, which) -> dialogBuilderManual.show())
                        .negativeText(getResources().getString(R.string.cancel))
                        .onNegative((dialog, which) -> {
                            Log.d(TAG, "취소을 누름");
                            // Cancel closes the whole activity, since nothing after this runs
                            // without a server IP.
                            requireMainActivity().finish();
                        })
                        .showListener(dialog -> {
                            mMainActivity.hideNavigationBar(mMainActivity.getWindowByClass(dialog));
                        })
                        .dismissListener(dialog -> {
                            mMainActivity.hideNavigationBar(mMainActivity.getWindowByClass(mMainActivity));
                        })
                        .canceledOnTouchOutside(false)
                        .autoDismiss(false)
                        .show();
            } catch (Exception e) {
                Utils.sendExceptionToFirebase(e);
            }
        } else { // 저장되어있는 IP 사용
            Log.d(TAG, "메인포스의 아이피가 있음 >> 다운로드 진행");
            // A saved IP skips both dialogs and goes straight to building the service and loading
            // data.
            mApp.createNetworkOrderService(databaseIp);
            loadData();
        }
    }

    /**
     * Failures before the Rx chain is subscribed land in the catch block below. Failures inside
     * the chain, such as a table download or the transaction, reach the subscriber's error
     * handler. Both paths call showLoadFailed().
     */
    private void loadData() {
        Store store = mApp.getStore();

        try {
            // 서버 동기화 시간 - 서버시간 가져오기
            String serverTime = getApp().getNetworkService()
                    .getServerTimeObservable(store.getCompanyId(), store.getStoreId(), store.getPosId())
                    .doOnError(e -> LogManager.INSTANCE.logError(TAG, "서버시간 가져오기 실패", e))
                    .subscribeOn(Schedulers.io())
                    .blockingGet();

            // DB 업데이트 시간, 이미지 업데이트 시간
            String serverSyncTime = getString(R.string.server_sync_time, store.getCompanyId(), store.getStoreId(), store.getPosId(), serverTime);
            // The sync string joins company, store and POS ids with the server time, using the
            // string resource format. getLastTableSyncTime() later splits the stored copy back
            // into these four parts.
            Log.d(TAG, "serverSyncTime >> " + serverSyncTime);

            // 테이블 데이터 동기화 시간
            String lastTableSyncTime = getLastTableSyncTime(store);
            // The table sync time is only logged here, and every sync call below passes the fixed
            // LAST_UPDATE instead. The lasting effect of getLastTableSyncTime() is that it deletes
            // ACCOUNT rows when the saved ids differ from the current store.
            Log.i(TAG, "========================================================");
            Log.i(TAG, "lastTableSyncTime >> " + lastTableSyncTime);
            Log.i(TAG, "LAST_UPDATE >> " + LAST_UPDATE);
            Log.i(TAG, "========================================================");

            // 이미지 동기화 시간
            String imageSyncTime = mApp.getSharedPreferences().getString("image_download_update_date", LAST_UPDATE);
            // A stored empty string would make an empty request time, so it is mapped back to the
            // fixed initial time.
            if(imageSyncTime.isEmpty())
                imageSyncTime = LAST_UPDATE;
            // The image list is requested with this time as LAST_UPDATE. It starts at the fixed
            // initial time and later becomes the time of the last run that found images.
            String requestDataImage = imageSyncTime;
            Log.d(TAG, "loadData: requestDateImage = "+ requestDataImage);

            // These sources are only consumed later, one by one, through toList().blockingGet()
            // inside the transaction. Each one covers one table and is keyed by company, store,
            // POS and the fixed LAST_UPDATE.
            Flowable<BAS_H> basHObservable = mApp.getDatabaseService2().syncBasH(store.getCompanyId(), store.getStoreId(), store.getPosId(), LAST_UPDATE);
            Flowable<BAS_D> basDObservable = mApp.getDatabaseService2().syncBasD(store.getCompanyId(), store.getStoreId(), store.getPosId(), LAST_UPDATE);
            Flowable<LANGUAGE_ETC> languageEtcObservable = mApp.getDatabaseService2().syncLanguageEtc(store.getCompanyId(), store.getStoreId(), store.getPosId(), LAST_UPDATE);
            Flowable<TAB_GRP> tabGrpObservable = mApp.getDatabaseService2().syncTabGrp(store.getCompanyId(), store.getStoreId(), store.getPosId(), LAST_UPDATE);
            Flowable<TAB> tabObservable = mApp.getDatabaseService2().syncTab(store.getCompanyId(), store.getStoreId(), store.getPosId(), LAST_UPDATE);
            Flowable<ITEM_GRP> itemGrpObservable = mApp.getDatabaseService2().syncItemGrp(store.getCompanyId(), store.getStoreId(), store.getPosId(), LAST_UPDATE);
            Flowable<ITEM> itemObservable = mApp.getDatabaseService2().syncItem(store.getCompanyId(), store.getStoreId(), store.getPosId(), LAST_UPDATE);
            Flowable<SETITEM_ADDPRICE> setitemAddpriceObservable = mApp.getDatabaseService2().syncSetitemAddprice(store.getCompanyId(), store.getStoreId(), store.getPosId(), LAST_UPDATE);
            Flowable<SETITEM_MEMBER> setitemMemberObservable = mApp.getDatabaseService2().syncSetitemMember(store.getCompanyId(), store.getStoreId(), store.getPosId(), LAST_UPDATE);
            Flowable<SETITEM> setitemObservable = mApp.getDatabaseService2().syncSetitem(store.getCompanyId(), store.getStoreId(), store.getPosId(), LAST_UPDATE);
            Flowable<MODIFIERTPL> modifierTplObservable = mApp.getDatabaseService2().syncModifierTpl(store.getCompanyId(), store.getStoreId(), store.getPosId(), LAST_UPDATE);
            Flowable<MODIFIER_GRP> modifierGrpObservable = mApp.getDatabaseService2().syncModifierGrp(store.getCompanyId(), store.getStoreId(), store.getPosId(), LAST_UPDATE);
            Flowable<MODIFIER_ENTITY> modifierEntityObservable = mApp.getDatabaseService2().syncModifierEntity(store.getCompanyId(), store.getStoreId(), store.getPosId(), LAST_UPDATE);
            Flowable<MODIFIERTPL_GRP> modifierTplGrpObservable = mApp.getDatabaseService2().syncModifierTplGrp(store.getCompanyId(), store.getStoreId(), store.getPosId(), LAST_UPDATE);
            Flowable<MODIFIERTPL_ENTITY> modifierTplEntityObservable = mApp.getDatabaseService2().syncModifierTplEntity(store.getCompanyId(), store.getStoreId(), store.getPosId(), LAST_UPDATE);
            Flowable<MODIFIERTPL_ADDPRICE> modifierTplAddpriceObservable = mApp.getDatabaseService2().syncModifierTplAddPrice(store.getCompanyId(), store.getStoreId(), store.getPosId(), LAST_UPDATE);
            Flowable<MENU_GRP> menuGrpObservable;
            Flowable<MENU_GRP_USE> menuGrpUseObservable;
            Flowable<MENU_ITEM> menuItemObservable;

            // With no menu panel code, menu groups and items come from the POS-keyed sync. With a
            // code, they come from the menu panel endpoints, keyed by company, store and that
            // code, with no POS id or time. MENU_GRP_USE uses the POS sync in both cases.
            String menuPanelCode = mApp.getSharedPreferences().getString("menupan_code", "");
            if (menuPanelCode.isEmpty()) {
                menuGrpObservable = mApp.getDatabaseService2().syncMenuGrp(store.getCompanyId(), store.getStoreId(), store.getPosId(), LAST_UPDATE);
                menuGrpUseObservable = mApp.getDatabaseService2().syncMenuGrpUse(store.getCompanyId(), store.getStoreId(), store.getPosId(), LAST_UPDATE);
                menuItemObservable = mApp.getDatabaseService2().syncMenuItem(store.getCompanyId(), store.getStoreId(), store.getPosId(), LAST_UPDATE);
            } else {
                menuGrpObservable = mApp.getDatabaseService2().syncMenupanGroup(store.getCompanyId(), store.getStoreId(), menuPanelCode);
                menuGrpUseObservable = mApp.getDatabaseService2().syncMenuGrpUse(store.getCompanyId(), store.getStoreId(), store.getPosId(), LAST_UPDATE);
                menuItemObservable = mApp.getDatabaseService2().syncMenupanItem(store.getCompanyId(), store.getStoreId(), menuPanelCode);
            }

            // Request for images to fetch. Its errors are logged here and then passed on, so they
            // reach the subscriber's error handler when the list is read.
            Flowable<List<ImageInfo>> downloadListObservable = getApp().getNetworkService()
                    .getDownloadImageListObservable(store.getCompanyId(), store.getStoreId(), store.getPosId(), getMapFromTime(requestDataImage))
                    .doOnError(e -> LogManager.INSTANCE.logError(TAG, "다운로드할 이미지 리스트 가져오기 실패", e));


            // In RxJava the subscribeOn nearest the source picks the subscribe thread. Every step
            // of this chain therefore runs on an io thread, and the blocking calls inside it stay
            // off the main thread.
            Single<Boolean> importBasDataSingle = Single.just(true)
                    .subscribeOn(Schedulers.io())
                    .flatMap(value -> {
                        mMainActivity.startLoading("Loading data...");
                        return Single.just(true);
                    })
                    .subscribeOn(Schedulers.io())
                    .flatMap(value -> {
                        // All tables are replaced in one transaction, so a download that fails
                        // midway rolls back and every table keeps its old rows; the error reaches
                        // the subscriber's error handler, not the catch block around this chain.
                        mApp.getDaoSession().runInTx(() -> {
                            Log.d(TAG, "데이터 로딩 1");
                            // Each table follows the same order: delete all rows, then insert the
                            // full list fetched with blockingGet(). The network wait happens while
                            // the transaction is open, and a table is never left half deleted,
                            // because both steps share the transaction.
                            mApp.getDaoSession().getBAS_HDao().deleteAll();
                            mApp.getDaoSession().getBAS_HDao().insertInTx(basHObservable.toList().blockingGet());

                            Log.d(TAG, "데이터 로딩 2");
                            mApp.getDaoSession().getBAS_DDao().deleteAll();
                            mApp.getDaoSession().getBAS_DDao().insertInTx(basDObservable.toList().blockingGet());

                            Log.d(TAG, "데이터 로딩 3");
                            mApp.getDaoSession().getLANGUAGE_ETCDao().deleteAll();
                            mApp.getDaoSession().getLANGUAGE_ETCDao().insertInTx(languageEtcObservable.toList().blockingGet());

                            Log.d(TAG, "데이터 로딩 4");
                            mApp.getDaoSession().getTAB_GRPDao().deleteAll();
                            mApp.getDaoSession().getTAB_GRPDao().insertInTx(tabGrpObservable.toList().blockingGet());

                            Log.d(TAG, "데이터 로딩 5");
                            mApp.getDaoSession().getTABDao().deleteAll();
                            mApp.getDaoSession().getTABDao().insertInTx(tabObservable.toList().blockingGet());

                            Log.d(TAG, "데이터 로딩 6");
                            mApp.getDaoSession().getITEM_GRPDao().deleteAll();
                            mApp.getDaoSession().getITEM_GRPDao().insertInTx(itemGrpObservable.toList().blockingGet());

                            Log.d(TAG, "데이터 로딩 7");
                            mApp.getDaoSession().getITEMDao().deleteAll();
                            mApp.getDaoSession().getITEMDao().insertInTx(itemObservable.toList().blockingGet());

                            Log.d(TAG, "데이터 로딩 8");
                            mApp.getDaoSession().getSETITEM_ADDPRICEDao().deleteAll();
                            mApp.getDaoSession().getSETITEM_ADDPRICEDao().insertInTx(setitemAddpriceObservable.toList().blockingGet());

                            Log.d(TAG, "데이터 로딩 9");
                            mApp.getDaoSession().getSETITEM_MEMBERDao().deleteAll();
                            mApp.getDaoSession().getSETITEM_MEMBERDao().insertInTx(setitemMemberObservable.toList().blockingGet());

                            Log.d(TAG, "데이터 로딩 10");
                            mApp.getDaoSession().getSETITEMDao().deleteAll();
                            mApp.getDaoSession().getSETITEMDao().insertInTx(setitemObservable.toList().blockingGet());

                            Log.d(TAG, "데이터 로딩 10-1");
                            mApp.getDaoSession().getMODIFIERTPLDao().deleteAll();
                            mApp.getDaoSession().getMODIFIERTPLDao().insertInTx(modifierTplObservable.toList().blockingGet());

                            Log.d(TAG, "데이터 로딩 11");
                            mApp.getDaoSession().getMODIFIER_GRPDao().deleteAll();
                            mApp.getDaoSession().getMODIFIER_GRPDao().insertInTx(modifierGrpObservable.toList().blockingGet());

                            Log.d(TAG, "데이터 로딩 12");
                            mApp.getDaoSession().getMODIFIER_ENTITYDao().deleteAll();
                            mApp.getDaoSession().getMODIFIER_ENTITYDao().insertInTx(modifierEntityObservable.toList().blockingGet());

                            Log.d(TAG, "데이터 로딩 13");
                            mApp.getDaoSession().getMODIFIERTPL_GRPDao().deleteAll();
                            mApp.getDaoSession().getMODIFIERTPL_GRPDao().insertInTx(modifierTplGrpObservable.toList().blockingGet());

                            Log.d(TAG, "데이터 로딩 14");
                            mApp.getDaoSession().getMODIFIERTPL_ENTITYDao().deleteAll();
                            mApp.getDaoSession().getMODIFIERTPL_ENTITYDao().insertInTx(modifierTplEntityObservable.toList().blockingGet());

                            Log.d(TAG, "데이터 로딩 15");
                            mApp.getDaoSession().getMODIFIERTPL_ADDPRICEDao().deleteAll();
                            mApp.getDaoSession().getMODIFIERTPL_ADDPRICEDao().insertInTx(modifierTplAddpriceObservable.toList().blockingGet());


                            // Menu tables follow the same delete-then-insert pattern, fed by
                            // whichever sources the menupan_code check chose above.
                            mApp.getDaoSession().getMENU_GRPDao().deleteAll();
                            mApp.getDaoSession().getMENU_GRPDao().insertInTx(menuGrpObservable.toList().blockingGet());

                            mApp.getDaoSession().getMENU_GRP_USEDao().deleteAll();
                            mApp.getDaoSession().getMENU_GRP_USEDao().insertInTx(menuGrpUseObservable.toList().blockingGet());

                            mApp.getDaoSession().getMENU_ITEMDao().deleteAll();
                            mApp.getDaoSession().getMENU_ITEMDao().insertInTx(menuItemObservable.toList().blockingGet());
                        });
                        // The boolean only carries the chain forward; none of the later steps
                        // reads it.
                        return Single.just(true);
                    })
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .flatMap(value -> {
                        // The loading text changes before the image phase so the user sees which
                        // part is running.
                        mMainActivity.startLoading("Loading Images...");
                        Log.d(TAG, "이미지 데이터 로딩");
                        return Single.just(true);
                    });

            Disposable disposable = importBasDataSingle
                    .subscribeOn(Schedulers.io())
                    .flatMap(value -> {
                        // The server sends pages of lists; concatMapIterable flattens them in
                        // order into one list. For example, [[a, b], [c]] becomes [a, b, c]. This
                        // blocks the io thread until the whole list is read.
                        List<ImageInfo> downloadList = downloadListObservable.concatMapIterable(listData -> listData).toList().blockingGet();
                        Log.d(TAG, "이미지 로딩 로딩 >> " + downloadList.size());
                        for (ImageInfo info : downloadList) {
                            String filePath;
                            if (info.getFILE_DOWNLOAD_PATH().contains("/https/")) {
                                filePath = info.getFILE_DOWNLOAD_PATH().replace("/PosImage2/Common/Menu/", "").replace("https/", "https://");
                            } else {
                                filePath = getString(R.string.server_base_url_download_path, "http://api.posserver.example/", info.getFILE_DOWNLOAD_PATH()).replaceAll("\\\\", "/");
                            }
                            // Each download is subscribed on its own and not awaited. The chain
                            // continues, and the success handler can run before the files are
                            // written. bindToLifecycle ends the downloads with the fragment's
                            // lifecycle, and adding them to the activity's composite lets the
                            // activity dispose them too.
                            Disposable downloadDisposable = getApp().getNetworkService().getDownloadFileObservable(filePath)
                                    .compose(bindToLifecycle())
                                    .subscribe(data -> {
                                                File baseDir = requireContext().getFilesDir();
                                                File file = new File(baseDir, info.getFILE_NAME());
                                                // The file is written only if its canonical path
                                                // lies inside the app's files directory. A name such
                                                // as "../x.png" resolves outside that directory, so
                                                // it is logged and skipped.
                                                if (!file.getCanonicalPath().startsWith(baseDir.getCanonicalPath() + File.separator)) {
                                                    Log.e(TAG, "파일 경로가 올바르지 않음 >> " + info.getFILE_NAME());
                                                    return;
                                                }
                                                // Commons IO creates any missing parent directories
                                                // and replaces an existing file with the same name.
                                                FileUtils.writeByteArrayToFile(file, data.bytes());
                                            },
                                            error -> {
                                                LogManager.INSTANCE.logError(TAG, "파일 다운로드 실패", error);
                                                Log.e(TAG, "파일 다운로드 중 예외 발생", error);
                                            });
                            mMainActivity.getCompositeDisposable().add(downloadDisposable);
                        }

                        // The image time moves forward only when the list had entries. It is taken
                        // when the downloads are started, whatever their outcome. An empty list
                        // leaves the stored time, so the next request asks from the same point.
                        if (!downloadList.isEmpty()) {
                            @SuppressLint("SimpleDateFormat")
                            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
                            // Uses the same pattern as LAST_UPDATE, so the stored value can be
                            // sent back unchanged as the next image request time.
                            String date = sdf.format(new Date(System.currentTimeMillis()));
                            mApp.getSharedPreferences().edit().putString("image_download_update_date", date).commit();
                        }
                        return Single.just(true);
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(bindToLifecycle())
                    .subscribe(value -> {
                        Log.d(TAG, "이미지 로딩");
                        mApp.currencySignStr = "";
                        // The currency sign is read from the BAS_D row with BAS_SNO "100" and
                        // BAS_CODE "CI", in column DATA4. With no such row, or a null DATA4, the
                        // sign stays an empty string.
                        BAS_D basD = mApp.getDaoSession().getBAS_DDao().queryBuilder().where(BAS_DDao.Properties.BAS_SNO.eq("100"), BAS_DDao.Properties.BAS_CODE.eq("CI")).unique();
                        if (basD != null) {
                            mApp.currencySignStr = StringUtils.defaultString(basD.getDATA4());
                        }
                        // Both keys get the same id-plus-time string. On the next run,
                        // getLastTableSyncTime() reads data_update_time and compares its ids with
                        // the current store.
                        Utils.setPrefString(requireContext(), "data_update_time", serverSyncTime);
                        Utils.setPrefString(requireContext(), "image_update_time", serverSyncTime);

                        // 액티비티로 브로드 캐스트 전송
                        RxBus.get().withKey(R.id.event_download_complete).send("Download Completed");

                        // 테이블 화면으로
                        String tableFixed = mApp.getSharedPreferences().getString("table_fixed", "");
                        // An empty table_fixed opens the table list. Any stored value opens the
                        // single-table screen instead.
                        if(StringUtils.isEmpty(tableFixed)){
                            mMainActivity.replaceFragment(MainActivity.FragmentID.TableList, fragment -> Log.d(TAG, "테이블 리스트 모드 진입"));
                        } else {
                            mMainActivity.replaceFragment(MainActivity.FragmentID.TableSingle, fragment -> Log.d(TAG, "테이블 고정 모드 (TableCode) >> " + tableFixed));
                        }

                        // 로딩뷰 종료
                        mMainActivity.stopLoading();
                    }, error -> {
                        // Reached when the transaction, the image list or a table source fails. A
                        // failed transaction has already rolled back, so the table screen opened
                        // by showLoadFailed() uses the rows that were there before.
                        LogManager.INSTANCE.logError(TAG, "이미지 로딩 실패", error);
                        Log.e(TAG, "이미지 로딩중 예외 발생", error);
                        // 실패 시 기존 데이터로 테이블 화면 이동, 로딩뷰 종료
                        showLoadFailed();
                        mMainActivity.stopLoading();
                    });


            // Adding the subscription to the activity's composite lets the activity cancel the
            // whole load when it disposes it.
            mMainActivity.getCompositeDisposable().add(disposable);
        } catch (Exception e) {
            // Only catches failures that happen before subscription, such as the blocking
            // server-time request or building the sources. Errors inside the Rx chain do not come
            // here.
            LogManager.INSTANCE.logError(TAG, "데이터 로딩 실패", e);
            Log.e(TAG, "데이터 로드중 예외 발생", e);
            showLoadFailed();
        } finally {
            // This runs as soon as the chain is subscribed, not when it finishes, so the loading
            // view can close before the loading steps call startLoading; the success and error handlers
            // call stopLoading again once everything is done.
            mMainActivity.stopLoading();
        }


    }

    // 서버 연결 실패 안내 후 기존 데이터로 테이블 화면 이동
    private void showLoadFailed() {
        // Tells the user the server could not be reached, then lets the activity open its table
        // screen with whatever data is stored locally.
        Toast.makeText(getApp(), R.string.conf_password_server_error, Toast.LENGTH_SHORT).show();
        mMainActivity.replaceTableFixedFragment();
    }

    /**
     * Builds a one-entry request map, for example getMapFromTime(LAST_UPDATE) gives
     * {"LAST_UPDATE": that time}. The double-brace form creates an anonymous HashMap subclass, and
     * the result is wrapped so it cannot be changed afterwards.
     */
    private static Map<String, Object> getMapFromTime(String lastUpdate) {
        return Collections.unmodifiableMap(new HashMap<String, Object>() {{
            put("LAST_UPDATE", lastUpdate);
        }});
    }

    /**
     * Returns the time part of the stored sync string when its company, store and POS ids match
     * the current store. Otherwise it returns the fixed initial time. When no value is stored, the
     * default is built from the current ids and LAST_UPDATE, so a first run matches and returns
     * LAST_UPDATE.
     */
    @NonNull
    private String getLastTableSyncTime(Store store) {
        String lastTableSyncTime = LAST_UPDATE;
        try {
            // StringUtils.split drops empty parts, so a blank id shifts the later parts. A string
            // with fewer than four parts fails indexing below and ends in the catch.
            String[] updateTime = StringUtils.split(Utils.getPrefString(requireContext(), "data_update_time", getString(R.string.server_sync_time, store.getCompanyId(), store.getStoreId(), store.getPosId(), LAST_UPDATE)), getString(R.string.server_sync_time_separator));
            // All three ids must match in order (company, store, POS) for the stored time to be
            // reused.
            if (StringUtils.equals(store.getCompanyId(), updateTime[0]) && StringUtils.equals(store.getStoreId(), updateTime[1]) && StringUtils.equals(store.getPosId(), updateTime[2])) {
                // If part four is somehow null, it becomes an empty string rather than a null
                // return.
                lastTableSyncTime = StringUtils.defaultString(updateTime[3]);
            } else {
                // A different company, store or POS means the saved accounts belong to another
                // setup, so every ACCOUNT row is removed and the initial time is kept.
                getApp().getDaoSession().deleteAll(ACCOUNT.class);
            }
        } catch (Exception ignore) {
        }
        // Any exception, such as too few parts or a detached fragment, falls back to LAST_UPDATE
        // with no log entry.
        return lastTableSyncTime;
    }
}
