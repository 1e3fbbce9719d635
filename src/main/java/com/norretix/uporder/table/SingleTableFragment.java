/*
 * Shows the current order of the one fixed table as a list with a running total, and lets the
 * guest add items, confirm or cancel the order, call staff, or open settings behind a password.
 * Orders are loaded by the saved table code through getTableOrderByTabCode. Its key decides what
 * happens to the reply: a plain refresh, a lock request followed by menu selection, or a lock
 * request whose reply is ignored. The fetched order becomes the application's selected order,
 * which the cart-changed handler, the add-button label and the confirm step all read. Every Rx
 * subscription is bound to the lifecycle and added to the activity's composite disposable.
 */
package com.norretix.uporder.table;

import static android.text.InputType.TYPE_CLASS_NUMBER;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.view.GravityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.norretix.uporder.MainActivity;
import com.norretix.uporder.R;
import com.norretix.uporder.base.BaseFragment;
import com.norretix.uporder.database.model.BAS_D;
import com.norretix.uporder.database.model.BAS_DDao;
import com.norretix.uporder.databinding.FragmentTableSingleBinding;
import com.norretix.uporder.menu.MenuSelectFragment;
import com.norretix.uporder.network.model.order.RequestTableOrder;
import com.norretix.uporder.network.model.order.TableOrder;
import com.norretix.uporder.passwordmanager.PasswordManager;
import com.norretix.uporder.store.Store;
import com.norretix.uporder.utils.log.LogManager;
import com.michaelflisar.rxbus2.RxBus;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Arrays;
import java.util.Date;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

import org.apache.commons.collections4.MapUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.time.DateFormatUtils;

public class SingleTableFragment extends BaseFragment {
    /**
     * Chooses how a table-order reply is handled: FETCH_DATA refreshes the list and the button
     * text, ADD_ORDER_FETCH_DATA also starts a lock request and then opens menu selection, and
     * ORDER_LOCK drops the reply.
     */
    private enum TableOrderKey {FETCH_DATA, ADD_ORDER_FETCH_DATA, ORDER_LOCK}

    private final String TAG = "SingleTableFragment";

    /**
     * Created eagerly, so getInstance hands the same fragment object to every caller.
     */
    private static SingleTableFragment instance = new SingleTableFragment();
    private FragmentTableSingleBinding binding;
    private SingleTableAdapter singleTableAdapter;
    /**
     * Blocks a second confirm while one is pending; it is cleared by a failed send, a declined
     * cancel, or fetchData.
     */
    private boolean isConfirmOrderRunning;
    /**
     * Seconds counted by the table-fixed timer, three per passing tick; addToTimer also adds to
     * it.
     */
    private final AtomicLong elapsedTime = new AtomicLong();

    /**
     * Call reasons split from the stored setting; null when that setting is blank, which also
     * hides the call button.
     */
    private String[] customerCallArray;

    public static SingleTableFragment getInstance() {
        // Builds a new fragment only if the field has been set to null.
        if (instance == null) {
            instance = new SingleTableFragment();
        }
        return instance;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentTableSingleBinding.inflate(inflater, container, false);
        // initLayout must run before the subscriptions, because the language and cart handlers use
        // the adapter and views it sets up.
        initLayout();
        initFlowableEvent();
        initOnClickEvent();
        return binding.getRoot();
    }

