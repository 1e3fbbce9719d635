/*
 * Lists the store's tables with their open orders in a three-column grid and reloads that list
 * from the server. onCreate builds the TableListAdapter; onCreateView inflates the layout, wires
 * the grid and reads the table-lock setting from the local BAS_D table. fetchData and the sync
 * button both call getList, which replaces the adapter's data. A language-change event from the
 * activity retitles the screen and rebinds the cells. Network and event subscriptions are bound to
 * the fragment lifecycle and also collected in the activity's composite disposable.
 */
package com.norretix.uporder.table;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.view.GravityCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.afollestad.materialdialogs.MaterialDialog;
import com.norretix.uporder.R;
import com.norretix.uporder.base.BaseFragment;
import com.norretix.uporder.database.model.BAS_D;
import com.norretix.uporder.database.model.BAS_DDao;
import com.norretix.uporder.databinding.FragmentTableListBinding;
import com.norretix.uporder.store.Store;
import com.norretix.uporder.utils.Dlog;
import com.norretix.uporder.utils.log.LogManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class TableListFragment extends BaseFragment {
    /**
     * Created eagerly, so getInstance hands out this one shared object. Its null check rebuilds it
     * only if this field is cleared.
     */
    private static TableListFragment instance = new TableListFragment();
    public final String TAG = "FragmentTableList";

    private FragmentTableListBinding binding;

    private TableListAdapter tableListAdapter;
    /**
     * Pushed to the adapter by checkTableLockUsed; the adapter's copy is the one taps read.
     */
    boolean isTableLockUse = false;

    public TableListFragment() {
    }

    public static TableListFragment getInstance() {
        if (instance == null) {
            instance = new TableListFragment();
        }
        return instance;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Built here, before onCreateView, because initLayout and checkTableLockUsed both use it.
        // The host activity must be a MainActivity for the adapter's cast.
        tableListAdapter = new TableListAdapter(getActivity());
        Log.d(TAG, "onCreate Complete");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentTableListBinding.inflate(inflater, container, false);
        initLayout();

        // The span of 3 matches the GridLayoutManager's column count set in initLayout.
        binding.tableListRecycler.addItemDecoration(new TableGridItemDecoration(requireContext(), 3, R.dimen._4ssp, true));

        initOnClick();

        // Read at view creation so the adapter has the flag before the first tap.
        checkTableLockUsed();
        return binding.getRoot();
    }

    @Override
    public void initLayout() {
        Disposable languageChangedDisposable = mMainActivity.languageChangedEvent
                .compose(bindToLifecycle())
                .subscribe(action -> {
                    Log.d(TAG, "gLanguageChange Event " + TAG + " >> ");
                    binding.titleTxt.setText(getResources().getString(R.string.table_list_title));

                    // Passing the adapter its own list only clears the ITEM cache. The notify then
                    // rebinds every cell, so names and format strings are resolved again in the
                    // new language.
                    tableListAdapter.setItems(tableListAdapter.tableOrderList);
                    tableListAdapter.notifyDataSetChanged();
                });

        mMainActivity.getCompositeDisposable().add(languageChangedDisposable);

        binding.titleTxt.setText(getResources().getString(R.string.table_list_title));
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
        binding.tableListRecycler.setLayoutManager(layoutManager);
        binding.tableListRecycler.setAdapter(tableListAdapter);
    }


    private void initOnClick() {
        binding.syncTxt.setOnClickListener(v -> onClickSyncTxt());

        binding.titleIcon.setOnClickListener(v -> onClickTitleIcon());
    }

    private void onClickSyncTxt() {
        LogManager.INSTANCE.logGeneral(TAG, "테이블목록 새로 고침");
        Dlog.i("테이블목록 - 새로고침 클릭");
        getList();
    }

    private void onClickTitleIcon() {
        mMainActivity.binding.drawerLayout.openDrawer(GravityCompat.START);
    }


    @Override
    public void fetchData() {
        // Re-read on each fetch so taps follow the current setting.
        checkTableLockUsed();
        getList();
    }


    private void getList() {
        Dlog.i("테이블목록 갱신");
        Log.d(TAG, "리프레시 훅1");

        // The indicator is stopped in the error or completion handler, not after the data arrives.
        mMainActivity.startFragmentLoading();

        Store store = mApp.getStore();

        Disposable disposable = mApp.getNetworkOrderService()
                .getAllTableOrder(store.getCompanyId(), store.getStoreId(), store.getPosId(), mApp.getLanguageStr())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(responseTableOrder -> {
                    Log.d(TAG, "리프레시 훅2");
                    if (responseTableOrder.getRetCode() != 0) {
                        // A nonzero retCode is sent to the error handler, which shows retMsg in a
                        // dialog.
                        throw new Exception(responseTableOrder.getRetMsg());
                    }

                    Log.d(TAG, "성공 >> " + responseTableOrder.getData().size());

                    // Replaces the whole list and clears the adapter's ITEM cache before the
                    // redraw.
                    tableListAdapter.setItems(responseTableOrder.getData());
                    tableListAdapter.notifyDataSetChanged();
                }, throwable -> {
                    LogManager.INSTANCE.logError(TAG, "테이블목록 갱신 실패", throwable);
                    Log.e(TAG, "테이블목록 갱신중 예외 발생", throwable);

                    mMainActivity.stopFragmentLoading();

                    // The open activity dialog is dismissed first, so mMainActivity.dialog only
                    // ever tracks one shown dialog.
                    if ((mMainActivity.dialog != null) && (mMainActivity.dialog.isShowing())) {
                        mMainActivity.dialog.dismiss();
                    }

                    // Its show and dismiss listeners hide the navigation bar, first for the
                    // dialog's window and then again for the activity's.
                    mMainActivity.dialog = new MaterialDialog.Builder(requireContext())
                            .content(throwable.getMessage())
                            .positiveText(getResources().getString(R.string.confirm))
                            .onPositive((d, which) -> d.dismiss())
                            .showListener(d -> mMainActivity.hideNavigationBar(mMainActivity.getWindowByClass(d)))
                            .dismissListener(d -> mMainActivity.hideNavigationBar(mMainActivity.getWindowByClass(mMainActivity)))
                            .show();
                }, () -> {
                    mMainActivity.stopFragmentLoading();

                    Log.d(TAG, "table all request complete");
                });


        mMainActivity.getCompositeDisposable().add(disposable);
    }


    /**
     * The flag is read again on every call, so a later change of DATA2 turns lock use off.
     */
    private void checkTableLockUsed() {
        // Reset first, so a missing row leaves lock use off instead of keeping an earlier value.
        isTableLockUse = false;
        // Looks up the single BAS_D row with BAS_SNO 146 and BAS_CODE "CF"; unique gives null when
        // none exists.
        BAS_D basD = mApp.getDaoSession()
                .getBAS_DDao()
                .queryBuilder()
                .where(BAS_DDao.Properties.BAS_SNO.eq(146)
                        , BAS_DDao.Properties.BAS_CODE.eq("CF"))
                .unique();

        if (basD != null) {
            Log.d(TAG, "onCreateView: basD = " + basD);
            if ((basD.getDATA2() != null)
                    && (!basD.getDATA2().isEmpty())
                    && basD.getDATA2().equals("1")) {
                // Only the exact string "1" turns lock use on. A missing row, null, empty or any
                // other value leaves it off.
                isTableLockUse = true;
            }
        }

        Log.d(TAG, "onCreateView:  isTableLockUse = " + isTableLockUse);

        //isTableLockUse 값을 adapter에 셋
        tableListAdapter.setTableLockUse(isTableLockUse);
    }


    @Override
    public boolean onBackPressed() {
        // Asks before leaving. Yes finishes the activity with its exit transition, and No only
        // dismisses the dialog.
        new MaterialDialog.Builder(requireContext())
                .content(getResources().getString(R.string.exit_app))
                .positiveText(getResources().getString(R.string.yes))
                .onPositive((dialog, which) -> ActivityCompat.finishAfterTransition(mMainActivity))
                .negativeText(getResources().getString(R.string.no))
                .onNegative((dialog, which) -> dialog.dismiss())
                .showListener(dialog -> mMainActivity.hideNavigationBar(mMainActivity.getWindowByClass(dialog)))
                .dismissListener(dialog -> mMainActivity.hideNavigationBar(mMainActivity.getWindowByClass(mMainActivity)))
                .show();

        // Returns true in every case, including while the dialog is still open.
        return true;
    }

    @Deprecated
    private long getTableLoadingCycle() {
        Log.d(TAG, "getTableLoadingCycle()");
        SharedPreferences sp = mApp.getSharedPreferences();
        int val = sp.getInt("table_loading_cycle", 0);
        Log.d(TAG, "getTableLoadingCycle() >> " + val);
        long retVal;
        // Maps the stored choice to a cycle length. For example, 3 gives 15 and 6 gives 60, while
        // 0 or any unlisted value gives Long.MAX_VALUE.
        switch (val) {
            case 1:
                retVal = 5L;
                break;
            case 2:
                retVal = 10L;
                break;
            case 3:
                retVal = 15L;
                break;
            case 4:
                retVal = 20L;
                break;
            case 5:
                retVal = 30L;
                break;
            case 6:
                retVal = 60L;
                break;
            case 0:
            default:
                retVal = Long.MAX_VALUE;
                break;
        }
        Log.d(TAG, "getTableLoadingCycle() retVal >> " + retVal);
        return retVal;
    }

}
