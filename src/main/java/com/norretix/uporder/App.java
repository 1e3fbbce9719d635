/*
 * Sets up process-wide services once at startup and hands them out through a static singleton.
 * onCreate records the instance and decides debug mode from the package flags. It then installs
 * the crash and RxJava error handlers and prepares preferences, currency and number format. Next,
 * init builds the Retrofit clients, the greenDAO session, the database service and the Store, and
 * loadSharedMap caches three preference values. Store identity, language choice and the cached map
 * all read the same private preferences file, so their getters depend on onCreate having run. The
 * order-service client stays null until createNetworkOrderService is given a host.
 */
package com.norretix.uporder;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.bumptech.glide.Glide;
import com.bumptech.glide.MemoryCategory;
import com.facebook.stetho.Stetho;
import com.norretix.uporder.database.DatabaseService2;
import com.norretix.uporder.database.MyOpenHelper;
import com.norretix.uporder.database.model.DaoMaster;
import com.norretix.uporder.database.model.DaoSession;
import com.norretix.uporder.database.model.LANGUAGE_ETC;
import com.norretix.uporder.database.model.MENU_GRP;
import com.norretix.uporder.network.model.order.TableOrder;
import com.norretix.uporder.network.service.NetworkLicenseService;
import com.norretix.uporder.network.service.NetworkOrderService;
import com.norretix.uporder.network.service.NetworkService;
import com.norretix.uporder.store.Store;
import com.norretix.uporder.utils.CustomToast;
import com.norretix.uporder.utils.log.LogManager;
import com.norretix.uporder.wiget.DisplayBanner;
import com.mikepenz.fontawesome_typeface_library.FontAwesome;
import com.mikepenz.google_material_typeface_library.GoogleMaterial;
import com.mikepenz.iconics.Iconics;

import io.reactivex.exceptions.UndeliverableException;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import org.apache.commons.collections4.MapUtils;
import org.apache.commons.lang3.StringUtils;
import org.greenrobot.greendao.database.Database;
import org.joda.money.CurrencyUnit;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.jackson.JacksonConverterFactory;

public class App extends MultiDexApplication {
    private static final String TAG = "App";
    /**
     * Set in onCreate from the installed package's debuggable flag rather than from
     * BuildConfig.DEBUG, and false until then.
     */
    public static boolean DEBUG = false;
    public static ArrayList<DisplayBanner.BannerData> bannerList;

    /**
     * Assigned at the start of onCreate, so getInstance returns null for anything that runs before
     * it.
     */
    private static App instance;

    private NetworkService networkService;
    private NetworkOrderService networkOrderService;
    private NetworkLicenseService networkLicenseService;

    private SharedPreferences sharedPreferences;
    private DaoSession daoSession;
    private MyOpenHelper helper;

    private Store store;

    /**
     * Only isRemote reads this, and with the empty default it already counts as remote.
     */
    public String masterPosIp = "";
    public String currencySignStr = "";

    public CustomToast toast;

    /**
     * Created lazily by getSelectedTableOrder, so readers never see null.
     */
    private TableOrder selectedTableOrder;

    private CurrencyUnit currencyUnit;

    public NumberFormat nf;

    public DatabaseService2 databaseService2;

    private String lockedTabCode;

    /**
     * Snapshot of three preference values filled by loadSharedMap; later preference edits are not
     * seen until it runs again.
     */
    private final Map<String, Object> sharedMap = new HashMap<>();

    @Override
    public void onCreate() {
        super.onCreate();

        // Assigned first so code reached later in onCreate can already call getInstance.
        instance = this;

        // Must come before the Stetho check below, which reads DEBUG.
        DEBUG = isDebuggable(this);

        LogManager.INSTANCE.initialize();

        LogManager.INSTANCE.logGeneral(TAG, "앱 시작. VERSION_NAME = " + BuildConfig.VERSION_NAME);
        LogManager.INSTANCE.logGeneral(TAG, "OS = Android " + Build.VERSION.RELEASE + ", Manufacturer = " + Build.MANUFACTURER + ", Model = " + Build.MODEL + ", Firmware = " + Build.DISPLAY);

        initRxJavaErrorHandler();

        // The previous default handler is kept and called after logging, so the platform's normal
        // crash handling still runs.
        final Thread.UncaughtExceptionHandler uncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> {
            LogManager.INSTANCE.logError("일반 코드의 안 잡힌 예외 처리", t.getName() + " 크래시", e);

            if (uncaughtExceptionHandler != null) {
                uncaughtExceptionHandler.uncaughtException(t, e);
            }
        });

        if (DEBUG) {
            Stetho.initializeWithDefaults(this);
        }

        Iconics.init(getApplicationContext());
        Iconics.registerFont(new FontAwesome());
        Iconics.registerFont(new GoogleMaterial());

        toast = new CustomToast(this);