    @Override
    public void initLayout() {
        Log.d(TAG, "initLayout은 반드시 실행 [MainActivity] onCreate => createFragment");
        setLanguageText();

        // The total bar shows when the preference is 0, which is also the default, and hides for
        // any other value.
        binding.orderTotalLayout.setVisibility(mApp.getSharedPreferences().getInt("table_fixed_ordertotal_hide", 0) == 0 ? View.VISIBLE : View.GONE);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.itemRecycler.setLayoutManager(linearLayoutManager);

        // Removing an item in the adapter only broadcasts a cart-changed event on the RxBus; the
        // total is recomputed by the handler of that event.
        singleTableAdapter = new SingleTableAdapter(
                getContext(),
                orderId -> RxBus.get().withKey(R.id.event_cart_changed).send("Item removed"));
        binding.itemRecycler.setAdapter(singleTableAdapter);
        // Every touch on the list resets the activity's last-touch time; returning false lets the
        // list still scroll and handle taps.
        binding.itemRecycler.setOnTouchListener((v, event) -> {
            mMainActivity.resetLastTouchTimeInTableSingle();
            return false;
        });

        setCustomerCall();     // 고객 호출 세팅

        // 주문 추가 버튼 깜빡임 설정
        if (mApp.getSharedPreferences().getInt("order_button_blink", 1) == 1) {
            // Blinking is on by default; any stored value other than 1 skips it.
            Animation anim = AnimationUtils.loadAnimation(getContext(), R.anim.blink_animation);
            binding.addOrderTxt.startAnimation(anim);
        }
    }

    private void initFlowableEvent() {
        Disposable languageChangedDisposable = mMainActivity.languageChangedEvent
                .compose(bindToLifecycle())
                .subscribe(
                        s -> {
                            // The texts are set again and the list is redrawn, so item rows pick
                            // up the new language.
                            setLanguageText();
                            singleTableAdapter.notifyDataSetChanged();
                        });
        mMainActivity.getCompositeDisposable().add(languageChangedDisposable);

        Disposable cartChangedDisposable = mMainActivity.cartChangedEvent
                .compose(bindToLifecycle())
                .subscribe(
                        s -> {
                            Log.i(TAG, "카트 변경 이벤트 str = " + s);
                            // The order is synced before its total payment value is read, then
                            // formatted with the currency sign and the number format.
                            mApp.getSelectedTableOrder().sync();
                            binding.totalAmountTxt.setText(getString(R.string.currency_sign_nf_format, mApp.currencySignStr, mApp.nf.format(mApp.getSelectedTableOrder().getTotalPaymentValue())));
                        });
        mMainActivity.getCompositeDisposable().add(cartChangedDisposable);

        // 테이블 고정 모드에서 3초마다 메뉴 선택 화면으로 이동
        Disposable tableFixedStartDisposable =
                Flowable.interval(3, 3, TimeUnit.SECONDS)
                        .filter(l -> {
                            // Ticks come 3 seconds apart, starting 3 seconds after subscribing,
                            // and the preferences are reread on each tick, so a changed setting
                            // applies at the next one. Each tick that passes adds 3 to elapsedTime
                            // (9 after three passing ticks) and switches to menu selection, so
                            // while the conditions hold the screen leaves within 3 seconds of
                            // becoming current.
                            String tableFixed = getApp().getSharedPreferences().getString("table_fixed", "");
                            int tableFixedStart = getApp().getSharedPreferences().getInt("table_fixed_start", 0);
                            // 테이블 조회(태블릿) 상태 이고, 테이블이 고정되어 있고, 테이블 고정 상태일 때만 운영됩니다.
                            return MainActivity.FragmentID.TableSingle.name().equals(mMainActivity.currentFragment.getTag()) &&
                                    StringUtils.isNotEmpty(tableFixed) &&
                                    tableFixedStart == 1;
                        })
                        .map(l -> elapsedTime.addAndGet(3))
                        .compose(bindToLifecycle())
                        .subscribe(l -> {
                            Log.i(TAG, "테이블 고정 모드일 때만 구독");
                            // The callback receives the new fragment, casts it to
                            // MenuSelectFragment and refreshes it.
                            mMainActivity.replaceFragment(MainActivity.FragmentID.SelectMenu, fragment -> ((MenuSelectFragment) fragment).refresh());
                        }, e -> {
                            // An error is only logged; it also ends the interval, so no further
                            // automatic switch happens until the fragment subscribes again.
                            Log.e(TAG, Log.getStackTraceString(e));
                        });
        mMainActivity.getCompositeDisposable().add(tableFixedStartDisposable);

        // Rereads the call reasons after a data download, so the button follows the new setting.
        Disposable downloadCompleteDisposable = mMainActivity.downloadCompleteEvent
                .compose(bindToLifecycle())
                .subscribe(s -> setCustomerCall());
        mMainActivity.getCompositeDisposable().add(downloadCompleteDisposable);
    }

