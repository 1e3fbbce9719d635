/*
 * Shows the menu selection screen: a tab strip bound to a pager of menu groups read from the local
 * greenDAO database, a title icon that leads back to a table screen, and an order button with a
 * quantity badge. refresh() asks the order service for out-of-stock item codes, stores them in a
 * static comma-separated string, and then rebuilds the pager and tabs through initMenu() from the
 * request's completion or error callback. initLayout() subscribes to language and cart events to
 * relabel texts and recount the badge. The badge and the order button both use countOrderItems(),
 * so they agree on what counts.
 */
package com.norretix.uporder.menu;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import com.annimon.stream.Stream;
import com.norretix.uporder.MainActivity;
import com.norretix.uporder.R;
import com.norretix.uporder.base.BaseFragment;
import com.norretix.uporder.database.model.MENU_GRP;
import com.norretix.uporder.database.model.MENU_GRPDao;
import com.norretix.uporder.database.model.MENU_GRP_USE;
import com.norretix.uporder.database.model.MENU_GRP_USEDao;
import com.norretix.uporder.databinding.FragmentSelectMenuBinding;
import com.norretix.uporder.network.model.order.OosItem;
import com.norretix.uporder.network.model.order.TableOrderItem;
import com.norretix.uporder.utils.Utils;
import com.norretix.uporder.utils.log.LogManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.apache.commons.collections4.MapUtils;
import org.apache.commons.lang3.StringUtils;
import org.greenrobot.greendao.query.QueryBuilder;

public class MenuSelectFragment extends BaseFragment {
    private final String TAG = "FragmentMenuSelect";
    private FragmentSelectMenuBinding binding;
    private MenuGroupAdapter menuGroupAdapter;
    /**
     * Out-of-stock item codes, each followed by a comma. It is static, so other classes can read
     * it without a reference to this fragment.
     */
    public static String oosItemListStr = "";

    private static final MenuSelectFragment instance = new MenuSelectFragment();

    /**
     * Returns a freshly built fragment on every call.
     */
    public static MenuSelectFragment getInstance(){
        return new MenuSelectFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The view is not attached to the container here; the fragment manager attaches the
        // returned root. The binding must be set before initLayout() and initOnClick(), which both
        // read it.
        binding = FragmentSelectMenuBinding.inflate(inflater, container, false);
        initLayout();
        initOnClick();
        return binding.getRoot();
    }

    private void initOnClick(){
        binding.titleIcon.setOnClickListener(v -> onClickTitleIcon());
        binding.orderTextTxt.setOnClickListener(v -> onClickOrderTextTxt());
    }

    /**
     * The destination depends on the "table_fixed" preference: empty goes to the table list,
     * non-empty goes to the single-table screen. onBackPressed() routes the same way.
     */
    private void onClickTitleIcon(){
        String storeTableFixed = mApp.getSharedPreferences().getString("table_fixed", "");
        if(StringUtils.isEmpty(storeTableFixed)) {
            mMainActivity.replaceFragment(MainActivity.FragmentID.TableList, tableListFragment -> {
                Log.d(TAG, "테이블 리스트 모드 진입");
            });
        } else {
            mMainActivity.replaceFragment(MainActivity.FragmentID.TableSingle, fragment ->
                    Log.d(TAG, "테이블 고정 모드 (TableCode) >> " + storeTableFixed));
        }
    }

    /**
     * Opening the cart is refused with a toast when nothing counts. Any exception is reported to
     * Firebase instead of crashing the click.
     */
    private void onClickOrderTextTxt() {
        Log.d(TAG, "onClickOrderTextTxt");
        try {
            // Same counting rule as the badge: with a fixed table, sent items are not counted.
            if (countOrderItems() == 0) {
                Toast.makeText(mApp, getResources().getString(R.string.menu_list_order_alert), Toast.LENGTH_SHORT).show();
                return;
            }
            mMainActivity.replaceFragment(MainActivity.FragmentID.Cart, cartFragment -> {
            });
        } catch (Exception e) {
            Utils.sendExceptionToFirebase(e);
        }
    }

