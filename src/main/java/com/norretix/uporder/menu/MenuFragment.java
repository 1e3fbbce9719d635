/*
 * Shows a grid of the menu items in one menu group, read from the local greenDAO database, and
 * turns a tap on an item into either a move to the modifier or set menu screen, or a change to the
 * app's selected table order. newInstance puts the group code in the fragment arguments, and
 * onCreate reads it back. onCreateView then inflates the binding and calls initLayout, which needs
 * that binding. Each cart change is announced on RxBus under the cart-changed key. Back always
 * returns to the table list.
 */
package com.norretix.uporder.menu;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.norretix.uporder.MainActivity;
import com.norretix.uporder.R;
import com.norretix.uporder.base.BaseFragment;
import com.norretix.uporder.database.model.ITEM;
import com.norretix.uporder.database.model.ITEMDao;
import com.norretix.uporder.database.model.MENU_ITEM;
import com.norretix.uporder.database.model.MENU_ITEMDao;
import com.norretix.uporder.database.model.SETITEM;
import com.norretix.uporder.database.model.SETITEM_MEMBER;
import com.norretix.uporder.databinding.FragmentMenuListBinding;
import com.norretix.uporder.network.model.order.TableOrder;
import com.norretix.uporder.network.model.order.TableOrderItem;
import com.norretix.uporder.network.model.order.TableOrderSetItem;
import com.michaelflisar.rxbus2.RxBus;

import io.reactivex.disposables.Disposable;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.greendao.query.QueryBuilder;

public class MenuFragment extends BaseFragment {

    private static final String TAG = "FragmentMenu";

    private FragmentMenuListBinding binding;

    private static final String ARG_PARAM_MENU_GROUP_CODE = "menuGroupCode";

    /**
     * Filter for getMenuItemList; it stays empty when the fragment is created without arguments.
     */
    private String menuGroupCode = "";

    public MenuFragment() {
        // Required empty public constructor
    }

    /**
     * The code goes into the arguments Bundle, not a field, because the framework keeps arguments
     * when it recreates the fragment and calls the empty constructor.
     */
    public static MenuFragment newInstance(String menuGroupCode) {
        Log.d(TAG, "newInstance: menuGrp Code = " + menuGroupCode);
        MenuFragment fragment = new MenuFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM_MENU_GROUP_CODE, menuGroupCode);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the empty default is kept, and the query matches that empty group
        // code.
        if (getArguments() != null) {
            this.menuGroupCode = getArguments().getString(ARG_PARAM_MENU_GROUP_CODE);
        }
        Log.d(TAG, "onCreate:  menuGroupCode = " + this.menuGroupCode);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentMenuListBinding.inflate(inflater, container, false);

        Log.d(TAG, "onCreateView: menuGroupCode = " + menuGroupCode);

        // Must run after inflate, since initLayout uses binding.
        initLayout();