    private void initOnClickEvent() {
        binding.titleIcon.setOnClickListener(v -> onClickTitleIcon());
        binding.llTableInfo.setOnClickListener(v -> onClickTableInfo());
        binding.confirmOrderTxt.setOnClickListener(v -> onClickConfirmOrderTxt());
        binding.syncTxt.setOnClickListener(v -> onClickSyncTxt());
        binding.addOrderTxt.setOnClickListener(v -> onClickAddOrderTxt());
        binding.customerCallTxt.setOnClickListener(v -> onClickCustomerCallTxt());
    }

    private void setLanguageText() {
        binding.titleTxt.setText(getString(R.string.table_single_title));
        binding.totalAmountTitleTxt.setText(getResources().getString(R.string.cart_total_amount_title));
        binding.customerCallTxt.setText(getResources().getString(R.string.customer_call));
        setAddOrderButtonText();
    }

    private void setAddOrderButtonText() {
        // The label says add menu when the selected order reports an existing order, and shows the
        // menu title otherwise.
        if (mApp.getSelectedTableOrder().hasOrder()) {   // 기존 주문 데이터가 있을 경우
            binding.addOrderTxt.setText(R.string.menu_add);
        } else {
            binding.addOrderTxt.setText(R.string.menu_title);
        }
    }

    private void setCustomerCall() {
        try {
            // Looks up the single row with these two key values; a missing row or a null DATA20
            // leaves the reason list empty.
            BAS_D basD = mApp.getDaoSession().getBAS_DDao()
                    .queryBuilder()
                    .where(BAS_DDao.Properties.BAS_SNO.eq(239),
                            BAS_DDao.Properties.BAS_CODE.eq("CF"))
                    .unique();
            String customerCalls = "";
            if (basD != null && basD.getDATA20() != null) {
                customerCalls = basD.getDATA20().trim();
            }
            // For example, a stored value " A, B," is trimmed to "A, B," and split into ["A", "
            // B"], because split drops the trailing empty part; the leading space is trimmed only
            // when a call is sent.
            customerCallArray = StringUtils.isEmpty(customerCalls) ? null : customerCalls.split(",");
            Log.d(TAG, "고객 호출 리스트 = " + Arrays.toString(customerCallArray));

            binding.customerCallTxt.setVisibility(customerCallArray == null || customerCallArray.length == 0 ? View.GONE : View.VISIBLE);
        } catch (Exception e) {
            // Any exception is only logged, so the previous array and the button's visibility stay
            // as they were.
            Log.w(TAG, Log.getStackTraceString(e));
        }
    }

    private void onClickTitleIcon() {
        Log.d(TAG, "타이틀 아이콘 클릭 -> 환경 설정창 띄우기");
        mMainActivity.binding.drawerLayout.openDrawer(GravityCompat.START);
    }

