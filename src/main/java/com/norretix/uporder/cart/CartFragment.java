/*
 * Shows the selected table's order as a cart list with its total and sends it to the server when
 * the confirm button is tapped. initLayout wires two MainActivity event streams: language changes
 * re-apply the labels, and cart changes sync the order, refresh the adapter and redraw the total.
 * fetchData repaints from mApp's selected table order and clears the confirm guard. Confirming
 * either sends the order directly or, for a saved order emptied of items, first asks whether to
 * cancel it entirely. Leaving the screen goes to TableList or TableSingle depending on whether the
 * "table_fixed" preference holds a value.
 */
package com.norretix.uporder.cart;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.afollestad.materialdialogs.MaterialDialog;
import com.norretix.uporder.MainActivity;
import com.norretix.uporder.R;
import com.norretix.uporder.base.BaseFragment;
import com.norretix.uporder.databinding.FragmentCartBinding;
import com.norretix.uporder.menu.MenuSelectFragment;
import com.norretix.uporder.network.model.order.RequestTableOrder;
import com.norretix.uporder.utils.log.LogManager;
import com.michaelflisar.rxbus2.RxBus;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.apache.commons.lang3.StringUtils;

public class CartFragment extends BaseFragment {
    /**
     * Tag shared by the Log calls and the LogManager error reports below.
     */
    public final String TAG = "FragmentCart";
    private FragmentCartBinding binding;

    private CartAdapter cartAdapter;

    private static CartFragment instance = new CartFragment();

    /**
     * Blocks repeated confirm taps while a send or dialog is pending. It is cleared on a send
     * error, on No or dialog cancel, and in fetchData, but not after a successful send.
     */
    private boolean isConfirmOrderRunning;

    public CartFragment() {
    }

    /**
     * Returns the shared instance held in the static field, creating one only if that field is
     * null.
     */
    public static CartFragment getInstance() {
        if (CartFragment.instance == null) {
            CartFragment.instance = new CartFragment();
        }
        return CartFragment.instance;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment's container attaches the returned root view
        // itself.
        binding  = FragmentCartBinding.inflate(inflater, container, false);
        initLayout();
        initOnClick();
        return binding.getRoot();
    }

    @Override
    public void initLayout() {

        // Labels are re-read from resources on each event so they follow the new language, and
        // notifyDataSetChanged makes visible rows rebind their text too. bindToLifecycle ends the
        // stream with the fragment, and the disposable is also held by the activity's
        // CompositeDisposable.
        final var languageChange = mMainActivity.languageChangedEvent
                .compose(bindToLifecycle())
                .subscribe(event -> {
                    binding.titleTxt.setText(getResources().getString(R.string.cart_title));
                    binding.totalAmountTitleTxt.setText(getResources().getString(R.string.cart_total_amount_title));
                    binding.confirmOrderTxt.setText(getResources().getString(R.string.cart_confirm_order));
                    binding.addOrderTxt.setText(getResources().getString(R.string.cart_add));

                    if (cartAdapter != null) {
                        cartAdapter.notifyDataSetChanged();
                    }
                });
        mMainActivity.getCompositeDisposable().add(languageChange);

        // Applies the same labels immediately, so the screen has text before any language event
        // arrives.
        binding.titleTxt.setText(getResources().getString(R.string.cart_title));
        binding.totalAmountTitleTxt.setText(getResources().getString(R.string.cart_total_amount_title));
        binding.confirmOrderTxt.setText(getResources().getString(R.string.cart_confirm_order));
        binding.addOrderTxt.setText(getResources().getString(R.string.cart_add));


        final var cartChange = mMainActivity.cartChangedEvent
                .compose(bindToLifecycle())
                .subscribe(event -> {
                    Log.d(TAG, "카트 이벤트 처리 1");

                    // sync() runs before the total is read, so the total shown reflects the order
                    // after syncing.
                    mApp.getSelectedTableOrder().sync();

                    if (cartAdapter != null) {
                        cartAdapter.refresh();
                    }

                    // The currency sign and the number formatted by mApp.nf fill the two arguments
                    // of the currency format string.
                    binding.totalAmountTxt.setText(getString(R.string.currency_sign_nf_format
                            , mApp.currencySignStr, mApp.nf.format(mApp.getSelectedTableOrder().getTotalPaymentValue())));
                });
        mMainActivity.getCompositeDisposable().add(cartChange);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        linearLayoutManager.setItemPrefetchEnabled(false);
        binding.itemRecycler.setLayoutManager(linearLayoutManager);
        // With no item animator, refreshes redraw rows without change animations.
        binding.itemRecycler.setItemAnimator(null);
        // The adapter's removal callback only posts "Item removed" to RxBus under
        // event_cart_changed. Nothing is refreshed here directly.
        cartAdapter = new CartAdapter(requireContext(), position -> RxBus.get()
                .withKey(R.id.event_cart_changed).send("Item removed"));

        binding.itemRecycler.setAdapter(cartAdapter);

        // A missing preference counts as 1, so the confirm button blinks unless
        // "order_button_blink" is stored as some other value.
        var blink = mApp.getSharedPreferences().getInt("order_button_blink", 1);
        if (blink == 1) {
            binding.confirmOrderTxt.startAnimation(AnimationUtils.loadAnimation(requireContext(), R.anim.blink_animation));
        }

    }

