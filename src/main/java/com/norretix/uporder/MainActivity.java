/*
 * Hosts every screen of the ordering app as fragments that are all added once and then shown one
 * at a time, and runs the settings drawer, whose choices are saved in shared preferences. Most
 * drawer dialogs save a preference and then send an RxBus event keyed by a resource id.
 * Subscriptions set up in onCreate react to these events by restarting the table refresh timer,
 * switching screens or relabelling the drawer. Two timers run for the activity's life: a periodic
 * table refresh and an idle check that sends menu and cart screens back to the table screen, while
 * a Handler schedules the advertising dialog in fixed-table mode. Before ordering,
 * checkAndLockTable takes a server-side table lock, and replaceFragment releases it whenever a
 * table screen is shown again.
 */
package com.norretix.uporder;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.InputType;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.afollestad.materialdialogs.MaterialDialog;
import com.annimon.stream.Stream;
import com.gun0912.tedpermission.rx2.TedPermission;
import com.norretix.uporder.base.BaseActivity;
import com.norretix.uporder.base.BaseFragment;
import com.norretix.uporder.cart.CartFragment;
import com.norretix.uporder.database.model.BAS_D;
import com.norretix.uporder.database.model.BAS_DDao;
import com.norretix.uporder.database.model.POS;
import com.norretix.uporder.database.model.TAB;
import com.norretix.uporder.database.model.TABDao;
import com.norretix.uporder.databinding.ActivityMainBinding;
import com.norretix.uporder.fragment.IntroImageDialogFragment;
import com.norretix.uporder.fragment.LicenseFragment;
import com.norretix.uporder.fragment.LoginFragment;
import com.norretix.uporder.fragment.SplashFragment;
import com.norretix.uporder.menu.MenuSelectFragment;
import com.norretix.uporder.menu.ModifierMenuFragment;
import com.norretix.uporder.menu.SetMenuFragment;
import com.norretix.uporder.network.model.order.RequestTableLock;
import com.norretix.uporder.store.Store;
import com.norretix.uporder.table.SingleTableFragment;
import com.norretix.uporder.table.TableListFragment;
import com.norretix.uporder.utils.Constants;
import com.norretix.uporder.utils.Dlog;
import com.norretix.uporder.utils.log.LogManager;
import com.michaelflisar.rxbus2.RxBus;
import com.michaelflisar.rxbus2.RxBusBuilder;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import org.apache.commons.collections4.MapUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.time.DateFormatUtils;

import retrofit2.HttpException;

/**
 * Extends BaseActivity, from whose hierarchy come hideNavigationBar, getWindowByClass,
 * setWindowMargin, setKeyboardEvent and bindToLifecycle, all called here without being defined in
 * this class. The binding, currentFragment, dialog and several event streams are public, so other
 * classes can reach them through the activity.
 */
public class MainActivity extends BaseActivity {

    private final static String TAG = "MainActivity";

    /**
     * Generated view binding for the layout. It is assigned at the start of onCreate, before any
     * other method touches it, so every binding access below assumes onCreate has already run.
     */
    public ActivityMainBinding binding;
    /**
     * The fragment most recently shown by replaceFragment. It is null until the first
     * replaceFragment at the end of onCreate, which is why both timer pipelines filter out null
     * before reading its tag. Tags are FragmentID names, set in createFragment.
     */
    public BaseFragment currentFragment;
    public final long BACK_INTERVAL_TIME = 2000;    // backKey 눌럿을 때 2번이상 눌렀는지 확인 하기 위한 변수
    public long backPressedTime = 0;                // backKey 처음 누른 시간 백키 이벤트 마다 초기화 됨
    /**
     * 5 * 60 * 1000 = 300000 ms. registerGoHome compares the time since lastActionTime against
     * this value.
     */
    private final long ACTION_INTERVAL_TIME = 5 * 60 * 1000;   // 키오스크 홈으로 이동하기 위한 간격 (5분)
    /**
     * Updated by resetLastActionTime, which replaceFragment calls on every screen change. The idle
     * check in registerGoHome reads it from its timer pipeline.
     */
    private long lastActionTime;                    // 마지막 액션 시각
    @Deprecated
    private MaterialDialog progressDialog;     // 로딩 다이얼로그
    /**
     * Holds the dialog most recently built by a drawer handler or a lock alert. Each new
     * assignment replaces the reference, and showTableLockDialog first dismisses one that is still
     * showing.
     */
    public MaterialDialog dialog;              // 알럿 다이얼로그
    /**
     * The last advertising dialog shown. The runnable checks isAdded on it so that a second copy
     * is not stacked on top.
     */
    private IntroImageDialogFragment introImageDialogFragment;
    /**
     * Epoch millis of the last touch on the fixed-table screen, set through
     * resetLastTouchTimeInTableSingle. Because it starts at 0, the first check counts the whole
     * epoch as idle time. disableLastTouchTimeInTableSingle sets it to Long.MAX_VALUE, which makes
     * the runnable's elapsed time negative, so it never passes the start delay.
     */
    private long lastTouchTimeInSingleTable;
    // 프래그먼트
    private final Map<FragmentID, BaseFragment> fragmentMap = new HashMap<>();
    // composite disposable
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    // 이벤트
    private Flowable<String> loginCompleteEvent;
    private Flowable<String> logoutEvent;
    /**
     * The event streams are built from RxBus keys in createFlowableEvent. Of the public streams,
     * only languageChangedEvent is subscribed in this class; cart, menu option, modifier, set and
     * download events are not subscribed here.
     */
    public Flowable<String> cartChangedEvent;
    public Flowable<String> menuOptionChangedEvent;
    public Flowable<String> modifierChangedEvent;
    public Flowable<String> setChangedEvent;
    private Flowable<String> tableLoadingCycleChangedEvent;
    private Flowable<String> tableFixedModeChangedEvent;
    private Flowable<String> tableFixedModeStartEvent;
    public Flowable<String> languageChangedEvent;
    public Flowable<String> downloadCompleteEvent;
    // disposable
    private Disposable tableLoadingSubscription;

    /**
     * The no-argument constructor binds this Handler to the looper of the thread that builds the
     * activity, which is the main thread. Every place that schedules the advertising runnable
     * first calls removeCallbacksAndMessages(null), so at most one run is pending at a time.
     */
    private final Handler showIntroImageDialogHandler = new Handler();
    /**
     * Decides whether to show the advertising dialog, and otherwise posts itself again. It only
     * acts in fixed-table mode (table_fixed not empty), on the TableSingle screen, when
     * table_fixed_start is 0 and at least one banner image exists. If the screen has been idle
     * longer than the banner start delay, it shows the dialog and posts itself again when the
     * dialog closes. Otherwise it posts itself again after the same delay to check once more.
     */
    private final Runnable showIntroImageDialogRunnable = new Runnable() {
        @Override
        public void run() {
            // A posted run can fire after the activity stops being usable, so it returns before
            // touching fragments once the activity is finishing or destroyed.
            if (isFinishing() || isDestroyed()) {
                Log.w(TAG, "Activity is finishing or destroyed. Skip intro image dialog.");
                return;
            }

            FragmentManager fragmentManager = getSupportFragmentManager();
            // Showing a DialogFragment after onSaveInstanceState throws IllegalStateException, so
            // the run is skipped instead.
            if (fragmentManager.isStateSaved()) {
                Log.w(TAG, "FragmentManager state is already saved. Skip intro image dialog.");
                return;
            }

            Log.d(TAG, "광고 다이얼로그 동작");
            String tableFixed = ((App) getApplication()).getSharedPreferences().getString("table_fixed", "");
            int tableFixedStartScreen = ((App) getApplication()).getSharedPreferences().getInt("table_fixed_start", 0);
            // Any of these conditions means no advertising: there is no screen yet, the fragment
            // has no tag, or the app is in table list mode. These returns do not post the runnable
            // again, so the cycle starts again only at the next replaceFragment or onResume.
            if (currentFragment == null || currentFragment.getTag() == null || StringUtils.isEmpty(tableFixed)) return;
            // A table_fixed_start value of 0 is the only start page on which banners run; any
            // other value turns advertising off without stopping the surrounding checks.
            if (currentFragment.getTag().equals(MainActivity.FragmentID.TableSingle.name()) && tableFixedStartScreen == 0) { // 테이블 고정 모드이면서 테이블 상세 페이지일 때 광고 다이얼로그 보여줌
                // 광고 이미지가 있을 때만 광고 다이얼로그 보여줌
                boolean isBannerImageExist = checkBannerImageExist();
                // Without a banner image there is nothing to show. This return also ends the
                // posting cycle until the next replaceFragment or onResume.
                if (!isBannerImageExist) return;

                // 광고 다이얼로그가 이미 떠 있으면 pass
                if (introImageDialogFragment != null && introImageDialogFragment.isAdded()) {
                    Log.w(TAG, "광고용 다이얼로그 띄워져 있음");
                    return;
                }

                long lastTouchTime = System.currentTimeMillis();
                // Both preferences store an index into bannerInterval, which getBannerInterval
                // converts to seconds. For example, index 2 gives 15 s, and a stored 0 gives 5 s.
                int tableFixedBannerStartTime = getBannerInterval(((App) getApplication()).getSharedPreferences().getInt("table_fixed_banner_start", 0));
                int tableFixedBannerIntervalTime = getBannerInterval(((App) getApplication()).getSharedPreferences().getInt("table_fixed_banner_interval", 0));
                Log.d(TAG, String.format("광고용 다이얼로그 띄움\n광고 시작 시간 = %d\n광고간 전환 시간 = %d", tableFixedBannerStartTime, tableFixedBannerIntervalTime));

                // Idle time in ms since the last touch on the fixed-table screen. With a start
                // index of 2 (15 s), a last touch 20 s ago gives diff 20000, which is more than
                // 15000, so the dialog is shown. A touch 10 s ago gives 10000, so the check is
                // posted again for 15 s later. After disableLastTouchTimeInTableSingle, diff is
                // negative and the dialog stays hidden.
                long diff = lastTouchTime - lastTouchTimeInSingleTable;
                if (diff > tableFixedBannerStartTime * 1000L) {     // 광고 노출 시작 사간이 충분히 흘렀을 때
                    Log.d(TAG, "마지막 터치 시간으로부터 흐른 시간 충분!!");
                    introImageDialogFragment = IntroImageDialogFragment.getInstance();
                    // A new dialog instance is made for each showing. It receives the interval
                    // setting, converted to seconds, as its banner refresh time.
                    introImageDialogFragment.setBannerRefreshTime(tableFixedBannerIntervalTime);
                    // When the dialog closes, the runnable is scheduled again with the start
                    // delay, so the next advertisement needs another full idle period. The
                    // navigation bar is also hidden again on the activity window.
                    introImageDialogFragment.setDismissListener(dialogInterface -> {
                        Log.i(TAG, "광고 다이얼로그 닫힘.");
                        showIntroImageDialogHandler.removeCallbacksAndMessages(null);
                        showIntroImageDialogHandler.postDelayed(showIntroImageDialogRunnable, tableFixedBannerStartTime * 1000L);
                        hideNavigationBar(getWindowByClass(MainActivity.this));
                    });
                    // The isStateSaved check above protects this show call, which commits through
                    // the activity's FragmentManager under a fixed tag.
                    introImageDialogFragment.show(fragmentManager, "FRAGMENTDIALOGINTROIMAGE");
                } else {
                    Log.w(TAG, "마지막 터치 시간으로부터 흐른 시간 짧음..");
                    showIntroImageDialogHandler.removeCallbacksAndMessages(null);
                    showIntroImageDialogHandler.postDelayed(showIntroImageDialogRunnable, tableFixedBannerStartTime * 1000L);
                }
            }
        }
    };

    /**
     * Opened from the permission-denied dialog. When the user returns from the system app-settings
     * screen, the full permission list is requested again, whatever the result code. Registration
     * happens in a field initializer because registerForActivityResult must be called before the
     * activity reaches the started state.
     */
    private final ActivityResultLauncher<Intent> appSettingLauncher = registerForActivityResult(
        new ActivityResultContracts.StartActivityForResult(),
        result -> checkPermission(getPermissionList())
    );

    // 테이블 락 API 지원 여부 (서버가 전파되기 전에는 false로 자동 전환하여 기존 로직 유지)
    private boolean tableLockSupported = true;


    /**
     * Keys of fragmentMap. Each name() is also used as the fragment's tag, which the timer
     * filters, the table-fixed event filter and the advertising runnable compare against.
     */
    public enum FragmentID {
        License,
        Login,
        Splash,
        TableList,
        TableSingle,
        SelectMenu,
        ModifierMenu,
        SetMenu,
        Cart,
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Dlog.i("메인 액티비티 생성");

        // 바인딩 초기화
        binding = ActivityMainBinding.inflate(getLayoutInflater());

        // 레이아웃 설정
        setContentView(binding.getRoot());

        // hide navigation bar
        hideNavigationBar(getWindowByClass(this));

        // set bottom margin
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            setWindowMargin(binding.getRoot());
        }

        // 키보드 이벤트 설정
        setKeyboardEvent(getWindowByClass(this));

        // last action time 을 현재 시각으로 설정
        resetLastActionTime();