    private void onClickTableInfo() {
        mMainActivity.disableLastTouchTimeInTableSingle();
        // The last-touch tracking is paused while this dialog is open, and both buttons resume it.
        // The input accepts digits only and exactly four of them.
        new MaterialDialog.Builder(requireContext())
                .title(R.string.conf_password_title)
                .content(R.string.conf_password_content)
                .canceledOnTouchOutside(false)
                .inputType(TYPE_CLASS_NUMBER)
                .inputRange(4, 4)
                .input("", "", (dialog, input) -> {
                    // This callback only logs; the entered text is read from the edit field when
                    // confirm is pressed.
                    Log.d(TAG, "dialog input");
                })
                .positiveText(R.string.confirm)
                .onPositive((dialog, which) -> {
                    mMainActivity.resetLastTouchTimeInTableSingle();

                    // 비밀번호 확인 설정
                    final PasswordManager pm = new PasswordManager();

                    // The result is moved to the UI thread before any toast or the drawer is
                    // shown; -1 shows the wrong-password text, -9 shows the server's message, and
                    // any other code besides 0 does nothing.
                    pm.registerLoginCallback(passwordResult -> {
                        Log.i(passwordResult.getClass().getSimpleName(), "loginResult = " + passwordResult);
                        requireActivity().runOnUiThread(() -> {
                            switch (passwordResult.getResultCode()) {
                                // 관리자 비밀번호가 틀린경우
                                case -1:
                                    Toast.makeText(mApp, R.string.conf_password_wrong, Toast.LENGTH_SHORT).show();
                                    break;
                                case -9:
                                    Toast.makeText(mApp, passwordResult.getResultMessage(), Toast.LENGTH_SHORT).show();
                                    break;
                                // 관리자는 환경설정창으로 이동
                                case 0:
                                    mMainActivity.binding.drawerLayout.openDrawer(GravityCompat.START);
                                    break;
                            }
                        });

                        return null;
                    });
                    // Both the 24-hour and the 12-hour form of the current time are registered: at
                    // 14:05 they are 1405 and 0205, and at 09:30 both are 0930.
                    pm.registerLocalPassword(DateFormatUtils.format(new Date(), "HHmm"));  // 기준시간 등록
                    pm.registerLocalPassword(DateFormatUtils.format(new Date(), "hhmm"));   // 기준시간 등록

                    // Sends the typed digits, or an empty string when the dialog has no input
                    // field, together with the stored company id.
                    pm.checkPassword(requireContext(), dialog.getInputEditText() == null ? "" : dialog.getInputEditText().getText().toString(), mApp.getSharedPreferences().getString("company_id", ""));
                })
                .negativeText(R.string.cancel)
                .onNegative((dialog, which) -> {
                    mMainActivity.resetLastTouchTimeInTableSingle();
                    dialog.dismiss();
                })
                .showListener(dialogInterface -> mMainActivity.hideNavigationBar(mMainActivity.getWindowByClass(dialogInterface)))
                .dismissListener(dialogInterface -> mMainActivity.hideNavigationBar(mMainActivity.getWindowByClass(mMainActivity)))
                .show();
    }

    private void onClickConfirmOrderTxt() {
        Log.d(TAG, "주문 확인 클릭");

        // A repeated tap is ignored until the guard is cleared.
        if (isConfirmOrderRunning) {
            return;
        }

        isConfirmOrderRunning = true;
        Store store = mApp.getStore();

        // Stamps the order with this device's POS id before it is sent on either path.
        mApp.getSelectedTableOrder().setPosCode(store.getPosId());

        // An order that has both hdate and hno but no items is treated as a cancel and needs
        // confirmation; anything else is sent at once.
        if (StringUtils.isNoneEmpty(mApp.getSelectedTableOrder().getHdate(), mApp.getSelectedTableOrder().getHno()) &&
                mApp.getSelectedTableOrder().getTableOrderItemList().isEmpty()) {    // 취소 데이터의 경우
            mMainActivity.dialog = new MaterialDialog.Builder(requireContext())
                    .content(getResources().getString(R.string.cart_cancel_all))
                    .positiveText(getResources().getString(R.string.yes))
                    .negativeText(getResources().getString(R.string.no))
                    .onPositive((dialog1, which) -> {
                        RequestTableOrder<TableOrder> cancelRequestTableOrder = new RequestTableOrder<>(mApp.getSelectedTableOrder());
                        LogManager.INSTANCE.logGeneral(TAG, "주문 취소");
                        // The cancel goes through the same addOrder call, carrying the order with
                        // its empty item list.
                        addOrder(store, cancelRequestTableOrder);
                    })
                    .onNegative((dialog1, which) -> {
                        // Declining clears the guard, so confirm works again.
                        isConfirmOrderRunning = false;
                        dialog1.dismiss();
                    })
                    .showListener(dialog -> mMainActivity.hideNavigationBar(mMainActivity.getWindowByClass(dialog)))
                    .dismissListener(dialog -> mMainActivity.hideNavigationBar(mMainActivity.getWindowByClass(mMainActivity)))
                    .show();
        } else {
            RequestTableOrder<TableOrder> requestTableOrder = new RequestTableOrder<>(mApp.getSelectedTableOrder());
            LogManager.INSTANCE.logGeneral(TAG, "일반 주문");
            addOrder(store, requestTableOrder);
        }
    }