        // Must be created before init and loadSharedMap, which both read this file.
        sharedPreferences = getSharedPreferences("uporder_pref", MODE_PRIVATE);

        Glide.get(this).setMemoryCategory(MemoryCategory.LOW);

        currencyUnit = CurrencyUnit.of("KRW");

        nf = NumberFormat.getInstance(Locale.KOREA);

        init();

        loadSharedMap();
    }

    private void initRxJavaErrorHandler() {
        RxJavaPlugins.setErrorHandler(e -> {
            // RxJava wraps errors that arrive after a stream is disposed; unwrapping lets the
            // checks below see the real cause.
            if (e instanceof UndeliverableException && e.getCause() != null) {
                e = e.getCause();
            }

            // Out-of-memory errors are logged but not rethrown.
            if (e instanceof OutOfMemoryError) {
                LogManager.INSTANCE.logError(TAG, "Rx 스트림 내부 예외 처리: Out Of Memory", e);

                Log.e(TAG, "RxJava undeliverable OutOfMemoryError", e);
            } else if (e instanceof IOException || e instanceof InterruptedException) {
                LogManager.INSTANCE.logError(TAG, "Rx 스트림 내부 예외 처리: IO, Interrupted Exception", e);

                Log.w(TAG, "RxJava undeliverable exception ignored", e);
            } else {
                // Any other error goes to the current thread's handler, which falls back through
                // the thread group to the default handler installed in onCreate and ends the
                // process.
                final Thread.UncaughtExceptionHandler currentHandler = Thread.currentThread().getUncaughtExceptionHandler();

                if (currentHandler != null) {
                    LogManager.INSTANCE.logError(TAG, "Rx 스트림 내부 예외 처리: Uncaught Exception", e);

                    currentHandler.uncaughtException(Thread.currentThread(), e);
                } else {
                    Log.e(TAG, "RxJava undeliverable exception", e);
                }
            }
        });
    }

    @Override
    public void onTerminate() {
        super.onTerminate();

        if (helper != null) {
            helper.close();
        }
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installed here so secondary dex files are loaded before onCreate touches classes in
        // them.
        MultiDex.install(this);
    }

    private void init() {
        // The plain RxJava2 adapter runs calls on the subscribing thread, so callers must choose a
        // scheduler; the client logs nothing.
        networkService = new Retrofit.Builder().baseUrl("http://api.pos-service.example//api/Download/").addConverterFactory(JacksonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).client(createOkHttpClient()).build().create(NetworkService.class);

        // Calls from this client subscribe on the io scheduler by default and log full request and
        // response bodies.
        networkLicenseService = new Retrofit.Builder().baseUrl("http://license.pos-service.example/")
                .addConverterFactory(JacksonConverterFactory.create())
                .addCallAdapterFactory(
                        RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
                .client(new OkHttpClient.Builder()
                        .addInterceptor(new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY)).build())
                .build().create(NetworkLicenseService.class);

        Log.d(TAG, "App Started");
        setDbNewSession();
        Log.d(TAG, "App Ended");

        databaseService2 = new DatabaseService2(this);

        // Before setStore has ever saved values, all three fields are empty strings.
        store = new Store(sharedPreferences.getString("company_id", ""),
                sharedPreferences.getString("store_code", ""),
                sharedPreferences.getString("pos_id", ""));
    }

    /**
     * Replaces both helper and session; opening the writable database lets the helper create or
     * upgrade the schema.
     */
    public void setDbNewSession() {
        helper = new MyOpenHelper(this, "uporder-db");
        final Database db = helper.getWritableDb();
        daoSession = new DaoMaster(db).newSession();
    }

    /**
     * Missing keys become "" or 0, and each call overwrites the three entries with current
     * preference values.
     */
    public void loadSharedMap() {
        sharedMap.put("table_fixed", sharedPreferences.getString("table_fixed", ""));
        sharedMap.put("table_fixed_start", sharedPreferences.getInt("table_fixed_start", 0));
        sharedMap.put("menu_details", sharedPreferences.getInt("menu_details", 0));
    }

    public Map<String, Object> getSharedMap() {
        return sharedMap;
    }

    public String getSharedStringValue(final String preferenceKey) {
        // Returns "" when the key is absent or its value is null; any other value is converted
        // with toString.
        return MapUtils.getString(sharedMap, preferenceKey, "");
    }

    public int getSharedIntValue(final String preferenceKey) {
        // Numbers are converted and strings parsed; a missing key or unparsable text such as "abc"
        // gives 0.
        return MapUtils.getIntValue(sharedMap, preferenceKey, 0);
    }

    private OkHttpClient createOkHttpClient() {
        // Level NONE makes the interceptor log nothing.
        return new OkHttpClient.Builder()
                .addInterceptor(new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.NONE))
                .build();
    }

    private OkHttpClient createOkHttpRealClient() {
        // Level BODY logs headers and full bodies of each request and response.
        return new OkHttpClient.Builder()
                .addInterceptor(new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY))
                .build();
    }

    private boolean isDebuggable(Context context) {
        boolean debuggable = false;

        final PackageManager pm = context.getPackageManager();
        try {
            final ApplicationInfo appinfo = pm.getApplicationInfo(context.getPackageName(), 0);

            // Tests the single debuggable bit in the flags mask.
            debuggable = (0 != (appinfo.flags & ApplicationInfo.FLAG_DEBUGGABLE));
        } catch (final PackageManager.NameNotFoundException ex) {
            // On lookup failure the method returns false, so debug-only setup is skipped.
            Log.e(TAG, context.getPackageName() + " 패키지명 찾을수 없음", ex);
        }

        return debuggable;
    }

    public synchronized static App getInstance() {
        return instance;
    }

    public CustomToast getToast() {
        return toast;
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }

    public Store getStore() {
        return store;
    }

    public void setStore(final String companyId, final String storeCode, final String posId) {
        // isAnyEmpty is true if any argument is null or empty, so nothing is saved or replaced
        // unless all three are non-empty.
        if (!StringUtils.isAnyEmpty(companyId, storeCode, posId)) {
            // commit writes synchronously before the in-memory Store is replaced.
            sharedPreferences.edit()
                    .putString("company_id", companyId)
                    .putString("store_code", storeCode)
                    .putString("pos_id", posId)
                    .commit();

            store = new Store(companyId, storeCode, posId);
        }
    }

    public SharedPreferences getSharedPreferences() {
        return sharedPreferences;
    }

    public NetworkService getNetworkService() {
        return networkService;
    }

    public NetworkLicenseService getNetworkLicenseService() {
        return networkLicenseService;
    }

    public DatabaseService2 getDatabaseService2() {
        return databaseService2;
    }

    public boolean isRemote() {
        // True for every value except the loopback address, including an unset empty string.
        return !"127.0.0.1".equals(masterPosIp);
    }

    public void createNetworkOrderService(final String ipAddress) {
        // Each call builds a new client that replaces the previous one; the address is inserted as
        // given, with a fixed port and body logging.
        networkOrderService = new Retrofit.Builder().baseUrl(String.format("http://%s:15959", ipAddress))
                .addConverterFactory(JacksonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).client(createOkHttpRealClient()).build().create(NetworkOrderService.class);
    }

    public NetworkOrderService getNetworkOrderService() {
        return networkOrderService;
    }

    public TableOrder getSelectedTableOrder() {
        // A null set by setSelectedTableOrder(null) yields a fresh empty order on the next read.
        if (selectedTableOrder == null) {
            selectedTableOrder = new TableOrder();
        }

        return selectedTableOrder;
    }

    public void setSelectedTableOrder(final TableOrder selectedTableOrder) {
        this.selectedTableOrder = selectedTableOrder;
    }

    public String getLockedTabCode() {
        return lockedTabCode;
    }

    public void setLockedTabCode(final String lockedTabCode) {
        this.lockedTabCode = lockedTabCode;
    }

    public String getLanguageStr() {
        String languageStr = "KOR";

        // Preference value 1 gives ENG, 2 gives JAP; 0, a missing key, or any other number stays
        // KOR.
        final int language = getSharedPreferences().getInt("language", 0);
        switch (language) {
            case 1:
                languageStr = "ENG";
                break;
            case 2:
                languageStr = "JAP";
                break;
        }

        return languageStr;
    }

    public String getDefaultLanguage(final LANGUAGE_ETC language, final String defaultStr) {
        final int languagePref = getSharedPreferences().getInt("language", 0);

        // A null record or a preference outside 0–2 returns defaultStr, and so does a null text in
        // the chosen language; for example, preference 1 with a null ENG value returns defaultStr.
        if (language != null) {
            if (languagePref == 0) {
                return StringUtils.defaultString(language.getKOR(), defaultStr);
            } else if (languagePref == 1) {
                return StringUtils.defaultString(language.getENG(), defaultStr);
            } else if (languagePref == 2) {
                return StringUtils.defaultString(language.getJAP(), defaultStr);
            }
        }

        return defaultStr;
    }

    public String getDefaultLanguageMenuGrp(final MENU_GRP language, final String defaultStr) {
        String languageStr = defaultStr;
        final int languagePref = getSharedPreferences().getInt("language", 0);
        // Same mapping as getDefaultLanguage, except the record is used without a null check; a
        // preference outside 0–2 keeps defaultStr.
        switch (languagePref) {
            case 0:
                languageStr = StringUtils.defaultString(language.getKOR(), defaultStr);
                break;
            case 1:
                languageStr = StringUtils.defaultString(language.getENG(), defaultStr);
                break;
            case 2:
                languageStr = StringUtils.defaultString(language.getJAP(), defaultStr);
                break;
        }

        return languageStr;
    }
}