    private void initMenu() {
        // The pager and tab changes are posted to the UI thread. requireActivity() throws if the
        // fragment is no longer attached.
        requireActivity().runOnUiThread(() -> {
            final List<MENU_GRP> menuGrpList = getMenuGroupList();
            Log.d(TAG, "menuGrpList size >> " + menuGrpList.size());
            Log.d(TAG, "menuGrpList  " + menuGrpList);
            // The old adapter, page listeners and tabs are torn down before rebuilding. Without
            // this, repeated refreshes would stack listeners and leave stale tabs.
            binding.menuPager.setAdapter(null);
            binding.menuPager.clearOnPageChangeListeners();
            binding.tabLayout.setupWithViewPager(null);
            binding.tabLayout.removeAllTabs();
            // With no groups the pager keeps no adapter, so isMenuPagerEmpty() becomes true and
            // the touch listener swallows swipes.
            if (menuGrpList.isEmpty()) {
                menuGroupAdapter = null;
                return;
            }
            menuGroupAdapter = new MenuGroupAdapter(getChildFragmentManager(), requireMainActivity());
            menuGroupAdapter.setMenuGrpList(menuGrpList);
            binding.menuPager.setAdapter(menuGroupAdapter);
            binding.tabLayout.setupWithViewPager(binding.menuPager);
            binding.menuPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    // Keeps the adapter's current page in step and restarts the activity's
                    // last-action time on every page change.
                    menuGroupAdapter.setCurrentPosition(position);
                    mMainActivity.resetLastActionTime();
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });
            // ViewPager does not fire onPageSelected for the initial page, so position 0 is set
            // here by hand.
            menuGroupAdapter.setCurrentPosition(0);

            // Tabs are indexed against menuGrpList by position. This assumes the adapter produces
            // one page per group, because setupWithViewPager creates one tab per page.
            for (int i = 0; i < binding.tabLayout.getTabCount(); i++){
                    // The group's NAME0 is passed as the second argument to
                    // getDefaultLanguageMenuGrp.
                    String tabName = mApp.getDefaultLanguageMenuGrp(menuGrpList.get(i), menuGrpList.get(i).getNAME0());

                    if (binding.tabLayout.getTabAt(i) != null) {
                        binding.tabLayout.getTabAt(i).setText(tabName);
                    }
            }
        });
    }

    /**
     * Builds the group list that both the pager and the relabeling on language change use.
     */
    private List<MENU_GRP> getMenuGroupList() {

        QueryBuilder<MENU_GRP> queryBuilder = getApp().getDaoSession().getMENU_GRPDao().queryBuilder();

        SharedPreferences storePreferences = mApp.getSharedPreferences();

        String menupanCode = storePreferences.getString("menupan_code", "");
        // Without a menu board code, only groups flagged as in use are shown
        if(menupanCode.isEmpty()){
            queryBuilder.join(MENU_GRPDao.Properties.MENU_GRP_CODE, MENU_GRP_USE.class).where(MENU_GRP_USEDao.Properties.USE_FLAG.eq(true));
        }
        // Sorts by LOCZ, then LOCY, then LOCX. For example, (1,0,2) comes before (1,1,0).
        return queryBuilder.orderAsc(MENU_GRPDao.Properties.LOCZ, MENU_GRPDao.Properties.LOCY, MENU_GRPDao.Properties.LOCX).list();
    }

    /**
     * Sets the initial texts, the empty-pager touch guard, the cart badge and the blink. It also
     * subscribes to language and cart change events.
     */
    @Override
    public void initLayout() {
        // Bound to this fragment's lifecycle, which releases it with the view.
        Disposable disposable = mMainActivity.languageChangedEvent
                .compose(this.bindToLifecycle())
                .subscribe(emptyEvent -> {
                    binding.titleTxt.setText(getResources().getString(R.string.menu_title));
                    binding.orderTextTxt.setText(getResources().getString(R.string.menu_order));

                    // The group list is queried again rather than read from the adapter, so the
                    // tab labels follow the current database contents.
                    List<MENU_GRP> menuGrpList = getMenuGroupList();

                    // Math.min keeps the index inside both the tab count and the new list. Tabs
                    // past either length keep their old text.
                    for (int i = 0; i < Math.min(binding.tabLayout.getTabCount(), menuGrpList.size()); i++){
                        String tabName = mApp.getDefaultLanguageMenuGrp(menuGrpList.get(i), menuGrpList.get(i).getNAME0());

                        if (binding.tabLayout.getTabAt(i) != null) {
                            binding.tabLayout.getTabAt(i).setText(tabName);
                        }
                    }
                });

        binding.titleTxt.setText(getResources().getString(R.string.menu_title));
        binding.orderTextTxt.setText(getResources().getString(R.string.menu_order));

        // Returning true consumes the touch while the pager has no pages. Returning false lets the
        // pager handle swipes normally.
        binding.menuPager.setOnTouchListener((view, motionEvent) -> isMenuPagerEmpty());

        Disposable cartChangedEventDisposable = mMainActivity.cartChangedEvent
                .compose(this.bindToLifecycle())
                .subscribe(emptyEvent -> {
                    Log.d(TAG, "카트 수량 변경 이벤트 수신");
                    // The badge is recounted on each cart change and hidden when the count is 0.
                    final int orderCntInt = countOrderItems();
                    binding.orderCntTxt.setText(String.valueOf(orderCntInt));
                    binding.orderCntTxt.setVisibility(orderCntInt > 0 ? View.VISIBLE : View.GONE);
                });
        // Besides the lifecycle binding, this subscription is also held in the activity's
        // composite disposable.
        mMainActivity.getCompositeDisposable().add(cartChangedEventDisposable);

        // 주문하기 버튼 깜박임
        if (mApp.getSharedPreferences().getInt("order_button_blink", 1) == 1) {
            Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.blink_animation);
            binding.orderTextTxt.startAnimation(animation);
        }
    }

    private boolean isMenuPagerEmpty() {
        return binding.menuPager.getAdapter() == null || binding.menuPager.getAdapter().getCount() == 0;
    }

    /**
     * Only starts the out-of-stock request; the menu itself is rebuilt when that request finishes.
     */
    public void refresh(){
        Log.d(TAG, "refresh: @@");
        getOosOrderFromAPI();
    }

    @Override
    public void fetchData() {
        Log.d(TAG, "fetchData >> " + getResources().getString(R.string.menu_title));
        binding.titleTxt.setText(getResources().getString(R.string.menu_title));
        // Shows the name of the table whose order is currently selected in the app.
        binding.tableNameTxt.setText(mApp.getSelectedTableOrder().getTableName());
        // A failure while counting is reported to Firebase and leaves the badge as it was.
        try {
            final int orderCntInt = countOrderItems();
            binding.orderCntTxt.setText(String.valueOf(orderCntInt));
            binding.orderCntTxt.setVisibility(orderCntInt > 0 ? View.VISIBLE : View.GONE);
        } catch (Exception e) {
            Utils.sendExceptionToFirebase(e);
        }
    }

    /**
     * Order count for the badge and the order button. When the table is fixed (read from the
     * shared map), only items with an empty sno are counted; otherwise every item is. For example,
     * quantities 2 (no sno) and 3 (with sno) give 2 when fixed and 5 when not. A null item list
     * counts as 0.
     */
    private int countOrderItems() {
        final String tableFixed = MapUtils.getString(mApp.getSharedMap(), "table_fixed", "");
        try (final Stream<TableOrderItem> tableOrderItemStream = Stream.ofNullable(mApp.getSelectedTableOrder().getTableOrderItemList())) {
            final int orderCntInt = tableOrderItemStream
                    .filter(tableOrderItem -> tableFixed.isEmpty() || StringUtils.isEmpty(tableOrderItem.getSno()))
                    .map(TableOrderItem::getQty)
                    .reduce(0, Integer::sum);
            Log.d(TAG, "카트 수량 >> " + orderCntInt);
            return orderCntInt;
        }
    }

    private void getOosOrderFromAPI() {
        // The request runs on the io scheduler, and its results arrive on the main thread. It is
        // bound to this fragment's lifecycle and also added to the activity's composite
        // disposable.
        Disposable disposable = mApp.getNetworkOrderService().getOrderItemOOS().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).compose(this.bindToLifecycle())
                .subscribe(oosItemResponse -> {
                    final List<OosItem> oosItemList = oosItemResponse.getData();
                    final StringBuilder oosItemListBuilder = new StringBuilder();
                    // Codes are joined with a trailing comma; codes A1 and B2 give "A1,B2,". An
                    // empty response gives "".
                    for (int i = 0; i < oosItemList.size(); i++) {
                        Log.i(TAG, (i+1) + "번 품절 메뉴 >> " + oosItemList.get(i).getItemCode());
                        oosItemListBuilder.append(oosItemList.get(i).getItemCode()).append(",");
                    }
                    // Replaces the whole previous list rather than merging with it.
                    oosItemListStr = oosItemListBuilder.toString();
                    Log.i(TAG, "품절 메뉴 변경 이벤트 수신");
                }, throwable -> {
                    LogManager.INSTANCE.logError(TAG, "품절 메뉴 조회 실패", throwable);
                    Log.e(TAG, "oosItemResponse throwable >> " + throwable.getMessage(), throwable);
					// The menu is still built on failure, using whatever oosItemListStr held from
					// the last successful response.
					initMenu();
                }, () -> {
                    Log.d(TAG, "oosItemResponse complete");
                    // The menu is rebuilt from the completion and error callbacks, not from the
                    // data callback.
                    initMenu();
                });
        mMainActivity.getCompositeDisposable().add(disposable);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

    }

    @Override
    public boolean onBackPressed() {
        String storeTableFixed = mApp.getSharedPreferences().getString("table_fixed", "");
        if(StringUtils.isEmpty(storeTableFixed)) {
            mMainActivity.replaceFragment(MainActivity.FragmentID.TableList, tableListFragment -> {
                Log.d(TAG, "테이블 리스트 모드 진입");
            });
        } else {
            mMainActivity.replaceFragment(MainActivity.FragmentID.TableSingle, fragment ->
                    Log.d(TAG, "테이블 고정 모드 (TableCode) >> " + storeTableFixed));
        }
        return true;
    }


}