    private void addOrder(Store store, RequestTableOrder<TableOrder> requestTableOrder) {

        // The request runs on the io scheduler, and the reply is handled on the main thread.
        Disposable d = mApp.getNetworkOrderService().addOrder(store.getCompanyId(),
                store.getStoreId(),
                store.getPosId(),
                mApp.getLanguageStr(),
                requestTableOrder)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(result -> {
                    // A nonzero return code is thrown here, and RxJava passes it to the error
                    // handler below, which clears the guard and toasts the server message.
                    if (result.getRetCode() != 0) {
                        throw new Exception(result.getRetMsg());
                    }

                    // On success the screen returns to the table list and toasts completion; the
                    // guard is left set here, and fetchData clears it.
                    mMainActivity.replaceFragment(MainActivity.FragmentID.TableList,
                            fragment -> Toast.makeText(mApp, getResources().getString(R.string.cart_order_complete), Toast.LENGTH_SHORT).show());
                }, e -> {   // onError
                    // Clearing the guard on failure lets the guest retry the same order.
                    isConfirmOrderRunning = false;
                    LogManager.INSTANCE.logError(TAG, requestTableOrder.getData().getTabCode() + " 테이블 주문 업데이트 실패", e);
                    Log.e(TAG, Log.getStackTraceString(e));
                    Toast.makeText(getApp(), e.getMessage(), Toast.LENGTH_SHORT).show();
                }, () -> Log.d(TAG, "주문 완료"));
        mMainActivity.getCompositeDisposable().add(d);
    }

    private void onClickSyncTxt() {
        LogManager.INSTANCE.logGeneral(TAG, "새로고침 클릭");
        fetchData();
    }

    // ****** fetch data ****** //
    @Override
    public void fetchData() {
        // Clearing the guard here lets a refreshed screen accept a new confirm.
        isConfirmOrderRunning = false;
        // Empty hdate and hno ask for the table's current order.
        getTableOrderByTabCode(TableOrderKey.FETCH_DATA, "", "");
    }

    private void onClickAddOrderTxt() {
        LogManager.INSTANCE.logGeneral(TAG, "주문 추가 클릭");
        addOrderFetchData();
    }

    private void addOrderFetchData() {
        // Loading is stopped only in this key's error or completion handler.
        mMainActivity.startFragmentLoading();
        getTableOrderByTabCode(TableOrderKey.ADD_ORDER_FETCH_DATA, "", "");
    }