        // loading progress dialog 초기화 (deprecated)
        progressDialog = new MaterialDialog.Builder(this)
                .content("Please wait...")
                .progress(true, 0)
                .autoDismiss(false)
                .build()
        ;

        // 권한 요청 및 확인
        checkPermission(getPermissionList());

        // 버전 정보 설정
        initVersion();

        // 저장된 언어 Locale 설정
        initLanguage();

        // 프래그먼트 생성
        createFragment();

        // flowable 이벤트 생성
        createFlowableEvent();

        // init flowable event
        initFlowableEvent();

        // init click event
        initOnClickEvent();

        // 테이블 다시 불러오는 주기 실행 (폴백)
        registerTableLoading();

        // 일정 시간 동안 액션 없을 시 테이블 화면으로 전환
        registerGoHome();

        // 처음에는 로그인프래그먼트 사용
        replaceFragment(FragmentID.Login, null);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // handler 시작
        showIntroImageDialogHandler.removeCallbacksAndMessages(null);
        // Posting with no delay runs the advertising check as soon as the activity resumes.
        // onPause removes it again, so nothing is scheduled while the activity is paused.
        showIntroImageDialogHandler.post(showIntroImageDialogRunnable);
    }

    @Override
    protected void onPause() {
        // handler 파기
        showIntroImageDialogHandler.removeCallbacksAndMessages(null);

        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // tableLoadingSubscription is disposed on its own because it is kept outside
        // compositeDisposable, since registerTableLoading disposes and replaces it separately.
        // Anything added to compositeDisposable after dispose is disposed immediately, so late
        // additions cannot outlive the activity.
        super.onDestroy();

        // handler 파기
        showIntroImageDialogHandler.removeCallbacksAndMessages(null);

        // 컴포짓 디스포저블 파기
        compositeDisposable.dispose();
        if (tableLoadingSubscription != null) tableLoadingSubscription.dispose();
    }

    // 권한 리스트 가져오기
    private List<String> getPermissionList() {
        // Below API 29 (Q), write storage is requested. From 29 up to but not including 33
        // (TIRAMISU), read storage is requested. From 33 on, no storage permission is listed,
        // leaving only internet and network state.
        List<String> permissionList = new ArrayList<>();

        // 인터넷
        permissionList.add(Manifest.permission.INTERNET);

        // 네트워크 접근 상태
        permissionList.add(Manifest.permission.ACCESS_NETWORK_STATE);

        // 스토리지
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            permissionList.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        // TODO : 안드로이드 13 이상부터 필요한 권한 추가해줄 것!!

        return permissionList;
    }

    // 권한 확인
    private void checkPermission(List<String> permissionList) {
        // Requests the given permissions through TedPermission's Rx API. If any are denied, a
        // dialog that cannot be dismissed by touching outside offers one of two things: the
        // app-settings screen, or a direct re-request with the same list when the system says a
        // rationale should be shown. Its negative button finishes the activity. The subscription
        // is kept in compositeDisposable, so it is cancelled in onDestroy.
        Disposable disposable = TedPermission.create()
                .setPermissions(permissionList.toArray(new String[0]))
                .request()
                .subscribe(
                        result -> {
                            if (result.isGranted()) {
                                Log.d(TAG, "모든 권한 승인됨");

                            } else {
                                Log.w(TAG, "일부 또는 모든 권한 거부됨");
                                Log.w(TAG, "거부된 권한: " + result.getDeniedPermissions());

                                String content = getString(R.string.go_setting_permission);
                                String positiveStr = getString(R.string.app_setting);
                                MaterialDialog.SingleButtonCallback positiveClick = (dialog, which) -> {
                                    final Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                    intent.setData(Uri.parse("package:" + getPackageName()));
                                    appSettingLauncher.launch(intent);
                                };

                                // 다시 요청 가능한 권한이 있으면 재요청 다이얼로그로 변경
                                for (String permission : result.getDeniedPermissions()) {
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                                            && shouldShowRequestPermissionRationale(permission)
                                    ) {
                                        content = getString(R.string.re_request_permission);
                                        positiveStr = getString(R.string.re_request);
                                        // The re-request callback reuses the same list, so a
                                        // second denial brings this dialog back.
                                        positiveClick = (dialog, which) -> checkPermission(permissionList);
                                        break;
                                    }
                                }

                                // 다이얼로그 설정
                                new MaterialDialog.Builder(this)
                                        .title(getString(R.string.permission_denied))
                                        .content(content)
                                        .positiveText(positiveStr)
                                        .onPositive(positiveClick)
                                        .negativeText(getString(R.string.exit))
                                        .onNegative((dialog1, which) -> finish())
                                        .canceledOnTouchOutside(false)
                                        .show();
                            }
                        },
                        error -> Log.e(TAG, "퍼미션 요청중 예외 발생 1", error)
                );

        compositeDisposable.add(disposable);
    }

    // 버전 정보 설정
    private void initVersion() {
        // Writes the package versionName into the drawer's version text. A NameNotFoundException
        // or NullPointerException is only logged, which leaves the text as it was laid out.
        try {
            String verInfo = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            binding.leftLayout.verTxt.setText(getString(R.string.version_info, verInfo));
        } catch (PackageManager.NameNotFoundException | NullPointerException e) {
            Log.e(TAG, getPackageName() + " 패키지명 찾을수 없음", e);
        }
    }

    // 화면 언어 초기화
    private void initLanguage() {
        // The locale is applied to the resources first, so the getString calls in updateLanguage
        // already return text in the stored language.
        updateLanguageLocale(getLanguageLocale());
        updateLanguage();
    }

    // 설정에 저장된 언어 Locale 정보 반환
    private Locale getLanguageLocale() {
        Locale newLocale;

        // 저장된 언어 설정값 가져오기 ( 0 : 한국어 / 1 : 영어 / 2 : 일본어 )
        int lang = ((App) getApplication()).getSharedPreferences().getInt("language", 0);
        // Any stored value other than 1 or 2, including 0 and out-of-range values, gives Korean.
        switch (lang) {
            case 1:
                newLocale = Locale.ENGLISH;
                break;
            case 2:
                newLocale = Locale.JAPANESE;
                break;
            case 0:
            default:
                newLocale = Locale.KOREAN;
        }

        return newLocale;
    }

    // 화면 언어 Locale 변경
    private void updateLanguageLocale(Locale newLocale) {
        // A new Configuration that carries only the chosen locale is passed to updateConfiguration
        // on this activity's Resources. Text that is already drawn changes only when
        // updateLanguage sets it again.
        Configuration config = new Configuration();
        config.locale = newLocale;
        getResources().updateConfiguration(config, getResources().getDisplayMetrics());
    }

    // flowable event 초기화
    private void initFlowableEvent() {
        // 로그인 완료 이벤트 발생시 실행 될 동작
        compositeDisposable.add(
                loginCompleteEvent.subscribe(evtStr -> loginComplete())
        );

        // 로그아웃 이벤트 발생시 실행 될 동작
        compositeDisposable.add(
                logoutEvent.subscribe(evtStr -> logout())
        );

        // 테이블 갱신 주기 변경 이벤트 발생 시 실행 될 동작
        compositeDisposable.add(
                tableLoadingCycleChangedEvent.subscribe(evtStr -> registerTableLoading())
        );

        // 테이블 고정 모드 변경 이벤트 발생 시 실행 될 동작
        compositeDisposable.add(
                tableFixedModeChangedEvent
                        .filter(evtStr -> StringUtils.equalsAny(currentFragment.getTag(),
                                FragmentID.TableList.name(), FragmentID.TableSingle.name(), FragmentID.SelectMenu.name(), FragmentID.ModifierMenu.name(), FragmentID.SetMenu.name()))
                        .subscribe(
                                evtStr -> replaceTableFixedFragment(),
                                e -> Log.e(TAG, "테이블 고정 모드 변경 이벤트 처리중 예외 발생", e)
                        )
        );

        // Each table-fixed change reaches two subscribers. The filtered one above switches to the
        // list screen or the fixed-table screen only while a table or menu screen is showing, so a
        // change made while Login, Splash, License or Cart is shown leaves the screen alone. This
        // one always relabels the drawer entry.
        compositeDisposable.add(
                tableFixedModeChangedEvent.subscribe(evtStr -> updateTableFixedText(),
                        e -> Log.e(TAG, "테이블 고정 모드 변경 이벤트 처리중 예외 발생", e))
        );

        // The start-page event is only logged. The new start page still takes effect, because the
        // advertising runnable reads the table_fixed_start preference on each run.
        compositeDisposable.add(
                tableFixedModeStartEvent.subscribe(evtStr -> Log.w(TAG, "tableFixedModeStartEvent 없음.."))
        );

        // 언어 변경 이벤트 발생 시 실행 될 동작
        compositeDisposable.add(
                languageChangedEvent.subscribe(evtStr -> updateLanguage())
        );

        // 드로어 메뉴를 닫힌 상태로 잠금
        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
    }


    // init 버튼 클릭 이벤트
    private void initOnClickEvent() {
        // leftLayout close 버튼 클릭 리스너 설정
        binding.leftLayout.closeBtn.setOnClickListener(this::onClickCloseBtn);

        // 아이피 변경 레이아웃 클릭 리스너 설정
        binding.leftLayout.changeIpLayout.setOnClickListener(this::onClickChangeIpLayout);

        // 화면 방향 레이아웃 클릭 리스너 설정
        binding.leftLayout.orientationDisplayLayout.setOnClickListener(this::onClickOrientationDisplayLayout);

        // table loading cycle 레이아웃 클릭 리스너 설정
        binding.leftLayout.tableLoadingCycleLayout.setOnClickListener(this::onClickTableLoadingCycleLayout);

        // 테이블 고정 모드 레이아웃 클릭 리스너 설정
        binding.leftLayout.tableFixedLayout.setOnClickListener(this::onClickTableFixedLayout);

        // 테이블 고정 모드 시작 페이지 클릭 리스너 설정
        binding.leftLayout.tableFixedStartLayout.setOnClickListener(this::onClickTableFixedStartLayout);

        // 테이블 고정 모드 시작 페이지 배너 시간 클릭 리스너 설정
        binding.leftLayout.tableFixedStartBannerTime.setOnClickListener(this::onClickTableFixedStartBannerTimeLayout);

        // 테이블 고정 모드 배너 시간 간격 클릭 리스너 설정
        binding.leftLayout.tableFixedBannerTime.setOnClickListener(this::onClickTableFixedBannerTimeLayout);

        // 테이블 고정 모드 하단부 주문 합계 숨길지 여부 설정 클릭 리스너 설정
        binding.leftLayout.tableFixedOrderTotalHide.setOnClickListener(this::onClickTableFixedOrderTotalHide);

        // 주문 버튼 깜빡이는 효과 설정 클릭 리스너 설정
        binding.leftLayout.orderButtonBlink.setOnClickListener(this::onClickOrderButtonBlink);

        // 메뉴판 선택 레이아웃 클릭 리스너 설정
        binding.leftLayout.menupanLayout.setOnClickListener(this::onClickMenupanLayout);

        // 메뉴 아웃라인 보여짐 여부 클릭 리스너 설정
        binding.leftLayout.menuBorderOutline.setOnClickListener(this::onClickMenuBorderOutline);

        // 메뉴 열수 레이아웃 클릭 리스너 설정
        binding.leftLayout.menuColumnCount.setOnClickListener(this::onClickMenuColumnCount);

        // 메뉴 상세 설정
        binding.leftLayout.menuDetailsLayout.setOnClickListener(this::onClickMenuDetailsLayout);

        // 부팅 후 자동 실행
        binding.leftLayout.autoRunBootLayout.setOnClickListener(this::onClickAutoRunBootLayout);

        // 자동 로그인
        binding.leftLayout.autoLoginLayout.setOnClickListener(this::onClickAutoLoginLayout);

        // 언어 설정 레이아웃 클릭 리스너 설정
        binding.leftLayout.languageLayout.setOnClickListener(this::onClickLanguageLayout);

        // 데이터 업데이트 레이아웃 클릭 리스너 설정
        binding.leftLayout.syncLayout.setOnClickListener(this::onClickSyncLayout);

        // 로그아웃 버튼 클릭 리스너 설정
        binding.leftLayout.logoutBtn.setOnClickListener(this::onClickLogoutBtn);

        // 앱 종료 버튼 클릭 리스너 설정
        binding.leftLayout.btnCloseApp.setOnClickListener(
            v -> new MaterialDialog.Builder(this)
                    .content(getResources().getString(R.string.exit_app))
                    .positiveText(getResources().getString(R.string.yes))
                    .onPositive((dialog1, which) -> ActivityCompat.finishAfterTransition(MainActivity.this))
                    .negativeText(getResources().getString(R.string.no))
                    .onNegative((dialog1, which) -> dialog1.dismiss())
                    .showListener(dialogInterface -> hideNavigationBar(getWindowByClass(dialogInterface)))
                    .dismissListener(dialogInterface -> hideNavigationBar(getWindowByClass(this)))
                    .show()
        );
    }


    // Flowable 이벤트 생성
    // TODO : Objects.requireNonNull() 적용 필요
    private void createFlowableEvent() {
        // Each stream is an RxBus flowable for one resource-id key. A send with the same key, as
        // the drawer handlers below do through RxBus.get().withKey, reaches every subscriber of
        // that stream.
        loginCompleteEvent = RxBusBuilder.create(String.class).withKey(R.id.event_login_complete).build();
        logoutEvent = RxBusBuilder.create(String.class).withKey(R.id.event_logout).build();
        cartChangedEvent = RxBusBuilder.create(String.class).withKey(R.id.event_cart_changed).build();
        modifierChangedEvent = RxBusBuilder.create(String.class).withKey(R.id.event_modifier_changed).build();
        setChangedEvent = RxBusBuilder.create(String.class).withKey(R.id.event_set_changed).build();
        tableLoadingCycleChangedEvent = RxBusBuilder.create(String.class).withKey(R.id.event_table_loading_cycle_changed).build();
        tableFixedModeChangedEvent = RxBusBuilder.create(String.class).withKey(R.id.event_table_fixed_changed).build();
        tableFixedModeStartEvent = RxBusBuilder.create(String.class).withKey(R.id.event_table_fixed_start_changed).build();
        menuOptionChangedEvent = RxBusBuilder.create(String.class).withKey(R.id.event_menu_option_changed).build();
        languageChangedEvent = RxBusBuilder.create(String.class).withKey(R.id.event_language_changed).build();
        downloadCompleteEvent = RxBusBuilder.create(String.class).withKey(R.id.event_download_complete).build();
    }

    // 로그인 완료 동작
    private void loginComplete() {
        // 로그인 정보를 leftLayout에 출력
        binding.leftLayout.companyIdTxt.setText(((App) getApplication()).getSharedPreferences().getString("company_id", ""));
        // These fields read back whatever was stored at login. After logout they show the empty
        // strings that clearLoginInfo wrote.
        binding.leftLayout.storeIdTxt.setText(((App) getApplication()).getSharedPreferences().getString("store_code", ""));
        binding.leftLayout.posIdTxt.setText(((App) getApplication()).getSharedPreferences().getString("pos_id", ""));

        // 아이피 변경 레이아웃 visible
        binding.leftLayout.changeIpLayout.setVisibility(View.VISIBLE);
        // The IP text and the logout button are shown only after login; logout hides both again.
        binding.leftLayout.changeIpTxt.setVisibility(View.VISIBLE);
        binding.leftLayout.changeIpTxt.setText(((App) getApplication()).getSharedPreferences().getString("database_ip", ""));

        // 로그아웃 버튼 visible
        binding.leftLayout.logoutBtn.setVisibility(View.VISIBLE);
    }

    // 로그아웃 동작
    private void logout() {
        // 왼쪽 메뉴 닫기
        binding.drawerLayout.closeDrawer(GravityCompat.START);

        // 로그인 정보 삭제
        clearLoginInfo();

        // store 초기화
        ((App) getApplication()).setStore("", "", "");

        // 로그인 정보를 leftLayout에 출력
        binding.leftLayout.companyIdTxt.setText(((App) getApplication()).getSharedPreferences().getString("company_id", ""));
        // clearLoginInfo commits synchronously just before this, so these reads return the cleared
        // empty values and the drawer is blanked instead of still showing the old store.
        binding.leftLayout.storeIdTxt.setText(((App) getApplication()).getSharedPreferences().getString("store_code", ""));
        binding.leftLayout.posIdTxt.setText(((App) getApplication()).getSharedPreferences().getString("pos_id", ""));
        binding.leftLayout.changeIpTxt.setText(((App) getApplication()).getSharedPreferences().getString("database_ip", ""));

        // 아이피 텍스트 안보이게
        binding.leftLayout.changeIpTxt.setVisibility(View.GONE);

        // 로그아웃 버튼 안보이게
        binding.leftLayout.logoutBtn.setVisibility(View.GONE);

        // 로그인 화면으로 돌아가기
        replaceFragment(FragmentID.Login, fragment -> Log.d(TAG, "로그인 화면 이동!!"));
    }

    // 로그인 정보 초기화 (로컬)
    private void clearLoginInfo() {
        ((App) getApplication()).getSharedPreferences().edit()
                .putString("company_id", "")
                .putString("store_code", "")
                .putString("pos_id", "")
                .putString("database_ip", "")
                .putString("data_update_time", "")
                .putString("image_update_time", "")
                .putString("table_fixed", "")
                .putString("image_download_update_date", "")
                .commit();
    }

    // 테이블 갱신 동작 등록
    private void registerTableLoading() {
        // 이전 테이블 갱신 동작 리셋
        if (tableLoadingSubscription != null && !tableLoadingSubscription.isDisposed()) {
            // Disposes any running refresh timer, so changing the cycle never leaves two timers
            // calling fetchData.
            Log.i(TAG, "테이블 자동 갱신 리셋!!");
            tableLoadingSubscription.dispose();
            tableLoadingSubscription = null;

        } else {
            Log.i(TAG, "테이블 자동 갱신 리셋할 것이 없음..");
        }

        // The cycle preference is an index: 1 gives 5 s, 2 gives 10, 3 gives 15, 4 gives 20, 5
        // gives 30 and 6 gives 60. A value of 0 or any unknown value gives Long.MAX_VALUE seconds,
        // a delay so long that the refresh never comes due in practice. Ticks are made on the
        // computation scheduler and delivered on the main thread. For example, index 3 fetches
        // every 15 s, with the first tick 15 s after registration.
        Dlog.i("테이블 자동 갱신 등록 cycle = " + getTableLoadingCycle());
        tableLoadingSubscription = Flowable.interval(getTableLoadingCycle(), getTableLoadingCycle(), TimeUnit.SECONDS)
                .filter(aLong -> currentFragment != null)
                .filter(aLong -> StringUtils.equalsAny(currentFragment.getTag(), FragmentID.TableList.name(), FragmentID.TableSingle.name()))
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        aLong -> {
                            Dlog.d("테이블 갱신!!!");
                            // Runs on the main thread because of observeOn, and refreshes
                            // whichever table screen is current at that tick.
                            currentFragment.fetchData();
                        },
                        e -> Dlog.e("테이블 갱신중 예외 발생", e),
                        () -> Dlog.d("테이블 갱신 완료")
                );
    }

    // 설정 테이블 로딩 시간 Seconds 단위로 반환
    private long getTableLoadingCycle() {
        // registerTableLoading calls this twice, once for the initial delay and once for the
        // period, so the first refresh comes one full cycle after registration.
        long loadingCycle;
        switch (((App) getApplication()).getSharedPreferences().getInt("table_loading_cycle", 0)) {
            case 1:
                loadingCycle = 5;
                break;
            case 2:
                loadingCycle = 10;
                break;
            case 3:
                loadingCycle = 15;
                break;
            case 4:
                loadingCycle = 20;
                break;
            case 5:
                loadingCycle = 30;
                break;
            case 6:
                loadingCycle = 60;
                break;
            case 0:
            default:
                loadingCycle = Long.MAX_VALUE;
        }

        Dlog.i("테이블 로딩 주기 = " + loadingCycle);

        return loadingCycle;
    }

    // 테이블 모드에 알맞게 fragment 교체
    public void replaceTableFixedFragment() {
        // An empty table_fixed means list mode and shows TableList; any stored table code shows
        // TableSingle. Both targets are table screens, so replaceFragment also releases any table
        // lock that is held.
        String tabCode = ((App) getApplication()).getSharedPreferences().getString("table_fixed", "");
        if (StringUtils.isEmpty(tabCode)) {
            replaceFragment(FragmentID.TableList, fragment -> Log.d(TAG, "테이블 리스트 모드 진입"));

        } else {
            replaceFragment(FragmentID.TableSingle, fragment -> Log.d(TAG, "테이블 고정 모드 진입, 테이블 코드 = " + tabCode));
        }
    }

    // Left Drawer의 Table Fixed Mode TextView 값 업데이트
    private void updateTableFixedText() {
        // Shows the stored table's name and code. It falls back to the 'not used' text when
        // nothing is stored or when no TAB row has that code, since unique() returns null for no
        // match.
        String tabCode = ((App) getApplication()).getSharedPreferences().getString("table_fixed", "");
        if (StringUtils.isEmpty(tabCode)) {
            binding.leftLayout.tableFixedLayoutTxt.setText(getResources().getString(R.string.nouse));

        } else {
            TAB tabEntity = ((App) getApplication()).getDaoSession().getTABDao().queryBuilder()
                    .where(TABDao.Properties.TabCode.eq(tabCode))
                    .build()
                    .unique();

            if (tabEntity == null) {
                binding.leftLayout.tableFixedLayoutTxt.setText(getResources().getString(R.string.nouse));

            } else {
                binding.leftLayout.tableFixedLayoutTxt.setText(getString(R.string.table_name_code, tabEntity.getName(), tabEntity.getTabCode()));
            }
        }
    }

    // 언어 업데이트
    private void updateLanguage() {
        // conf LeftLayout title text view
        binding.leftLayout.configureTitleTxt.setText(getString(R.string.conf_title));
        // account
        binding.leftLayout.accountTitleTxt.setText(getString(R.string.conf_account_title)); // Title
        // Relabels every drawer entry from the current resources and preferences. It runs at
        // startup and on each language event. Each selection text uses a stored int as an index
        // into a string array, so every stored index must be valid for its array.
        binding.leftLayout.companyIdTitleTxt.setText(getString(R.string.conf_company_id)); // conf_company_id
        binding.leftLayout.storeIdTitleTxt.setText(getString(R.string.conf_store_id)); // conf_store_id
        binding.leftLayout.posIdTitleTxt.setText(getString(R.string.conf_pos_id)); // conf_pos_id
        // connection
        binding.leftLayout.connectionTitleTxt.setText(getResources().getString(R.string.connection_manager));
        binding.leftLayout.changeIpTitleTxt.setText(getResources().getString(R.string.connection_ip));
        binding.leftLayout.changeIpTxt.setText(((App) getApplication()).getSharedPreferences().getString("database_ip", ""));
        // device
        binding.leftLayout.orientationDisplayTitleTxt.setText(getString(R.string.orientation_display_moode));
        binding.leftLayout.orientationDisplayTxt.setText(getResources().getStringArray(R.array.orientation)
                [((App) getApplication()).getSharedPreferences().getInt("option_orientation", 0)]);
        // system
        binding.leftLayout.tableLoadingCycleTitleTxt.setText(getResources().getString(R.string.table_auto_refresh));
        binding.leftLayout.tableLoadingCycleTxt.setText(getResources().getStringArray(R.array.tableLoadingCycle)[((App) getApplication())
                .getSharedPreferences().getInt("table_loading_cycle", 0)]);
        // system / table fixed
        binding.leftLayout.tableFixedTitleTxt.setText(getString(R.string.table_fixed));
        // The generic title is set first and then replaced below, either by the 'not used' text or
        // by the table name and code, using the same logic as updateTableFixedText.
        binding.leftLayout.tableFixedLayoutTxt.setText(getString(R.string.table_fixed));
        String tabCode = ((App) getApplication()).getSharedPreferences().getString("table_fixed", ""); // Table fixed
        if (StringUtils.isEmpty(tabCode)) {
            binding.leftLayout.tableFixedLayoutTxt.setText(getResources().getString(R.string.nouse));
        } else {
            TAB tabEntity = ((App) getApplication()).getDaoSession().getTABDao().queryBuilder()
                    .where(TABDao.Properties.TabCode.eq(tabCode))
                    .build()
                    .unique();

            if (tabEntity == null) {
                binding.leftLayout.tableFixedLayoutTxt.setText(getResources().getString(R.string.nouse));
            } else {
                binding.leftLayout.tableFixedLayoutTxt.setText(getString(R.string.table_name_code, tabEntity.getName(), tabEntity.getTabCode()));
            }
        }
        // system / table fixed start
        binding.leftLayout.tableFixedStartTitleTxt.setText(getString(R.string.table_fixed_start));
        binding.leftLayout.tableFixedStartTxt.setText(getResources().getStringArray(R.array.tableFixedStartScreen)[((App) getApplication()).getSharedPreferences().getInt("table_fixed_start", 0)]);
        // system / table fixed banner start time
        binding.leftLayout.tableFixedStartBannerTimeTitleTxt.setText(getString(R.string.table_fixed_start_banner_time));
        binding.leftLayout.tableFixedStartBannerTimeTxt.setText(getResources().getStringArray(R.array.bannerInterval)[((App) getApplication()).getSharedPreferences().getInt("table_fixed_banner_start", 0)]);
        // system / table fixed banner time interval
        binding.leftLayout.tableFixedBannerTimeTitleTxt.setText(getString(R.string.table_fixed_start_banner_time_interval));
        binding.leftLayout.tableFixedBannerTimeTxt.setText(getResources().getStringArray(R.array.bannerInterval)[((App) getApplication()).getSharedPreferences().getInt("table_fixed_banner_interval", 0)]);
        // system / table fixed ordertotal hide
        binding.leftLayout.tableFixedOrderTotalHideTitleTxt.setText(getString(R.string.table_fixed_order_total_hide));
        binding.leftLayout.tableFixedOrderTotalHideTxt.setText(getResources().getStringArray(R.array.useSelect)[((App) getApplication()).getSharedPreferences().getInt("table_fixed_ordertotal_hide", 0)]);
        // system / order button blink
        binding.leftLayout.orderButtonBlinkTitleTxt.setText(getString(R.string.order_button_blink));
        // order_button_blink defaults to index 1 here and in onClickOrderButtonBlink, while the
        // other useSelect settings default to 0.
        binding.leftLayout.orderButtonBlinkTxt.setText(getResources().getStringArray(R.array.useSelect)[((App) getApplication()).getSharedPreferences().getInt("order_button_blink", 1)]);
        // system / menupan selection
        binding.leftLayout.menupanTitleText.setText(getString(R.string.menupan_title));
        // An empty menupan_code stands for the default entry that onClickMenupanLayout puts first,
        // so the localized default label is shown instead of the stored menupan_name.
        if (StringUtils.isEmpty(((App) getApplication()).getSharedPreferences().getString("menupan_code", ""))) {
            binding.leftLayout.menupanContentText.setText(getString(R.string.menupan_content_default));
        } else {
            String menupanName = ((App) getApplication()).getSharedPreferences().getString("menupan_name", "");
            binding.leftLayout.menupanContentText.setText(menupanName);
        }
        // system / menu border outline
        binding.leftLayout.menuBorderOutlineTitleTxt.setText(getString(R.string.menu_border_Outline_visible)); // menu_border_Outline_visible
        binding.leftLayout.menuBorderOutlineTxt.setText(getResources().getStringArray(R.array.useSelect)
                [((App) getApplication()).getSharedPreferences().getInt("menu_border_show", 0)]);
        // system / menu columns
        binding.leftLayout.menuColumnCountTitleTxt.setText(getString(R.string.menu_column_count)); // menu_column_count
        // menu_column_cnt holds the column count, not the index; onClickMenuColumnCount stores
        // index + 2. The default count of 4 therefore maps to index 2.
        binding.leftLayout.menuColumnCountTxt.setText(getResources().getStringArray(R.array.columnCounter)
                [((App) getApplication()).getSharedPreferences().getInt("menu_column_cnt", 4) - 2]);
        // system / menu details
        binding.leftLayout.menuDetailsTitleTxt.setText(getString(R.string.menu_details)); // menu_details
        binding.leftLayout.menuDetailsTxt.setText(getResources().getStringArray(R.array.useSelect)
                [((App) getApplication()).getSharedPreferences().getInt("menu_details", 0)]);
        // system / 부팅 후 자동 실행
        binding.leftLayout.autoRunBootTitleTxt.setText(getString(R.string.boot_auto_run));
        binding.leftLayout.autoRunBootDetailsTxt.setText(getResources().getStringArray(R.array.useSelect)
                [((App) getApplication()).getSharedPreferences().getInt("auto_run_after_boot", 0)]);
        // system / auto login
        binding.leftLayout.autoLoginTitleTxt.setText(getString(R.string.auto_log_in));
        binding.leftLayout.autoLoginDetailsTxt.setText(getResources().getStringArray(R.array.useSelect)
                [((App) getApplication()).getSharedPreferences().getInt("auto_login", 0)]);
        // system
        binding.leftLayout.systemTitleTxt.setText(getString(R.string.system_manager));
        // system / language
        binding.leftLayout.languageTitleTxt.setText(getString(R.string.language));
        binding.leftLayout.languageTxt.setText(getResources().getStringArray(R.array.language)
                [((App) getApplication()).getSharedPreferences().getInt("language", 0)]); // 0 : 한국어 / 1 : 영어 / 2 : 일본어
        // system / sync layout
        binding.leftLayout.syncTitleTxt.setText(getString(R.string.conf_sync_force));
        binding.leftLayout.syncTxt.setText(getString(R.string.sync_description));
        // help
        binding.leftLayout.licenseTitleTxt.setText(getString(R.string.license)); // Title
        // logout
        binding.leftLayout.logoutTxt.setText(getResources().getString(R.string.conf_logout));
        // close app
        binding.leftLayout.tvCloseApp.setText(R.string.close_app);
    }

    // 메인 화면으로 이동
    private void registerGoHome() {
        // Checks first after 10 s and then every 30 s. It acts only on SelectMenu, ModifierMenu,
        // SetMenu and Cart, and only after more than 300000 ms since lastActionTime. It then
        // returns to TableList, or to TableSingle when a table code is fixed. For example, if the
        // last screen change was 310 s ago, 310000 is more than 300000 and the screen is switched.
        // Because of the 30 s period, the switch can come up to 30 s after the five minutes run
        // out.
        Disposable disposable = Flowable.interval(10, 30, TimeUnit.SECONDS)
                .filter(aLong -> currentFragment != null)
                .filter(aLong -> StringUtils.equalsAny(currentFragment.getTag(),
                        FragmentID.SelectMenu.name(),
                        FragmentID.ModifierMenu.name(),
                        FragmentID.SetMenu.name(),
                        FragmentID.Cart.name()))
                .filter(aLong -> System.currentTimeMillis() - lastActionTime > ACTION_INTERVAL_TIME)
                .map(aLong -> ((App) getApplication()).getSharedPreferences().getString("table_fixed", ""))
                .compose(bindToLifecycle())
                .subscribe(
                        tabCode -> {
                            if (StringUtils.isEmpty(tabCode)) {
                                replaceFragment(FragmentID.TableList, fragment -> Log.d(TAG, "테이블 리스트 모드 진입"));

                            } else {
                                replaceFragment(FragmentID.TableSingle, fragment -> Log.d(TAG, "테이블 고정 모드 진입, 테이블 코드 = " + tabCode));
                            }
                        },
                        e -> Log.e(TAG, "홈으로 복귀중 예외 발생", e)
                );

        compositeDisposable.add(disposable);
    }

    // 프래그먼트 생성
    private void createFragment() {
        // Every screen is created once and added to one container in a single transaction.
        // commitNow makes the fragments exist before replaceFragment starts hiding and showing
        // them. Null instances are skipped, and the map's order does not matter because only one
        // fragment is shown at a time.
        fragmentMap.put(FragmentID.License, LicenseFragment.getInstance());
        fragmentMap.put(FragmentID.Login, LoginFragment.getInstance());
        fragmentMap.put(FragmentID.Splash, SplashFragment.getInstance());
        fragmentMap.put(FragmentID.TableList, TableListFragment.getInstance());
        fragmentMap.put(FragmentID.TableSingle, SingleTableFragment.getInstance());
        fragmentMap.put(FragmentID.SelectMenu, MenuSelectFragment.getInstance());
        fragmentMap.put(FragmentID.ModifierMenu, ModifierMenuFragment.getInstance());
        fragmentMap.put(FragmentID.SetMenu, SetMenuFragment.getInstance());
        fragmentMap.put(FragmentID.Cart, CartFragment.getInstance());

        final FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        for (Map.Entry<FragmentID, BaseFragment> entry : fragmentMap.entrySet()) {
            if (entry.getValue() != null) {
                fragmentTransaction.add(R.id.fragmentContainer, entry.getValue(), entry.getKey().name());
            }
        }

        fragmentTransaction.commitNow();
    }

    // 화면 교체
    public void replaceFragment(FragmentID fragmentName, Consumer<BaseFragment> consumer) {
        // set last action value
        resetLastActionTime();

        // 테이블 관련 화면 전환 시에만 락 해제
        if (fragmentName == FragmentID.TableList || fragmentName == FragmentID.TableSingle) {
            // Only a move to a table screen ends the ordering session. A lock taken by
            // checkAndLockTable therefore stays held across the menu, modifier, set and cart
            // screens, and is released when TableList or TableSingle is shown.
            releaseTableLockIfHeld();
        }

        // stop loading
        stopFragmentLoading();

        // 프래그먼트 교체
        final FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        Log.i(TAG, "entrySet = " + fragmentMap.entrySet());
        // Screens are switched by hiding all the fragments added earlier and showing the requested
        // one, never by replacing them, so each fragment keeps its state between visits.
        // commitAllowingStateLoss lets a switch go ahead even after the state has been saved, but
        // then the change is not part of the saved state.
        for (Map.Entry<FragmentID, BaseFragment> entry : fragmentMap.entrySet()) {
            fragmentTransaction.hide(entry.getValue());
        }

        BaseFragment fragment = fragmentMap.get(fragmentName);
        fragmentTransaction.show(fragment);
        fragmentTransaction.commitAllowingStateLoss();

        // currentFragment changes at once, even though the transaction commits asynchronously. The
        // consumer is passed to the fragment's own run method, which decides when it executes.
        currentFragment = fragment;
        if (consumer != null) {
            fragment.run(consumer);
        }

        Log.d(TAG, "프래그먼트 변경");

        // Every screen change restarts the advertising countdown with the banner start delay, for
        // example 5 s for the default index 0. The runnable itself then decides whether the new
        // screen qualifies.
        int tableFixedBannerStartTime = getBannerInterval(((App) getApplication()).getSharedPreferences().getInt("table_fixed_banner_start", 0)); // 배너 시작 시간

        // 프래그먼트 교체 시 광고 다이얼로그 핸들러 초기화
        showIntroImageDialogHandler.removeCallbacksAndMessages(null);
        showIntroImageDialogHandler.postDelayed(showIntroImageDialogRunnable, tableFixedBannerStartTime * 1000L);
    }

    // 테이블 락 확인 API가 404(미지원) 인지 확인
    private boolean isTableLockApiAbsent(Throwable throwable) {
        // Only an HTTP 404 counts as the API being absent. Any other status, a timeout or a
        // parsing error is treated as a real failure.
        return throwable instanceof HttpException && ((HttpException) throwable).code() == 404;
    }

    // 테이블 락 확인 후 문제 없으면 락 설정 후 runnable 실행
    public void checkAndLockTable(String tabCode, Runnable runnable) {
        // Locks a table in two steps before ordering: it asks the server whether the table is
        // free, and lockTable then takes the lock and runs runnable. A RET_CODE of 1 means the
        // table is in use and 0 means it is free. A null code is mapped to 9, and that or any
        // other code is treated as an error. A 404 turns tableLockSupported off, after which
        // runnable runs at once without any network call.
        App app = (App) getApplication();
        Store store = app.getStore();

        // 서버가 테이블 락 API를 지원하지 않으면(404) 락 없이 기존 로직으로 진입
        if (!tableLockSupported) {
            if (runnable != null) runnable.run();
            return;
        }

        // The loading view is shown before the request and hidden on each outcome, except a free
        // table, where lockTable hides it after the second request.
        startFragmentLoading();
        Disposable disposable = app.getNetworkOrderService().getTableLockCheck(
                store.getCompanyId(),
                store.getStoreId(),
                store.getPosId(),
                app.getLanguageStr(),
                tabCode,
                store.getPosId()
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(
                        responseTableOrder -> {
                            int retCode = responseTableOrder.getRetCode() == null ? 9 : responseTableOrder.getRetCode();
                            if (retCode == 1) { // 다른 POS 또는 고객이 주문 중 -> 주문 불가
                                stopFragmentLoading();
                                // Shows the server's message when it is not blank; otherwise the
                                // generic in-use text is shown.
                                showTableLockDialog(StringUtils.defaultIfBlank(responseTableOrder.getRetMsg(), getString(R.string.table_lock_in_use)));

                            } else if (retCode == 0) { // 락 설정 가능 -> 테이블 락 설정 후 주문 화면 이동
                                lockTable(tabCode, runnable);

                            } else { // 그 외 에러
                                stopFragmentLoading();
                                showTableLockDialog(getString(R.string.table_lock_error));
                            }
                        },
                        e -> {
                            stopFragmentLoading();
                            if (isTableLockApiAbsent(e)) { // 서버에 테이블 락 API가 아직 전파되지 않은 경우
                                Log.w(TAG, "테이블 락 확인 API 미지원(404), 기존 로직으로 진입");
                                // Later calls skip the server entirely, because this class never
                                // sets the flag back to true.
                                tableLockSupported = false;
                                if (runnable != null) runnable.run();
                            } else {
                                LogManager.INSTANCE.logError(TAG, "테이블 락 확인 실패", e);
                                Log.e(TAG, "테이블 락 확인중 예외 발생", e);
                                showTableLockDialog(getString(R.string.table_lock_error));
                            }
                        }
                );

        compositeDisposable.add(disposable);
    }

    // 테이블 락 설정 후 runnable 실행
    private void lockTable(String tabCode, Runnable runnable) {
        // Sends a lock request with true as the third argument, using the store's POS id. Only a
        // RET_CODE of 0 records the table in App through setLockedTabCode, which
        // releaseTableLockIfHeld reads later. Any other code is reported as in use, and runnable
        // does not run. A 404 here also turns locking off and continues without a lock.
        App app = (App) getApplication();
        Store store = app.getStore();

        Disposable disposable = app.getNetworkOrderService().setTableLock(
                store.getCompanyId(),
                store.getStoreId(),
                store.getPosId(),
                app.getLanguageStr(),
                new RequestTableLock(tabCode, store.getPosId(), true)
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(
                        responseTableOrder -> {
                            // Hidden first, because this is the last request of the lock flow,
                            // whatever its result.
                            stopFragmentLoading();
                            int retCode = responseTableOrder.getRetCode() == null ? 9 : responseTableOrder.getRetCode();
                            if (retCode == 0) { // 락 설정 성공 -> 주문 화면 이동
                                app.setLockedTabCode(tabCode); // 이후 테이블 관련 화면 진입 전까지 락 유지
                                if (runnable != null) runnable.run();
                            } else { // 그 외 에러
                                showTableLockDialog(getString(R.string.table_lock_in_use));
                            }
                        },
                        e -> {
                            stopFragmentLoading();
                            if (isTableLockApiAbsent(e)) { // 서버에 테이블 락 API가 아직 전파되지 않은 경우
                                Log.w(TAG, "테이블 락 설정 API 미지원(404), 기존 로직으로 진입");
                                tableLockSupported = false;
                                if (runnable != null) runnable.run();
                            } else {
                                LogManager.INSTANCE.logError(TAG, "테이블 락 설정 실패", e);
                                Log.e(TAG, "테이블 락 설정중 예외 발생", e);
                                showTableLockDialog(getString(R.string.table_lock_error));
                            }
                        }
                );

        compositeDisposable.add(disposable);
    }

    // 주문 화면을 벗어났을 때 걸어둔 테이블 락 해제 (비동기, 실패해도 화면 전환은 막지 않음)
    public void releaseTableLockIfHeld() {
        // Releases the table recorded by lockTable with the same request type, passing false as
        // the third argument. The response is only logged and nothing waits for it. With no
        // recorded table, it returns at once, which also covers servers where locking was turned
        // off.
        App app = (App) getApplication();
        String tabCode = app.getLockedTabCode();
        if (StringUtils.isEmpty(tabCode)) {
            return;
        }

        // 중복 해제 요청을 방지하기 위해 먼저 로컬 상태를 비움
        app.setLockedTabCode(null);

        Store store = app.getStore();
        // tabCode was read into a local before the App state was cleared, so the request and the
        // log lines still name the released table. This subscription is tied only to
        // compositeDisposable, not to bindToLifecycle.
        Disposable disposable = app.getNetworkOrderService().setTableLock(
                store.getCompanyId(),
                store.getStoreId(),
                store.getPosId(),
                app.getLanguageStr(),
                new RequestTableLock(tabCode, store.getPosId(), false)
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        responseTableOrder -> {
                            int retCode = responseTableOrder.getRetCode() == null ? 9 : responseTableOrder.getRetCode();
                            if (retCode == 0) {
                                Log.d(TAG, "테이블 락 해제 완료, tabCode = " + tabCode);
                            } else {
                                Log.w(TAG, "테이블 락 해제 응답 비정상, RET_CODE = " + retCode + ", tabCode = " + tabCode);
                            }
                        },
                        e -> {
                            LogManager.INSTANCE.logError(TAG, "테이블 락 해제 실패", e);
                            Log.e(TAG, "테이블 락 해제중 예외 발생, tabCode = " + tabCode, e);
                        }
                );

        compositeDisposable.add(disposable);
    }

    // 테이블 락 관련 알림 다이얼로그 표시
    private void showTableLockDialog(String message) {
        // Only one lock alert is kept. A dialog that is still visible in the shared field is
        // dismissed before the new one replaces the reference.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }

        // Like every dialog in this class, it hides the navigation bar on the dialog window when
        // shown, and again on the activity window after it is dismissed.
        dialog = new MaterialDialog.Builder(this)
                .content(message)
                .positiveText(getResources().getString(R.string.confirm))
                .onPositive((dialog1, which) -> dialog1.dismiss())
                .showListener(dialogInterface -> hideNavigationBar(getWindowByClass(dialogInterface)))
                .dismissListener(dialogInterface -> hideNavigationBar(getWindowByClass(this)))
                .show();
    }

    // fragment loading view visible
    public void startFragmentLoading() {
        binding.fLoadingView.setVisibility(View.VISIBLE);
    }

    // fragment loading view gone
    public void stopFragmentLoading() {
        binding.fLoadingView.setVisibility(View.GONE);
    }

    // 배너 이미지가 존재하는지 확인 후 반환
    private boolean checkBannerImageExist() {
        // Returns true when any of four BAS_D rows with BAS_CODE I1 and serial numbers 100 to 103
        // has a non-empty DATA1 file name. All four are queried even when the first already has
        // one.
        String bannerImageFileName1 = getUploadedImageFileName("I1", "100");
        String bannerImageFileName2 = getUploadedImageFileName("I1", "101");
        String bannerImageFileName3 = getUploadedImageFileName("I1", "102");
        String bannerImageFileName4 = getUploadedImageFileName("I1", "103");

        return !StringUtils.isEmpty(bannerImageFileName1) || !StringUtils.isEmpty(bannerImageFileName2) || !StringUtils.isEmpty(bannerImageFileName3) || !StringUtils.isEmpty(bannerImageFileName4);
    }

    // 업로드 된 이미지 파일 이름 반환
    private String getUploadedImageFileName(String basCode, String basSno) {
        // Looks up the single BAS_D row that matches both the serial number and the code. A
        // missing row, an empty DATA1 or any exception from the query gives an empty string, so
        // callers only need to test isEmpty.
        try {
            BAS_D bannerImageEntity = ((App) getApplication()).getDaoSession().getBAS_DDao().queryBuilder()
                    .where(BAS_DDao.Properties.BAS_SNO.eq(basSno), BAS_DDao.Properties.BAS_CODE.eq(basCode))
                    .unique();

            if (bannerImageEntity != null && !StringUtils.isEmpty(bannerImageEntity.getDATA1())) {
                return bannerImageEntity.getDATA1();
            }

        } catch (Exception e) {
            Log.e(TAG, "업로드 된 이미지 파일 이름을 가져오던 중 예외 발생", e);
        }

        return "";
    }

    // 테이블 고정 모드일 때 마지막으로 터치한 시간 reset
    public void resetLastTouchTimeInTableSingle() {
        // Restarts the idle time that the advertising runnable compares against the banner start
        // delay.
        lastTouchTimeInSingleTable = System.currentTimeMillis();
    }

    // 테이블 고정 모드일 때 배너 광고가 보이면 터치 이벤트 발생. 마지막으로 터치한 시간 disable()
    public void disableLastTouchTimeInTableSingle() {
        // With Long.MAX_VALUE stored, currentTimeMillis minus this value is negative. The runnable
        // then keeps posting itself without showing the dialog until
        // resetLastTouchTimeInTableSingle records a real time again.
        lastTouchTimeInSingleTable = Long.MAX_VALUE;
    }

    // 왼쪽 레이아웃 닫기 버튼
    private void onClickCloseBtn(View v) {
        binding.drawerLayout.closeDrawer(GravityCompat.START);
    }

    // 아이피 변경 선택
    private void onClickChangeIpLayout(View v) {
        // Works only for a logged-in store: if the company, store or POS id is empty, it shows a
        // toast and stops. Otherwise it fetches the POS list, keeps entries that have an IP, and
        // offers them in a single-choice dialog. Picking one, or typing an address in the manual
        // dialog, saves database_ip, rebuilds the order network service for that address and
        // updates the drawer text.
        Log.d(TAG, "아이피 변경");

        App app = (App) getApplication();
        Store store = app.getStore();
        Log.d(TAG, "상점 정보 = " + store.toString());
        if (StringUtils.isAnyEmpty(store.getCompanyId(), store.getStoreId(), store.getPosId())) {
            Toast.makeText(this, getResources().getString(R.string.ip_change_login_after), Toast.LENGTH_SHORT).show();
            return;
        }

        // blockingGet waits on the calling thread, which is the UI thread for this click, until
        // the POS list request finishes; an error is logged and gives an empty list, so the
        // picker still offers manual entry.
        List<POS> posList = app.getNetworkService().getPosObservable(
                app.getStore().getCompanyId(),
                app.getStore().getStoreId(),
                app.getStore().getPosId(),
                getMapFromTime(Constants.LAST_UPDATE)
        ).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMapIterable(posArrayList -> posArrayList)
                .filter(i -> StringUtils.isNotEmpty(MapUtils.getString(i, "IP", "")))
                .map(i -> {
                    // Each raw map becomes a POS entity, and any missing key defaults to an empty
                    // string or false.
                    POS posEntity = new POS();
                    posEntity.setPOS_CODE(MapUtils.getString(i, "POS_CODE", ""));
                    posEntity.setPOS_SECTION(MapUtils.getString(i, "POS_SECTION", ""));
                    posEntity.setNAME(MapUtils.getString(i, "NAME", ""));
                    posEntity.setTABGROUP_CODE(MapUtils.getString(i, "TABGROUP_CODE", ""));
                    posEntity.setTRANS_FLAG(MapUtils.getBooleanValue(i, "TRANS_FLAG", false));
                    posEntity.setUSE_FLAG(MapUtils.getBooleanValue(i, "USE_FLAG", false));
                    posEntity.setLANG(MapUtils.getString(i, "LANG", ""));
                    posEntity.setMOD_EMP(MapUtils.getString(i, "MOD_EMP", ""));
                    posEntity.setMOD_DATE(MapUtils.getString(i, "MOD_DATE", ""));
                    posEntity.setUSE_CASHIER_AUTOLOGIN(MapUtils.getBooleanValue(i, "USE_CASHIER_AUTOLOGIN", false));
                    posEntity.setHIDE(MapUtils.getBooleanValue(i, "HIDE", false));
                    posEntity.setIP(MapUtils.getString(i, "IP", ""));
                    return posEntity;
                })
                .toList()
                .doOnError(e -> LogManager.INSTANCE.logError(TAG, "POS 정보 조회 실패", e))
                .onErrorReturnItem(new ArrayList<>())
                .blockingGet();
        Log.d(TAG, "포스 리스트 = " + posList);

        // The manual-entry builder is prepared first but is shown only from the picker's neutral
        // button. The input callback only logs, so the typed address is read from the edit text
        // when the positive button is pressed.
        MaterialDialog.Builder dlgBuilder = new MaterialDialog.Builder(this)
                .title(R.string.ip_manual)
                .content(R.string.conf_connection_content)
                .inputType(InputType.TYPE_TEXT_FLAG_CAP_WORDS)
                .input("192.168.0.2", "", (dialog1, input) -> Log.d(TAG, "dialog1 input = " + input))
                .onPositive((dialog1, which) -> {
                    String str = "";
                    if (dialog1.getInputEditText() != null) {
                        str = dialog1.getInputEditText().getText().toString();
                    }

                    if (StringUtils.isEmpty(str)) {
                        Toast.makeText(app, R.string.conf_connection_content, Toast.LENGTH_SHORT).show();

                    } else {
                        // commit writes synchronously, so the read that follows returns the
                        // address just entered, and the order service is rebuilt against it.
                        app.getSharedPreferences().edit().putString("database_ip", str).commit();
                        app.createNetworkOrderService(app.getSharedPreferences().getString("database_ip", ""));
                        binding.leftLayout.changeIpTxt.setText(app.getSharedPreferences().getString("database_ip", ""));
                        dialog.dismiss();
                    }
                })
                .negativeText(getResources().getString(R.string.cancel))
                .onNegative((dialog1, which) -> dialog1.dismiss())
                .showListener(dialogInterface -> hideNavigationBar(getWindowByClass(dialogInterface)))
                .dismissListener(dialogInterface -> hideNavigationBar(getWindowByClass(this)))
                .canceledOnTouchOutside(false)
        ;

        // The labels come from each POS's name and IP in list order, so the dialog's selected
        // index can be used directly as an index into posList.
        try (Stream<String> posIpListStream = Stream.ofNullable(posList)
                .map(pos -> getString(R.string.pos_name_ip, pos.getNAME(), pos.getIP()))
            ) {
            dialog = new MaterialDialog.Builder(this)
                    .title(getResources().getString(R.string.conf_connection_title))
                    .items(posIpListStream.toList())
                    .itemsCallbackSingleChoice(-1, (dialog1, view1, which, text) -> true)
                    .positiveText(getResources().getString(R.string.confirm))
                    .onPositive((dialog1, which) -> {
                        // autoDismiss(false) keeps the picker open until a valid choice is made. A
                        // selected index of -1 (nothing chosen) shows a toast and returns, and
                        // only a POS with an IP closes the picker. The IP filter in the pipeline
                        // has already removed entries with an empty IP.
                        int idx = dialog1.getSelectedIndex();
                        if (idx < 0) {
                            Toast.makeText(app, R.string.conf_connection_content, Toast.LENGTH_SHORT).show();

                            return;
                        }

                        POS selPos = posList.get(idx);
                        if (StringUtils.isEmpty(selPos.getIP())) {
                            Toast.makeText(app, R.string.conf_connection_content, Toast.LENGTH_SHORT).show();

                        } else {
                            app.getSharedPreferences().edit().putString("database_ip", selPos.getIP()).commit();
                            app.createNetworkOrderService(app.getSharedPreferences().getString("database_ip", ""));
                            binding.leftLayout.changeIpTxt.setText(app.getSharedPreferences().getString("database_ip", ""));
                            dialog1.dismiss();
                        }
                    })
                    // 처음실행시 조회된 IP가 없을 경우 수동 입력 진입
                    .neutralText(getResources().getString(R.string.ip_manual))
                    .onNeutral((dialogInterface, which) -> dlgBuilder.show())
                    .negativeText(getResources().getString(R.string.cancel))
                    .onNegative((dialog1, which) -> dialog1.dismiss())
                    .showListener(dialogInterface -> hideNavigationBar(getWindowByClass(dialogInterface)))
                    .dismissListener(dialogInterface -> hideNavigationBar(getWindowByClass(this)))
                    .canceledOnTouchOutside(false)
                    .autoDismiss(false)
                    .show();

        } catch (Exception e) {
            // Any exception while building the picker is only logged, so the drawer click then
            // shows nothing.
            Log.e(TAG, "마스터 접속 주소 다이얼로그 생성중 예외 발생", e);
        }
    }

    // POS 조회 요청 파라미터 생성
    private static Map<String, Object> getMapFromTime(String lastUpdate) {
        // Builds the read-only, single-entry request map LAST_UPDATE → lastUpdate for the POS
        // query. It uses an anonymous HashMap subclass whose initializer logs the value and puts
        // the entry.
        return Collections.unmodifiableMap(new HashMap<String, Object>() {
            {
                Log.d(TAG, "getMapFromTime is called. lastUpdate = " + lastUpdate);
                put("LAST_UPDATE", lastUpdate);
            }
        });
    }

    // 화면방향 선택
    private void onClickOrientationDisplayLayout(View v) {
        // Like the drawer settings below, the dialog preselects the stored index. The
        // single-choice callback returns true so the radio selection can change without closing,
        // and the positive button reads getSelectedIndex. Here the index is only saved and shown;
        // no orientation is applied, and the apply_after_reboot toast follows.
        final int oriDisplayIdx = ((App) getApplication()).getSharedPreferences().getInt("option_orientation", 0);
        dialog = new MaterialDialog.Builder(this)
                .title(getString(R.string.orientation_display_moode))
                .content(getString(R.string.orientation_display_moode_desc))
                .items(R.array.orientation)
                .itemsCallbackSingleChoice(oriDisplayIdx, (dialog1, view, which, text) -> true)
                .positiveText(R.string.confirm)
                .onPositive((dialog1, which) -> {
                    int idx = dialog1.getSelectedIndex();
                    ((App) getApplication()).getSharedPreferences().edit().putInt("option_orientation", idx).commit();

                    String selectedItem = getResources().getStringArray(R.array.orientation)[idx];
                    binding.leftLayout.orientationDisplayTxt.setText(selectedItem);

                    ((App) getApplication()).getToast().showToast(R.string.apply_after_reboot, Toast.LENGTH_SHORT);

                })
                .negativeText(R.string.cancel)
                .onNegative((dialog1, which) -> dialog1.dismiss())
                .showListener(dialogInterface -> hideNavigationBar(getWindowByClass(dialogInterface)))
                .dismissListener(dialogInterface -> hideNavigationBar(getWindowByClass(this)))
                .show();
    }

    // 테이블 로딩 주기 선택
    private void onClickTableLoadingCycleLayout(View v) {
        // Saving sends event_table_loading_cycle_changed, whose subscriber in initFlowableEvent
        // calls registerTableLoading, so the new cycle applies at once. For example, picking index
        // 5 stores 5 and restarts the refresh every 30 s.
        final int tableLoadingIndex = ((App) getApplication()).getSharedPreferences().getInt("table_loading_cycle", 0);
        Log.d(TAG, "tableLoadingIndex = " + tableLoadingIndex);
        dialog = new MaterialDialog.Builder(this)
                .title(R.string.table_auto_refresh)
                .items(R.array.tableLoadingCycle)
                .itemsCallbackSingleChoice(tableLoadingIndex, (dialog1, view, which, text) -> true)
                .positiveText(R.string.confirm)
                .onPositive((dialog1, which) -> {
                    int selectedIdx = dialog1.getSelectedIndex();
                    Dlog.d("selectedIndex = " + selectedIdx);
                    ((App) getApplication()).getSharedPreferences().edit().putInt("table_loading_cycle", selectedIdx).commit();

                    String selectedValue = getResources().getStringArray(R.array.tableLoadingCycle)[selectedIdx];
                    Dlog.d("selectedValue = " + selectedValue);
                    binding.leftLayout.tableLoadingCycleTxt.setText(selectedValue);

                    RxBus.get().withKey(R.id.event_table_loading_cycle_changed)
                            .send(String.format("table loading cycle changed to %s", selectedValue));
                })
                .negativeText(R.string.cancel)
                .onNegative((dialog1, which) -> dialog1.dismiss())
                .showListener(dialogInterface -> hideNavigationBar(getWindowByClass(dialogInterface)))
                .dismissListener(dialogInterface -> hideNavigationBar(getWindowByClass(this)))
                .show();
    }

    // 테이블 고정 모드 선택
    private void onClickTableFixedLayout(View v) {
        // Lists 'not used' first, followed by the names of all tables that are not hidden. Dialog
        // index 0 clears fixed mode, and index n selects tabList.get(n - 1).
        String tabCode = ((App) getApplication()).getSharedPreferences().getString("table_fixed", "");
        Log.d(TAG, "테이블 번호 = " + tabCode);

        List<TAB> tabList = ((App) getApplication()).getDaoSession().getTABDao().queryBuilder()
                .where(TABDao.Properties.Hide.eq(false))
                .build()
                .list();
        Log.d(TAG, "테이블 리스트 = " + tabList);

        List<String> tabNameList = new ArrayList<>();
        tabNameList.add(getString(R.string.nouse));
        try (
                Stream<String> tabNameListStream = Stream.ofNullable(tabList)
                        .map(TAB::getName)
        ) {
            tabNameList.addAll(tabNameListStream.toList());
            Log.d(TAG, "테이블 이름 리스트 = " + tabNameList);

        } catch (Exception e) {
            Log.e(TAG, "테이블 이름 리스트 처리중 예외 발생", e);
        }

        int tabNameListIdx = -1;
        try (
                Stream<String> tabCodeListStream = Stream.ofNullable(tabList)
                        .map(TAB::getTabCode)
        ) {
            final List<String> list = tabCodeListStream.toList();
            tabNameListIdx = list.indexOf(tabCode);
            Log.d(TAG, "선택된 테이블 모드 = " + tabNameListIdx);

        } catch (Exception e) {
            Log.e(TAG, "선택된 테이블 모드 처리중 예외 발생", e);
        }

        // indexOf gives -1 when the stored code is empty or not among the listed tables, and
        // adding 1 turns that into 0, the 'not used' item. For example, codes [A, B] with B stored
        // give 1 + 1 = 2.
        int selectedTableIdx = tabNameListIdx + 1;
        dialog = new MaterialDialog.Builder(this)
                .title(getString(R.string.table_fixed))
                .content(getString(R.string.table_fixed_desc))
                .items(tabNameList)
                .itemsCallbackSingleChoice(selectedTableIdx, (dialog1, view, which, text) -> true)
                .positiveText(R.string.confirm)
                .onPositive((dialog1, which) -> {
                    final int selectedIdx = dialog1.getSelectedIndex();

                    // An empty string is the stored value for 'not used', the same value that
                    // replaceTableFixedFragment and the advertising runnable test with isEmpty.
                    String selectedValue = "";
                    if (selectedIdx > 0) {
                        selectedValue = tabList.get(selectedIdx - 1).getTabCode();
                    }

                    ((App) getApplication()).getSharedPreferences().edit().putString("table_fixed", selectedValue).commit();
                    ((App) getApplication()).loadSharedMap();
                    // After the preference is committed and App's shared map is reloaded, the
                    // event reaches both subscribers set up in initFlowableEvent: the screen
                    // switch and the drawer text update.
                    RxBus.get().withKey(R.id.event_table_fixed_changed)
                            .send(String.format("table fixed changed to %s", selectedValue));
                })
                .negativeText(R.string.cancel)
                .onNegative((dialog1, which) -> dialog1.dismiss())
                .showListener(dialogInterface -> hideNavigationBar(getWindowByClass(dialogInterface)))
                .dismissListener(dialogInterface -> hideNavigationBar(getWindowByClass(this)))
                .show();
    }

    // 테이블 고정 모드 시작 페이지 선택
    private void onClickTableFixedStartLayout(View v) {
        // Stores the start-page index, and the advertising runnable shows banners only while it is
        // 0. Its subscriber only logs the event sent after saving.
        final int selectedIdx = ((App) getApplication()).getSharedPreferences().getInt("table_fixed_start", 0);
        dialog = new MaterialDialog.Builder(this)
                .title(getString(R.string.table_fixed_start))
                .content(getString(R.string.table_fixed_start_desc))
                .items(R.array.tableFixedStartScreen)
                .itemsCallbackSingleChoice(selectedIdx, (dialog1, view, which, text) -> true)
                .positiveText(R.string.confirm)
                .onPositive((dialog1, which) -> {
                    int idx = dialog1.getSelectedIndex();
                    ((App) getApplication()).getSharedPreferences().edit().putInt("table_fixed_start", idx).commit();
                    ((App) getApplication()).loadSharedMap();

                    String selectedItem = getResources().getStringArray(R.array.tableFixedStartScreen)[idx];
                    binding.leftLayout.tableFixedStartTxt.setText(selectedItem);

                    RxBus.get().withKey(R.id.event_table_fixed_start_changed)
                            .send(String.format("table fixed start page changed to %s", selectedItem));
                })
                .negativeText(R.string.cancel)
                .onNegative((dialog1, which) -> dialog1.dismiss())
                .showListener(dialogInterface -> hideNavigationBar(getWindowByClass(dialogInterface)))
                .dismissListener(dialogInterface -> hideNavigationBar(getWindowByClass(this)))
                .show();
    }

    // 테이블 고정 모드 배너 시작 시간 선택
    private void onClickTableFixedStartBannerTimeLayout(View v) {
        // Both banner settings store an index into bannerInterval, which getBannerInterval turns
        // into seconds. A new start delay applies from the next scheduling, because a run that is
        // already posted keeps its old delay.
        final int selectedIdx = ((App) getApplication()).getSharedPreferences().getInt("table_fixed_banner_start", 0);
        dialog = new MaterialDialog.Builder(this)
                .title(getString(R.string.table_fixed_start_banner_time))
                .items(R.array.bannerInterval)
                .itemsCallbackSingleChoice(selectedIdx, (dialog1, view, which, text) -> true)
                .positiveText(R.string.confirm)
                .onPositive((dialog1, which) -> {
                    int idx = dialog1.getSelectedIndex();
                    ((App) getApplication()).getSharedPreferences().edit().putInt("table_fixed_banner_start", idx).commit();
                    ((App) getApplication()).loadSharedMap();

                    String selectedItem = getResources().getStringArray(R.array.bannerInterval)[idx];
                    binding.leftLayout.tableFixedStartBannerTimeTxt.setText(selectedItem);
                })
                .negativeText(R.string.cancel)
                .onNegative((dialog1, which) -> dialog1.dismiss())
                .showListener(dialogInterface -> hideNavigationBar(getWindowByClass(dialogInterface)))
                .dismissListener(dialogInterface -> hideNavigationBar(getWindowByClass(this)))
                .show();
    }

    // 테이블 고정 모드 배너 시간 간격 선택
    private void onClickTableFixedBannerTimeLayout(View v) {
        // The interval index is read the next time the advertising runnable shows a dialog, and is
        // passed to setBannerRefreshTime in seconds.
        final int selectedIdx = ((App) getApplication()).getSharedPreferences().getInt("table_fixed_banner_interval", 0);
        dialog = new MaterialDialog.Builder(this)
                .title(getString(R.string.table_fixed_start_banner_time_interval))
                .items(R.array.bannerInterval)
                .itemsCallbackSingleChoice(selectedIdx, (dialog1, view, which, text) -> true)
                .positiveText(R.string.confirm)
                .onPositive((dialog1, which) -> {
                    int idx = dialog1.getSelectedIndex();
                    ((App) getApplication()).getSharedPreferences().edit().putInt("table_fixed_banner_interval", idx).commit();
                    ((App) getApplication()).loadSharedMap();

                    String selectedItem = getResources().getStringArray(R.array.bannerInterval)[idx];
                    binding.leftLayout.tableFixedBannerTimeTxt.setText(selectedItem);
                })
                .negativeText(R.string.cancel)
                .onNegative((dialog1, which) -> dialog1.dismiss())
                .showListener(dialogInterface -> hideNavigationBar(getWindowByClass(dialogInterface)))
                .dismissListener(dialogInterface -> hideNavigationBar(getWindowByClass(this)))
                .show();
    }

    // 테이블 고정 모드 시 하단부 주문 합계 표시 여부 결정
    private void onClickTableFixedOrderTotalHide(View v) {
        // Stores the index and relabels the drawer only. Unlike the menu settings, it neither
        // reloads App's shared map nor sends an event; only the apply_after_reboot toast follows.
        int oriOrderTotalHideIdx = ((App) getApplication()).getSharedPreferences().getInt("table_fixed_ordertotal_hide", 0);
        dialog = new MaterialDialog.Builder(this)
                .title(getString(R.string.table_fixed_order_total_hide))
                .content(getString(R.string.table_fixed_order_total_hide_desc))
                .items(R.array.useSelect)
                .itemsCallbackSingleChoice(oriOrderTotalHideIdx, (dialog1, view, which, text) -> true)
                .positiveText(R.string.confirm)
                .onPositive((dialog1, which) -> {
                    int selectedIdx = dialog1.getSelectedIndex();
                    ((App) getApplication()).getSharedPreferences().edit().putInt("table_fixed_ordertotal_hide", selectedIdx).commit();

                    String selectedValue = getResources().getStringArray(R.array.useSelect)[selectedIdx];
                    binding.leftLayout.tableFixedOrderTotalHideTxt.setText(selectedValue);

                    ((App) getApplication()).getToast().showToast(R.string.apply_after_reboot, Toast.LENGTH_SHORT);
                })
                .negativeText(R.string.cancel)
                .onNegative((dialog1, which) -> dialog1.dismiss())
                .showListener(dialogInterface -> hideNavigationBar(getWindowByClass(dialogInterface)))
                .dismissListener(dialogInterface -> hideNavigationBar(getWindowByClass(this)))
                .show();
    }

    // 주문 버튼 깜빡임 효과 설정
    private void onClickOrderButtonBlink(View v) {
        // Same pattern as the previous setting, except that the preselected index defaults to 1
        // when nothing has been saved.
        int oriOrderButtonBlinkIdx = ((App) getApplication()).getSharedPreferences().getInt("order_button_blink", 1);
        dialog = new MaterialDialog.Builder(this)
                .title(getString(R.string.order_button_blink))
                .content(getString(R.string.order_button_blink_desc))
                .items(R.array.useSelect)
                .itemsCallbackSingleChoice(oriOrderButtonBlinkIdx, (dialog1, view, which, text) -> true)
                .positiveText(R.string.confirm)
                .onPositive((dialog1, which) -> {
                    int selectedIdx = dialog1.getSelectedIndex();
                    ((App) getApplication()).getSharedPreferences().edit().putInt("order_button_blink", selectedIdx).commit();

                    String selectedValue = getResources().getStringArray(R.array.useSelect)[selectedIdx];
                    binding.leftLayout.orderButtonBlinkTxt.setText(selectedValue);

                    ((App) getApplication()).getToast().showToast(R.string.apply_after_reboot, Toast.LENGTH_SHORT);
                })
                .negativeText(R.string.cancel)
                .onNegative((dialog1, which) -> dialog1.dismiss())
                .showListener(dialogInterface -> hideNavigationBar(getWindowByClass(dialogInterface)))
                .dismissListener(dialogInterface -> hideNavigationBar(getWindowByClass(this)))
                .show();
    }

    // 메뉴판 선택
    private void onClickMenupanLayout(View v) {
        // 1. 메뉴판 정보 네트워크 통신
        Store store = ((App) getApplication()).getStore();
        // The list starts with a default entry whose MENUPAN_CODE is empty. The server's menupan
        // maps are appended as they arrive. The dialog opens when the request completes or fails,
        // so the default entry can always be chosen.
        ArrayList<Map<String, Object>> menupanNameList = new ArrayList<>();
        // "직원 메뉴판" 추가
        Map<String, Object> menupanMap = new HashMap<>();
        menupanMap.put("MENUPAN_CODE", "");
        menupanMap.put("NAME", getString(R.string.menupan_content_default));
        menupanNameList.add(menupanMap);

        Disposable disposable = ((App) getApplication()).getNetworkService().getEmpMenupan(
                store.getCompanyId(),
                store.getStoreId()
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(
                        menupanList -> {
                            Log.d(TAG, "메뉴판 API 응답 = " + menupanList);
                            // Each list that is emitted is appended, so the dialog shows
                            // everything received before completion, after the default entry.
                            menupanNameList.addAll(menupanList);
                        },
                        e -> {
                            LogManager.INSTANCE.logError(TAG, "메뉴판 리스트 조회 실패", e);
                            Log.e(TAG, "메뉴판 API 응답중 예외 발생", e);
                            // 실패해도 직원 메뉴판은 선택할 수 있게 다이얼로그 띄우기
                            showMenupanDialog(menupanNameList);
                        },
                        () -> {
                            Log.d(TAG, "메뉴판 API 통신 완료");
                            // 2. 통신 완료 후 다이얼로그 띄우기
                            showMenupanDialog(menupanNameList);
                        }
                );

        compositeDisposable.add(disposable);
    }

    // 네트워크 통신 성공 후 메뉴판 선택 다이얼로그 생성
    private void showMenupanDialog(ArrayList<Map<String, Object>> menupanNameList) {
        // Preselects the entry whose MENUPAN_CODE equals the saved code. With nothing saved, the
        // empty code matches the default entry at index 0. If several entries share the code, the
        // last one wins.
        String menupanCodeConfigs = ((App) getApplication()).getSharedPreferences().getString("menupan_code", "");
        // 명칭 리스트, 직전 설정된 메뉴판 인덱스 파악
        ArrayList<String> menupanName = new ArrayList<>();
        int checkIndex = 0;
        for (Map<String, Object> map : menupanNameList) {
            menupanName.add((String) map.get("NAME"));
            if (menupanCodeConfigs.equals(map.get("MENUPAN_CODE"))) {
                checkIndex = menupanName.size() - 1;
            }
        }

        // 다이얼로그 생성
        dialog = new MaterialDialog.Builder(this)
            .title(getString(R.string.menupan_title))
            .content(getString(R.string.menupan_desc))
            .items(menupanName)
            .itemsCallbackSingleChoice(checkIndex, (dialog1, view, which, text) -> true)
            .positiveText(R.string.confirm)
            .onPositive((dialog1, which) -> {
                // selectedIndex is a valid index into menupanNameList because the names were added
                // in the same order. A null code from the server is saved as an empty string, so
                // it shows the same default label as the first entry.
                int selectedIndex = dialog1.getSelectedIndex();
                String selectedCode = (menupanNameList.get(selectedIndex).get("MENUPAN_CODE") != null) ? (String) menupanNameList.get(selectedIndex).get("MENUPAN_CODE") : "";
                String selectedName = (String) menupanNameList.get(selectedIndex).get("NAME");
                // shared preference 설정
                ((App) getApplication()).getSharedPreferences().edit().putString("menupan_code", selectedCode).commit();
                ((App) getApplication()).getSharedPreferences().edit().putString("menupan_name", selectedName).commit();

                Log.d(TAG, "메뉴판 다이얼로그, 선택된 메뉴판 코드 = " + selectedCode + ", 선택된 메뉴판 이름 = " + selectedName);
                // 레이아웃에 선택된 메뉴판 이름 표시 & 프래그먼트 변경 & 레프트 레이아웃 닫기
                if (selectedCode != null && !selectedCode.isEmpty()) {
                    binding.leftLayout.menupanContentText.setText(selectedName);
                } else {
                    binding.leftLayout.menupanContentText.setText(getString(R.string.menupan_content_default));
                }

                // The menu screen is rebuilt from a new instance, the drawer closes, and Splash is
                // shown with its load called. Splash is not a table screen, so any table lock that
                // is held stays held through this switch.
                resetMenuSelectFragment();
                binding.drawerLayout.closeDrawer(GravityCompat.START);

                this.replaceFragment(
                    FragmentID.Splash,
                    fragment -> ((SplashFragment) fragment).load()
                );
            })
            .negativeText(R.string.cancel)
            .onNegative((dialog1, which) -> dialog1.dismiss())
            .showListener(dialogInterface -> hideNavigationBar(getWindowByClass(dialogInterface)))
            .dismissListener(dialogInterface -> hideNavigationBar(getWindowByClass(this)))
            .show();

    }

    // 메뉴 프래그먼트 Reset
    private void resetMenuSelectFragment() {
        // Swaps the SelectMenu fragment for a new instance. The old one is removed, and the new
        // one is added under the same tag in the same container, each step with commitNow so the
        // map and the FragmentManager agree at once. The new fragment is left visible here, and
        // the replaceFragment that follows in showMenupanDialog hides it with the rest.
        BaseFragment oldFragment = fragmentMap.get(FragmentID.SelectMenu);

        if (oldFragment != null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.remove(oldFragment);
            transaction.commitNow();

            fragmentMap.put(FragmentID.SelectMenu, MenuSelectFragment.getInstance());

            transaction = getSupportFragmentManager().beginTransaction();
            // requireNonNullElse falls back to the removed instance only if getInstance returned
            // null.
            transaction.add(R.id.fragmentContainer, Objects.requireNonNullElse(fragmentMap.get(FragmentID.SelectMenu), oldFragment), FragmentID.SelectMenu.name());
            transaction.commitNow();
        }
    }

    // 메뉴 아웃라인 표시 여부 결정
    private void onClickMenuBorderOutline(View v) {
        // Saves the index, reloads App's shared map and sends event_menu_option_changed, which
        // menuOptionChangedEvent carries. This class does not subscribe to that stream itself.
        int oriMenuIdx = ((App) getApplication()).getSharedPreferences().getInt("menu_border_show", 0);
        dialog = new MaterialDialog.Builder(this)
                .title(getString(R.string.menu_border_Outline_visible)) // menu_border_Outline_visible
                .content(getString(R.string.menu_border_Outline_visible_desc))  // menu_border_Outline_visible_desc
                .items(R.array.useSelect)
                .itemsCallbackSingleChoice(oriMenuIdx, (dialog1, view, which, text) -> true)
                .positiveText(R.string.confirm)
                .onPositive((dialog1, which) -> {
                    int selectedIdx = dialog1.getSelectedIndex();
                    ((App) getApplication()).getSharedPreferences().edit().putInt("menu_border_show", selectedIdx).commit();

                    String selectedValue = getResources().getStringArray(R.array.useSelect)[selectedIdx];
                    binding.leftLayout.menuBorderOutlineTxt.setText(selectedValue);

                    ((App) getApplication()).loadSharedMap();
                    RxBus.get().withKey(R.id.event_menu_option_changed)
                            .send(String.format("menu Columns : %s", selectedValue));
                })
                .negativeText(R.string.cancel)
                .onNegative((dialog1, which) -> dialog1.dismiss())
                .showListener(dialogInterface -> hideNavigationBar(getWindowByClass(dialogInterface)))
                .dismissListener(dialogInterface -> hideNavigationBar(getWindowByClass(this)))
                .show();
    }

    // 메뉴 열 선택
    private void onClickMenuColumnCount(View v) {
        // The dialog index is the stored count minus 2, and the value saved is the chosen index
        // plus 2. For example, picking index 3 stores 5 columns, and the default count of 4
        // preselects index 2.
        final int oriMenuIdx = ((App) getApplication()).getSharedPreferences().getInt("menu_column_cnt", 4) - 2;
        dialog = new MaterialDialog.Builder(this)
                .title(getString(R.string.menu_column_count))
                .content(getString(R.string.menu_column_count_desc))
                .items(R.array.columnCounter)
                .itemsCallbackSingleChoice(oriMenuIdx, (dialog1, view, which, text) -> true)
                .positiveText(R.string.confirm)
                .onPositive((dialog1, which) -> {
                    int selectedIdx = dialog1.getSelectedIndex();
                    ((App) getApplication()).getSharedPreferences().edit().putInt("menu_column_cnt", selectedIdx + 2).commit();

                    String selectedValue = getResources().getStringArray(R.array.columnCounter)[selectedIdx];
                    binding.leftLayout.menuColumnCountTxt.setText(selectedValue);

                    ((App) getApplication()).loadSharedMap();
                    RxBus.get().withKey(R.id.event_menu_option_changed)
                            .send(String.format("menu Columns : %s", selectedValue));
                })
                .negativeText(R.string.cancel)
                .onNegative((dialog1, which) -> dialog1.dismiss())
                .showListener(dialogInterface -> hideNavigationBar(getWindowByClass(dialogInterface)))
                .dismissListener(dialogInterface -> hideNavigationBar(getWindowByClass(this)))
                .show();
    }

    // menu detail display
    private void onClickMenuDetailsLayout(View v) {
        // After saving, it sends event_language_changed instead of the menu option event, so the
        // updateLanguage subscriber in this class relabels the whole drawer.
        final int oriMenuDetailsIdx = ((App) getApplication()).getSharedPreferences().getInt("menu_details", 0);
        dialog = new MaterialDialog.Builder(this)
                .title(getString(R.string.menu_details)) // menu_details
                .content(getString(R.string.menu_details_description)) // menu_details_description
                .items(R.array.menuDetails)
                .itemsCallbackSingleChoice(oriMenuDetailsIdx, (dialog1, view, which, text) -> true)
                .positiveText(R.string.confirm)
                .onPositive((dialog1, which) -> {
                    int selectedIdx = dialog1.getSelectedIndex();
                    ((App) getApplication()).getSharedPreferences().edit().putInt("menu_details", selectedIdx).commit();

                    String selectedItem = getResources().getStringArray(R.array.menuDetails)[selectedIdx];
                    binding.leftLayout.menuDetailsTxt.setText(selectedItem);

                    ((App) getApplication()).loadSharedMap();
                    RxBus.get().withKey(R.id.event_language_changed)
                            .send(String.format("language changed to %s", selectedItem));
                })
                .negativeText(R.string.cancel)
                .onNegative((dialog1, which) -> dialog1.dismiss())
                .showListener(dialogInterface -> hideNavigationBar(getWindowByClass(dialogInterface)))
                .dismissListener(dialogInterface -> hideNavigationBar(getWindowByClass(this)))
                .show();
    }

    // 부팅 이후 자동 실행
    private void onClickAutoRunBootLayout(View v) {
        // Choosing index 1 also requests SYSTEM_ALERT_WINDOW through TedPermission. A denial only
        // shows a toast, and the saved setting stays 1.
        final int oriRunAfterBootIdx = ((App) getApplication()).getSharedPreferences().getInt("auto_run_after_boot", 0);
        dialog = new MaterialDialog.Builder(this)
                .title(getString(R.string.boot_auto_run))
                .content(getString(R.string.boot_auto_run_desc))
                .items(R.array.useSelect)
                .itemsCallbackSingleChoice(oriRunAfterBootIdx, (dialog1, view, which, text) -> true)
                .positiveText(R.string.confirm)
                .onPositive((dialog1, which) -> {
                    int selectedIdx = dialog1.getSelectedIndex();
                    ((App) getApplication()).getSharedPreferences().edit().putInt("auto_run_after_boot", selectedIdx).commit();

                    String selectedItem = getResources().getStringArray(R.array.useSelect)[selectedIdx];
                    binding.leftLayout.autoRunBootDetailsTxt.setText(selectedItem);

                    if (selectedIdx == 1) { // 사용 선택 시 다른 앱 위에 표시 권한 확인
                        Disposable permissionDisposable = TedPermission.create()
                                .setPermissions(Manifest.permission.SYSTEM_ALERT_WINDOW)
                                .request()
                                .subscribe(
                                        permissionResult -> {
                                            if (permissionResult.isGranted()) {
                                                Log.d(TAG, "[다른 앱 위에 표시] 권한이 있음");
                                            } else {
                                                Toast.makeText(getApplicationContext(), R.string.boot_auto_run_error, Toast.LENGTH_SHORT).show();
                                            }
                                        },
                                        error -> Log.e(TAG, "퍼미션 요청중 예외 발생 2", error)
                                );

                        compositeDisposable.add(permissionDisposable);
                    }
                })
                .negativeText(R.string.cancel)
                .onNegative((dialog1, which) -> dialog1.dismiss())
                .showListener(dialogInterface -> hideNavigationBar(getWindowByClass(dialogInterface)))
                .dismissListener(dialogInterface -> hideNavigationBar(getWindowByClass(this)))
                .show();
    }

    // 자동 로그인
    private void onClickAutoLoginLayout(View v) {
        // Only stores the chosen index and relabels the drawer entry; no other action follows in
        // this class.
        final int oriAutoLoginIdx = ((App) getApplication()).getSharedPreferences().getInt("auto_login", 0);
        dialog = new MaterialDialog.Builder(this)
                .title(getString(R.string.auto_log_in))
                .content(getString(R.string.auto_log_in_desc))
                .items(R.array.useSelect)
                .itemsCallbackSingleChoice(oriAutoLoginIdx, (dialog1, view, which, text) -> true)
                .positiveText(R.string.confirm)
                .onPositive((dialog1, which) -> {
                    int selectedIdx = dialog1.getSelectedIndex();
                    ((App) getApplication()).getSharedPreferences().edit().putInt("auto_login", selectedIdx).commit();

                    String selectedItem = getResources().getStringArray(R.array.useSelect)[selectedIdx];
                    binding.leftLayout.autoLoginDetailsTxt.setText(selectedItem);
                })
                .negativeText(R.string.cancel)
                .onNegative((dialog1, which) -> dialog1.dismiss())
                .showListener(dialogInterface -> hideNavigationBar(getWindowByClass(dialogInterface)))
                .dismissListener(dialogInterface -> hideNavigationBar(getWindowByClass(this)))
                .show();
    }

    // 언어 선택
    private void onClickLanguageLayout(View v) {
        // Saves the index and applies the same 0/1/2 locale mapping as getLanguageLocale to the
        // resources. It then sends event_language_changed, so updateLanguage relabels the drawer
        // in the new language.
        final int language = ((App) getApplication()).getSharedPreferences().getInt("language", 0);
        dialog = new MaterialDialog.Builder(this)
                .title(R.string.conf_language_title)
                .items(R.array.language)
                .itemsCallbackSingleChoice(language, (dialog1, view, which, text) -> true)
                .positiveText(R.string.confirm)
                .onPositive((dialog1, which) -> {
                    int idx = dialog1.getSelectedIndex();
                    ((App) getApplication()).getSharedPreferences().edit().putInt("language", idx).commit();

                    String selectedItem = getResources().getStringArray(R.array.language)[idx];
                    binding.leftLayout.languageTxt.setText(selectedItem);

                    // 언어 Locale 설정
                    Locale newLocale;
                    switch (idx) {
                        case 1:
                            newLocale = Locale.ENGLISH;
                            break;
                        case 2:
                            newLocale = Locale.JAPANESE;
                            break;
                        case 0:
                        default:
                            newLocale = Locale.KOREAN;
                    }

                    Configuration config = new Configuration();
                    config.locale = newLocale;
                    getResources().updateConfiguration(config, getResources().getDisplayMetrics());

                    RxBus.get().withKey(R.id.event_language_changed)
                            .send(String.format("language changed to %s", selectedItem));
                })
                .negativeText(R.string.cancel)
                .onNegative((dialog1, which) -> dialog1.dismiss())
                .showListener(dialogInterface -> hideNavigationBar(getWindowByClass(dialogInterface)))
                .dismissListener(dialogInterface -> hideNavigationBar(getWindowByClass(this)))
                .show();
    }

    // 데이터 다시 받기(강제 업데이트) 선택
    private void onClickSyncLayout(View v) {
        // putString with null removes a key in SharedPreferences, so both update times are
        // cleared. Only the timestamps change here; no download starts from this dialog.
        dialog = new MaterialDialog.Builder(this)
                .content(getResources().getString(R.string.conf_sync_content))
                .positiveText(getResources().getString(R.string.sync))
                .onPositive((dialog1, which) -> {
                    ((App) getApplication()).getSharedPreferences().edit()
                            .putString("data_update_time", null)
                            .putString("image_update_time", null)
                            .commit();

                    Toast.makeText(getApplicationContext(), getResources().getString(R.string.conf_sync_complete), Toast.LENGTH_SHORT).show();
                })
                .negativeText(R.string.cancel)
                .onNegative((dialog1, which) -> dialog1.dismiss())
                .showListener(dialogInterface -> hideNavigationBar(getWindowByClass(dialogInterface)))
                .dismissListener(dialogInterface -> hideNavigationBar(getWindowByClass(this)))
                .show();
    }


    // 로그아웃 버튼 클릭 시
    private void onClickLogoutBtn(View v) {
        // Confirming only sends event_logout. The logout subscriber in initFlowableEvent then
        // closes the drawer, clears the stored login data and returns to Login.
        Log.d(TAG, "onClickLogoutBtn");
        dialog = new MaterialDialog.Builder(this)
                .title(getResources().getString(R.string.conf_logout))
                .content(getResources().getString(R.string.conf_logout_content))
                .positiveText(getResources().getString(R.string.yes))
                .onPositive((dialog1, which) -> RxBus.get().withKey(R.id.event_logout).send("Logout event send"))
                .negativeText(getResources().getString(R.string.no))
                .onNegative((dialog1, which) -> {
                    // Cancelling also closes the drawer, the same as the logout subscriber does
                    // after a confirmation.
                    dialog1.dismiss();
                    binding.drawerLayout.closeDrawer(GravityCompat.START);
                })
                .showListener(dialogInterface -> hideNavigationBar(getWindowByClass(dialogInterface)))
                .dismissListener(dialogInterface -> hideNavigationBar(getWindowByClass(this)))
                .show();
    }


    // 마지막 액션 시각 갱신
    public void resetLastActionTime() {
        // Called from onCreate and on every replaceFragment. It is public, so other classes can
        // also push back the idle deadline that registerGoHome checks.
        lastActionTime = System.currentTimeMillis();
        Log.d(TAG, "마지막 액션 시각 = " + lastActionTime + "ms");
    }

    // start loading
    public void startLoading(String message) {
        // Posts to the UI thread, so callers on background threads can use it directly; the text
        // and visibility change on the main thread.
        runOnUiThread(() -> {
            binding.loadingTxt.setText(message);
            binding.loadingLayout.setVisibility(View.VISIBLE);
        });
    }

    // stop loading
    public void stopLoading() {
        runOnUiThread(() -> {
            binding.loadingTxt.setText("");
            binding.loadingLayout.setVisibility(View.GONE);
        });
    }


    // 날짜 타입 변경
    public String parseDate(String origDate, String oriFormat, String newFormat) {
        // Parses origDate with oriFormat in the default locale and formats it with newFormat. For
        // example, an eight-digit yyyyMMdd value comes back as yyyy-MM-dd with dashes. A
        // ParseException is logged and gives an empty string.
        String parsedDate = "";
        try {
            SimpleDateFormat oriSdf = new SimpleDateFormat(oriFormat, Locale.getDefault());
            parsedDate = DateFormatUtils.format(oriSdf.parse(origDate), newFormat);

        } catch (ParseException e) {
            Log.w(TAG, Log.getStackTraceString(e));
        }

        return parsedDate;
    }

    @Override
    public void onBackPressed() {
        // backpressed 시 로딩뷰 없어짐
        stopFragmentLoading();

        // Back first closes the drawer if it is open. Otherwise currentFragment gets the event,
        // and a true return consumes it. Only after that does the activity's default handling run.
        // The fragment loading view is hidden on every back press.
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawer(GravityCompat.START);

        } else if (currentFragment.onBackPressed()) {
            return;

        } else {
            super.onBackPressed();
        }
    }


// Deprecated Methods



    @Deprecated
    public MaterialDialog getDialog() {
        return dialog;
    }

    @Deprecated
    private boolean checkLicense() {
        // Compares eight-digit yyyyMMdd strings, which sort in the same order as the dates, so
        // today later than license_limit_date means expired. Missing dates or an expired license
        // lead to the License screen. A valid license shows the period, registers both timers and
        // goes to Login.
        String licenseIssueDate = ((App) getApplication()).getSharedPreferences().getString("license_issue_date", "");
        String licenseLimitDate = ((App) getApplication()).getSharedPreferences().getString("license_limit_date", "");
        String todayDate = DateFormatUtils.format(new Date(), "yyyyMMdd");

        if (StringUtils.isEmpty(licenseIssueDate) || licenseLimitDate.isEmpty()) {
            binding.leftLayout.licenseTxt.setText("");
            this.replaceFragment(FragmentID.License, null);

            return false;

        } else if (todayDate.compareTo(licenseLimitDate) > 0) {
            binding.leftLayout.licenseTxt.setText(
                    String.format(
                            "%s ~ %s",
                            parseDate(licenseIssueDate, "yyyyMMdd", "yyyy-MM-dd"),
                            parseDate(licenseLimitDate, "yyyyMMdd", "yyyy-MM-dd")
                    )
            );

            // In the expired case the alert is built inside the consumer, so it opens only when
            // the License fragment runs it.
            this.replaceFragment(
                    FragmentID.License,
                    fragment -> dialog = new MaterialDialog.Builder(this)
                            .content(getResources().getString(R.string.license_expire))
                            .canceledOnTouchOutside(true)
                            .positiveText(getResources().getString(R.string.confirm))
                            .onPositive((dialog, which) -> dialog.dismiss())
                            .show()
            );

            return false;

        } else {
            binding.leftLayout.licenseTxt.setText(
                    String.format(
                            "%s ~ %s",
                            parseDate(licenseIssueDate, "yyyyMMdd", "yyyy-MM-dd"),
                            parseDate(licenseLimitDate, "yyyyMMdd", "yyyy-MM-dd")
                    )
            );

            // Go Home Registration
            registerGoHome();
            // 테이블 로딩 주기 적용
            registerTableLoading();
            // Set Start Fragment
            this.replaceFragment(FragmentID.Login, null);

            return true;
        }
    }

    /**
     * Exposes the activity-wide container, so subscriptions added elsewhere are also disposed in
     * onDestroy.
     */
    public CompositeDisposable getCompositeDisposable() {
        return compositeDisposable;
    }

    /**
     * Maps a bannerInterval index to seconds: 1 gives 10, 2 gives 15, 3 gives 20, 4 gives 30 and 5
     * gives 60. Index 0 and any other value give 5.
     */
    private int getBannerInterval(int selectedInterval) {
        switch (selectedInterval) {
            case 1:
                return 10;
            case 2:
                return 15;
            case 3:
                return 20;
            case 4:
                return 30;
            case 5:
                return 60;
            case 0:
            default:
                return 5;
        }
    }
}