        return binding.getRoot();
    }

    @Override
    public void initLayout() {
        Log.d(TAG, "FragmentMenuList2 initLayout =====================================>");
        // Grid column count comes from the menu options
        binding.menuListRecycler.setLayoutManager(new GridLayoutManager(this.getContext(), mApp.getSharedPreferences().getInt("menu_column_cnt", 4)));

        // Rebuild the grid when the menu options change
        Disposable disposable = requireMainActivity().menuOptionChangedEvent.compose(bindToLifecycle()).subscribe(
                s -> {
                    // Uses the same key and default of 4 columns as the first layout manager, so a
                    // missing preference gives the same grid before and after a change.
                    // bindToLifecycle ends this subscription with the fragment.
                    binding.menuListRecycler.setLayoutManager(new GridLayoutManager(this.getContext(), mApp.getSharedPreferences().getInt("menu_column_cnt", 4)));
                }
        );
        mMainActivity.getCompositeDisposable().add(disposable);

        // The click handler branches on the item's SUBPROCESS_TYPE. "M" goes to the modifier
        // screen. "S" goes to the set screen or is added straight to the cart. Any other value
        // follows the menu_details preference.
        MenuAdapter adapter = new MenuAdapter(this.getContext(), item -> {

            // Each tap resets the activity's last action time, whatever branch follows.
            mMainActivity.resetLastActionTime();

            // 1 sends plain items to the modifier screen. Any other value, and the drawer's default
            // 0, adds them to the cart directly.
            int menuDetails = mApp.getSharedPreferences().getInt("menu_details", 0);
            Log.d(TAG, "\uba54\ub274 \uc544\uc774\ud15c \ud074\ub9ad\uc2dc \ud638\ucd9c\ub428 >> " + item.getITEM().getSUBPROCESS_TYPE());
            // "M" items open the modifier screen whatever the value of menuDetails.
            if ("M".equals(item.getITEM().getSUBPROCESS_TYPE())) {
                Log.d(TAG, "\ud1a0\ud551\uc544\uc774\ud15c \ud638\ucd9c ");
                mMainActivity.replaceFragment(MainActivity.FragmentID.ModifierMenu, f -> ((ModifierMenuFragment) f).fetchDataFromSelectMenu(item.getITEM()));
                return;
            } else if ("S".equals(item.getITEM().getSUBPROCESS_TYPE())) {

                Log.d(TAG, "\uc138\ud2b8\uc544\uc774\ud15c \ud638\ucd9c ");

                ITEM it = item.getITEM();
                // Example: a set whose levels have 1 and 1 members stays false and is added
                // directly with both members. Levels with 1 and 3 members set it true and open the
                // set menu screen.
                boolean hasSubItems = false;
                // A set level with more than one member needs a choice on the set menu screen
                for (SETITEM setitem : it.getSETITEMS()) {
                    if (setitem.getSETITEM_MEMBERS().size() > 1) {
                        hasSubItems = true;
                        break;
                    }
                }

                if (hasSubItems) {
                    mMainActivity.replaceFragment(MainActivity.FragmentID.SetMenu, f -> ((SetMenuFragment) f).fetchDataFromSelectMenu(item.getITEM()));
                    return;
                } else {

                    List<TableOrderItem> cart = mApp.getSelectedTableOrder().getTableOrderItemList();
                    // The cart is scanned for a line to merge with only when hasOrder is true.
                    // Otherwise a new line is always appended.
                    if (mApp.getSelectedTableOrder().hasOrder()) {
                        for (int i = 0; i < cart.size(); i++) {
                            TableOrderItem orderItem = cart.get(i);
                            // Same item not yet sent to the server -> increase its quantity
                            if (StringUtils.equals(orderItem.getItemCode(), item.getITEM_CODE()) && StringUtils.isEmpty(orderItem.getSno())) {
                                // Only a line with an empty sno is merged. If the same item code
                                // is already in the cart with sno "5", that line is left alone and
                                // a new line with qty 1 is appended below.
                                orderItem.setQty(orderItem.getQty() + 1);
                                mApp.getSelectedTableOrder().sync();
                                RxBus.get().withKey(R.id.event_cart_changed).send("Item Order");
                                return;
                            }
                        }
                    }

                    // New line with qty 1 at the item's base price. It carries one sub-item for
                    // every member of every set level, which is only possible here because each
                    // level has at most one member.
                    TableOrderItem orderItem = new TableOrderItem();
                    orderItem.setIsEdit("0");
                    orderItem.setItemCode(item.getITEM_CODE());
                    orderItem.setName(item.getITEM().getNAME0());
                    orderItem.setQty(1);
                    orderItem.setPrice(item.getITEM().getPRICE());

                    it = item.getITEM();

                    for (SETITEM setitem : it.getSETITEMS()) {
                        for (SETITEM_MEMBER addedMember : setitem.getSETITEM_MEMBERS()) {
                            TableOrderSetItem subItem = new TableOrderSetItem();

                            // Serial fields start empty on a new sub-item. The level is stored as
                            // text built from the member's SETLEVEL.
                            subItem.setSno("");
                            subItem.setItemCode(addedMember.getSUBITEM_CODE());
                            subItem.setItemType("S");
                            subItem.setSetItemSno("");
                            subItem.setSetItemLevel(String.valueOf(addedMember.getSETLEVEL()));

                            subItem.setQty(1);
                            // A sub-item is priced at the member's add price, not at the member
                            // item's own price.
                            subItem.setPrice(addedMember.getSetItemAddPrice());
                            subItem.setName(addedMember.getITEM().getNAME0());
                            orderItem.getTableOrderSetItemList().add(subItem);
                        }
                    }
                    // The line is added to the selected order's own list, then sync is called
                    // before the cart event is sent.
                    mApp.getSelectedTableOrder().getTableOrderItemList().add(orderItem);
                    mApp.getSelectedTableOrder().sync();
                    RxBus.get().withKey(R.id.event_cart_changed).send("Order Added (With Set Item)");
                    return;
                }
            } else {
                Log.d(TAG, "\uc77c\ubc18\ud504\ub85c\uc138\uc2a4 \ud638\ucd9c");
                // This is the only place menuDetails is read, so it affects plain items only.
                if (1 == menuDetails) {
                    mMainActivity.replaceFragment(MainActivity.FragmentID.ModifierMenu, f -> ((ModifierMenuFragment) f).fetchDataFromSelectMenu(item.getITEM()));
                    return;
                } else {
                    TableOrder order = mApp.getSelectedTableOrder();
                    Log.d(TAG, "\ud604\uc7ac \ud14c\uc774\ube14 \uc624\ub354 >> " + order.toString());
                    // cart is the order's own list, so the merge and the add below change the
                    // selected order in place.
                    List<TableOrderItem> cart = order.getTableOrderItemList();
                    if (order.hasOrder()) {
                        for (int i = 0; i < cart.size(); i++) {
                            TableOrderItem orderItem = cart.get(i);
                            // Same item not yet sent to the server -> increase its quantity
                            if (StringUtils.equals(orderItem.getItemCode(), item.getITEM_CODE()) && StringUtils.isEmpty(orderItem.getSno())) {
                                orderItem.setQty(orderItem.getQty() + 1);
                                RxBus.get().withKey(R.id.event_cart_changed).send("Item Order");
                                return;
                            }
                        }
                    }

                    // A plain item becomes a single line with qty 1 at the item's price and no set
                    // sub-items.
                    TableOrderItem orderItem = new TableOrderItem();
                    orderItem.setItemCode(item.getITEM_CODE());
                    orderItem.setName(item.getITEM().getNAME0());
                    orderItem.setQty(1);
                    orderItem.setPrice(item.getITEM().getPRICE());
                    cart.add(orderItem);
                    RxBus.get().withKey(R.id.event_cart_changed).send("Item Order");
                }
            }
        });
        binding.menuListRecycler.setAdapter(adapter);
        // With no item animator, grid changes are redrawn without animation.
        binding.menuListRecycler.setItemAnimator(null);

        // greenDAO's list() runs the query at once on the calling thread, and the adapter gets the
        // whole result in one call.
        List<MENU_ITEM> menuItemList = getMenuItemList();
        Log.d(TAG, "initLayout: menuItemList = " + menuItemList);
        Log.d(TAG, "initLayout: menuItemList.size = " + menuItemList.size());
        adapter.setMenuItemList(menuItemList);
    }

    /**
     * Selects the MENU_ITEM rows for menuGroupCode and inner-joins ITEM on ITEM_CODE, keeping only
     * items whose HIDE is false. Rows are sorted by LOCZ, then LOCY, then LOCX, so (0,1,0) comes
     * before (0,1,2), which comes before (1,0,0).
     */
    private List<MENU_ITEM> getMenuItemList() {
        Log.d(TAG, "getMenuItemList:  menuGrp.getMENU_GRP_CODE() = " + this.menuGroupCode);

        QueryBuilder<MENU_ITEM> queryBuilder = getApp().getDaoSession().getMENU_ITEMDao().queryBuilder();
        queryBuilder.where(MENU_ITEMDao.Properties.MENU_GRP_CODE.eq(menuGroupCode));
        queryBuilder.join(MENU_ITEMDao.Properties.ITEM_CODE, ITEM.class).where(ITEMDao.Properties.HIDE.eq(false));
        return queryBuilder.orderAsc(MENU_ITEMDao.Properties.LOCZ, MENU_ITEMDao.Properties.LOCY, MENU_ITEMDao.Properties.LOCX).list();

    }

    @Override
    public boolean onBackPressed() {
        Log.i(TAG, "onBackPressed");
        // Returning true tells the caller the back press is handled, after the switch to the table
        // list.
        requireMainActivity().replaceFragment(MainActivity.FragmentID.TableList, f -> {
        });
        return true;
    }

    @Override
    public void fetchData() {
    }
}