    // ****** 서버 API 호출 시작 ****** //
    private void getTableOrderByTabCode(TableOrderKey tableOrderKey, String hdate, String hno) {
        LogManager.INSTANCE.logGeneral(TAG, mApp.getSharedPreferences().getString("table_fixed", "") + " 테이블 코드를 통해 주문 정보를 가져오기 호출. key = " + tableOrderKey);
        Log.i(TAG, "getTableOrderByTabCode 호출 key = " + tableOrderKey);
        Disposable d = mApp.getNetworkOrderService().getTableOrderByTabCode(mApp.getStore().getCompanyId(),        // 회사 코드
                mApp.getStore().getStoreId(),          // 매장 코드
                mApp.getStore().getPosId(),            // 단말 ID
                mApp.getLanguageStr(),                 // 매장 언어
                mApp.getSharedPreferences().getString("table_fixed", ""),        // 테이블 고정 코드
                hdate,
                hno)
                .subscribeOn(Schedulers.io())         // 구독을 수행하는 작업의 스레드 설정
                .observeOn(AndroidSchedulers.mainThread())  // onNext() 및 onError()를 실행하는 작업의 스레드 설정
                .compose(bindToLifecycle())
                .subscribe(responseData -> {
                    // A lock request only marks the order on the server, so its reply is dropped,
                    // even one with an error code; a failure of the call itself still reaches the
                    // error handler and shows a toast.
                    if (tableOrderKey == TableOrderKey.ORDER_LOCK) {    // 서버에 주문 추가 락을 건 상태인 경우
                        Log.i(TAG, "ORDER_LOCK =>> 종료");
                        return;
                    }

                    // Throwing sends the reply to the error handler, so onComplete never runs; on
                    // the add path this stops loading instead of opening menu selection.
                    if (responseData.getRetCode() != 0) {
                        throw new Exception(responseData.getRetMsg());
                    }

                    final TableOrder tableOrder = responseData.getData();
                    Log.d(TAG, "테이블 주문 데이터 = " + tableOrder);
                    binding.tableNameTxt.setText(tableOrder.getTableName());
                    binding.emptyView.setText(R.string.table_empty_view_text);  // 주문 없을 때 나타나는 빈리스트 텍스트

                    if (tableOrder.hasOrder()) {
                        binding.itemRecycler.setVisibility(View.VISIBLE);
                        binding.emptyView.setVisibility(View.GONE);

                        // FETCH 데이터 -> 주문 추가 모드일 경우 주문을 추가하기 전 락을 하기 위해 Hdate, Hno 날려줍니다.
                        if (tableOrderKey == TableOrderKey.ADD_ORDER_FETCH_DATA) {
                            Log.i(TAG, "ADD_ORDER_FETCH_DATA =>> ORDER_LOCK 실행");
                            // The lock request runs on its own subscription, and the completion
                            // handler below opens menu selection without waiting for it.
                            getTableOrderByTabCode(TableOrderKey.ORDER_LOCK, tableOrder.getHdate(), tableOrder.getHno());
                        }

                    } else {
                        binding.itemRecycler.setVisibility(View.GONE);
                        binding.emptyView.setVisibility(View.VISIBLE);
                    }

                    // The fetched order replaces the application's selected order, which the cart
                    // handler, the button label and the confirm step read.
                    mApp.setSelectedTableOrder(tableOrder);
                    Log.d(TAG, "리사이클러뷰 새로고침");
                    singleTableAdapter.notifyDataSetChanged();
                    binding.totalAmountTxt.setText(getString(R.string.currency_sign_nf_format, mApp.currencySignStr, mApp.nf.format(tableOrder.getTotalPaymentValue())));

                    // FETCH 데이터
                    if (tableOrderKey == TableOrderKey.FETCH_DATA) {
                        // Only a plain refresh updates the label; on the add path the screen is
                        // replaced right after.
                        Log.i(TAG, "FETCH_DATA =>> 메뉴 선택 버튼 텍스트 변경");
                        setAddOrderButtonText();
                    }
                }, e -> {   // onError
                    if (tableOrderKey == TableOrderKey.ADD_ORDER_FETCH_DATA) {
                        mMainActivity.stopFragmentLoading();
                    }

                    LogManager.INSTANCE.logError(TAG, "테이블 코드로 테이블 오더 정보 조회 실패", e);
                    Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                }, () -> {  // onComplete()
                    // onComplete follows a reply that passed the checks above, so menu selection
                    // opens only after the order was fetched without error.
                    if (tableOrderKey == TableOrderKey.ADD_ORDER_FETCH_DATA) { // 주문 추가를 위해 테이블 오더 정보를 가져온 경우
                        mMainActivity.stopFragmentLoading();
                        mMainActivity.replaceFragment(MainActivity.FragmentID.SelectMenu, fragment -> {
                            Log.i(TAG, "화면 이동");
                            ((MenuSelectFragment) fragment).refresh();
                        });
                    }
                });

        mMainActivity.getCompositeDisposable().add(d);
    }