    private void initOnClick() {
        binding.titleIcon.setOnClickListener(view -> onClickTitleIcon());

        binding.confirmOrderTxt.setOnClickListener(view -> onClickConfirmOrderTxt());

        binding.addOrderTxt.setOnClickListener(view -> onClickAddOrderTxt());
    }

    private void onClickTitleIcon() {
        // An empty or missing "table_fixed" leads to TableList, any value to TableSingle. The same
        // choice is repeated after a successful send and on back press.
        final var tableId = mApp.getSharedPreferences().getString("table_fixed", "");
        final MainActivity.FragmentID fragmentID = StringUtils.isEmpty(tableId) ? MainActivity.FragmentID.TableList : MainActivity.FragmentID.TableSingle;
        mMainActivity.replaceFragment(fragmentID, (fragment -> {
        }));
    }

    private void onClickConfirmOrderTxt() {

        // Early return keeps a second tap from starting another dialog or request while one is
        // pending.
        if (isConfirmOrderRunning) {
            return;
        }
        isConfirmOrderRunning = true;

        mMainActivity.resetLastActionTime();

        final var store = mApp.getStore();
        // The POS id is written onto the order before it is copied into the request, so both send
        // paths carry it.
        mApp.getSelectedTableOrder().setPosCode(store.getPosId());

        Log.d(TAG, "현재 테이블 상태 >> " + mApp.getSelectedTableOrder().toString());

        // An existing order whose items were all removed: ask before cancelling it entirely
        if (StringUtils.isNoneEmpty(mApp.getSelectedTableOrder().getHdate(), mApp.getSelectedTableOrder().getHno())
                && mApp.getSelectedTableOrder().getTableOrderItemList().isEmpty()) {

            // The dialog is taken only when both hdate and hno are non-empty and the item list is
            // empty. An empty order without hdate or hno falls through to the normal send.
            mMainActivity.dialog = new MaterialDialog.Builder(requireContext())
                    .content(getResources().getString(R.string.cart_cancel_all))
                    .positiveText(getResources().getString(R.string.yes))
                    .negativeText(getResources().getString(R.string.no))
                    .onPositive((dialog, which) -> {

                        // The request is built when Yes is pressed, so it carries the order as it
                        // is at that moment.
                        var tableOrder = new RequestTableOrder<>(mApp.getSelectedTableOrder());

                        final var orderSubscription = mApp.getNetworkOrderService().addOrder(
                                store.getCompanyId(),
                                store.getStoreId(),
                                store.getPosId(),
                                mApp.getLanguageStr(),
                                tableOrder
                        )
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .compose(bindToLifecycle())
                                .subscribe(responseBody -> {
                                    // A non-zero retCode becomes an exception, which RxJava routes
                                    // to the error handler below, so retMsg is toasted and the
                                    // guard is reset.
                                    if (responseBody.getRetCode() != 0) {
                                        throw new Exception(responseBody.getRetMsg());
                                    }

                                    final var tableId = mApp.getSharedPreferences().getString("table_fixed", "");
                                    final MainActivity.FragmentID fragmentID = StringUtils.isEmpty(tableId) ? MainActivity.FragmentID.TableList : MainActivity.FragmentID.TableSingle;
                                    // The completion toast is shown from the replaceFragment
                                    // callback, after the table screen is chosen.
                                    mMainActivity.replaceFragment(fragmentID, (fragment -> Toast.makeText(mApp, getResources().getString(R.string.cart_order_complete), Toast.LENGTH_SHORT).show()));

                                }, e -> {
                                    // Resetting the guard lets the user tap confirm again after a
                                    // failure.
                                    isConfirmOrderRunning = false;
                                    LogManager.INSTANCE.logError(TAG, tableOrder.getData().getTabCode() + " 테이블 주문 취소 실패", e);
                                    Log.e(TAG, e.getMessage(), e);
                                    Toast.makeText(getApp(), e.getMessage(), Toast.LENGTH_SHORT).show();
                                }, () -> Log.d(TAG, "주문 완료"));
                        mMainActivity.getCompositeDisposable().add(orderSubscription);
                    })
                    .onNegative((dialog, which) -> {
                        // No releases the guard and closes the dialog without sending anything.
                        isConfirmOrderRunning = false;
                        dialog.dismiss();
                    })
                    // 바깥 터치나 뒤로가기로 닫은 경우도 아니오와 같이 처리
                    .cancelListener(di -> isConfirmOrderRunning = false)
                    .showListener(di -> mMainActivity.hideNavigationBar(mMainActivity.getWindowByClass(di)))
                    .dismissListener(di -> mMainActivity.hideNavigationBar(mMainActivity.getWindowByClass(mMainActivity)))
                    .show();
            // Return prevents the normal send below from also running.
            return;
        }

        // Normal path: the whole order, including its items, is sent through the same addOrder
        // call.
        var tableOrder = new RequestTableOrder<>(mApp.getSelectedTableOrder());

        final var orderSubscription = mApp.getNetworkOrderService().addOrder(
                store.getCompanyId(),
                store.getStoreId(),
                store.getPosId(),
                mApp.getLanguageStr(),
                tableOrder
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(responseBody -> {
                    // Same retCode check as the cancel path: any non-zero code ends in the error
                    // handler.
                    if (responseBody.getRetCode() != 0) {
                        throw new Exception(responseBody.getRetMsg());
                    }

                    final var tableId = mApp.getSharedPreferences().getString("table_fixed", "");
                    final MainActivity.FragmentID fragmentID = StringUtils.isEmpty(tableId) ? MainActivity.FragmentID.TableList : MainActivity.FragmentID.TableSingle;
                    mMainActivity.replaceFragment(fragmentID, (fragment -> Toast.makeText(mApp, getResources().getString(R.string.cart_order_complete), Toast.LENGTH_SHORT).show()));

                }, e -> {
                    // On failure the guard is released and the server or network message is logged
                    // and toasted.
                    isConfirmOrderRunning = false;
                    LogManager.INSTANCE.logError(TAG, tableOrder.getData().getTabCode() + " 테이블 주문 실패", e);
                    Log.e(TAG, e.getMessage(), e);
                    Toast.makeText(getApp(), e.getMessage(), Toast.LENGTH_SHORT).show();
                }, () -> Log.d(TAG, "주문 완료"));

            mMainActivity.getCompositeDisposable().add(orderSubscription);

    }

    private void onClickAddOrderTxt() {
        // The callback casts to MenuSelectFragment, so SelectMenu must map to that class or the
        // cast throws.
        mMainActivity.replaceFragment(MainActivity.FragmentID.SelectMenu, (fragment -> {
            ((MenuSelectFragment) fragment).refresh();
        }));
    }


    @Override
    public void fetchData() {
        // Clearing the guard here lets confirm work again when the fragment is shown after an
        // earlier successful send.
        isConfirmOrderRunning = false;
        final var tableOrder = mApp.getSelectedTableOrder();
        binding.tableNameTxt.setText(tableOrder.getTableName());
        // cartAdapter is created in initLayout, so fetchData must not run before the view is
        // created.
        cartAdapter.refresh();

        mApp.getSelectedTableOrder().sync();

        binding.totalAmountTxt.setText(getString(R.string.currency_sign_nf_format
                , mApp.currencySignStr, mApp.nf.format(mApp.getSelectedTableOrder().getTotalPaymentValue())));

    }

    @Override
    public boolean onBackPressed() {
        final var tableId = mApp.getSharedPreferences().getString("table_fixed", "");
        final MainActivity.FragmentID fragmentID = StringUtils.isEmpty(tableId) ? MainActivity.FragmentID.TableList : MainActivity.FragmentID.TableSingle;
        mMainActivity.replaceFragment(fragmentID, (f) -> {
        });
        // Returning true reports the back press as handled after navigating to the table screen.
        return true;
    }

}