    private void onClickCustomerCallTxt() {
        // Does nothing when no call reasons are set, which matches the hidden button.
        if (customerCallArray == null || customerCallArray.length == 0) {
            return;
        }
        mMainActivity.disableLastTouchTimeInTableSingle();
        // Index 0 is preselected and the choice callback accepts every pick, so a reason is always
        // selected when confirm is pressed.
        new MaterialDialog.Builder(mMainActivity)
                .title(getString(R.string.customer_call))
                .content(getString(R.string.customer_call_desc))
                .canceledOnTouchOutside(false)
                .itemsCallbackSingleChoice(0, (dialog, itemView, which, text) -> true)
                .items(customerCallArray)
                .positiveText(R.string.confirm)
                .onPositive((dialog, which) -> {
                    mMainActivity.resetLastTouchTimeInTableSingle();

                    // 이 테이블을 담당하는 직원을 호출한다.
                    mMainActivity.startFragmentLoading();
                    // The chosen reason is trimmed here, which removes the spaces left around each
                    // comma.
                    Disposable d = mApp.getNetworkOrderService().getTableCall(
                            mApp.getSharedPreferences().getString("table_fixed", ""),
                            customerCallArray[dialog.getSelectedIndex()].trim())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .compose(bindToLifecycle())
                            .subscribe(responseData -> {
                                int retCode = MapUtils.getInteger(responseData, "RET_CODE");
                                String retMsg = MapUtils.getString(responseData, "RET_MSG");
                                // A positive code with a message shows that message instead of the
                                // success toast; loading is still stopped by onComplete.
                                if (retCode > 0 && StringUtils.isNotEmpty(retMsg)) {
                                    Toast.makeText(mApp, retMsg, Toast.LENGTH_SHORT).show();
                                    Log.e(TAG, retMsg);
                                    return;
                                }

                                Toast.makeText(mApp, getResources().getString(R.string.customer_call_complete), Toast.LENGTH_SHORT).show();
                                Log.d(TAG, "table Call request complete");
                            }, e -> {   // onError
                                mMainActivity.stopFragmentLoading();
                                LogManager.INSTANCE.logError(TAG, "고객 호출 실패", e);
                                Toast.makeText(mApp, e.getMessage(), Toast.LENGTH_SHORT).show();
                                Log.e(TAG, Log.getStackTraceString(e));
                            }, () -> mMainActivity.stopFragmentLoading());
                    mMainActivity.getCompositeDisposable().add(d);
                })
                .negativeText(R.string.cancel)
                .onNegative((dialog, which) -> {
                    mMainActivity.resetLastTouchTimeInTableSingle();
                    dialog.dismiss();
                })
                .showListener(dialogInterface -> mMainActivity.hideNavigationBar(mMainActivity.getWindowByClass(dialogInterface)))
                .dismissListener(dialogInterface -> mMainActivity.hideNavigationBar(mMainActivity.getWindowByClass(mMainActivity)))
                .show();
    }

    @Override
    public boolean onBackPressed() {
        Log.i(TAG, "뒤로가기 클릭");

        // Back press always opens an exit prompt, and only yes finishes the activity.
        new MaterialDialog.Builder(requireContext())      // current Activity
                .content(getResources().getString(R.string.exit_app))
                .positiveText(getResources().getString(R.string.yes))
                .onPositive((dialog, which) -> ActivityCompat.finishAfterTransition(mMainActivity))
                .negativeText(getResources().getString(R.string.no))
                .onNegative((dialog, which) -> dialog.dismiss())
                .showListener(dialog -> mMainActivity.hideNavigationBar(mMainActivity.getWindowByClass(dialog)))
                .dismissListener(dialog -> mMainActivity.hideNavigationBar(mMainActivity.getWindowByClass(mMainActivity)))
                .show();

        // Returning true reports that back press was handled here.
        return true;
    }

    @Deprecated
    public void addToTimer(int seconds) {
        // Adds three times the given seconds, so passing 2 adds 6.
        this.elapsedTime.addAndGet(seconds * 3L);
    }
}
