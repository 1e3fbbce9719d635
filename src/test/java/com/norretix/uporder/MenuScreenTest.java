/*
 * Each test logs in and downloads, waits for the 7 tables and taps the table at position 1. It
 * then waits until the pager has built the MG1 page, so every test starts on SelectMenu with an
 * empty cart. Helpers find a pager page by its menuGroupCode argument, tap a view and then idle,
 * change drawer settings through the activity's single-choice dialog, and read the cart from App's
 * selected table order. Tests check how each kind of item is routed, the modifier groups' min and
 * max rules and count dialog, and set pricing per level. Some tests edit DAO rows before opening a
 * screen so that it reads the changed limits.
 */
package com.norretix.uporder;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.google.android.material.tabs.TabLayout;
import com.norretix.uporder.database.model.MODIFIERTPL_GRP;
import com.norretix.uporder.database.model.MODIFIERTPL_GRPDao;
import com.norretix.uporder.database.model.MODIFIER_ENTITY;
import com.norretix.uporder.database.model.MODIFIER_ENTITYDao;
import com.norretix.uporder.menu.ModifierGroupView;
import com.norretix.uporder.menu.SetGroupView;
import com.norretix.uporder.network.model.order.TableOrderItem;
import com.norretix.uporder.network.model.order.TableOrderModifierItem;
import com.norretix.uporder.network.model.order.TableOrderSetItem;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Menu select, the modifier menu and the set menu, on the empty table A-2. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
public class MenuScreenTest {

    private ActivityController<? extends Activity> controller;
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        StandIns.startServers();
        controller = StandIns.launch();
        activity = (MainActivity) controller.get();
        StandIns.loginAndDownload(activity);
        RecyclerView tables = StandIns.screen(activity, MainActivity.FragmentID.TableList).findViewById(R.id.tableListRecycler);
        StandIns.waitFor(() -> tables.getAdapter().getItemCount() == 7, 10000);
        StandIns.screen(activity, MainActivity.FragmentID.TableList);
        // Position 1 is the second table. The wait below ends once SelectMenu's pager has created
        // the MG1 page.
        tables.findViewHolderForAdapterPosition(1).itemView.performClick();
        StandIns.waitFor(() -> grid("MG1") != null, 10000);
    }

    @After
    public void tearDown() {
        controller.pause().stop().destroy();
    }

    private String shown() {
        // Returns the current fragment's tag, which tests compare with FragmentID names.
        return activity.currentFragment.getTag();
    }

    /** The item grid of a menu group's page, or null while the pager has not made it. */
    private RecyclerView grid(String groupCode) {
        Fragment select = activity.getSupportFragmentManager().findFragmentByTag(MainActivity.FragmentID.SelectMenu.name());
        // Menu group pages are child fragments of the SelectMenu fragment, not of the activity.
        for (Fragment page : select.getChildFragmentManager().getFragments()) {
            // Pages without a view yet are skipped, so the method returns null until the pager has
            // built the wanted page.
            if (page.getView() != null && groupCode.equals(page.requireArguments().getString("menuGroupCode"))) {
                StandIns.screen(activity, MainActivity.FragmentID.SelectMenu);
                return page.getView().findViewById(R.id.menuListRecycler);
            }
        }
        return null;
    }

    private View cell(String groupCode, int position) {
        // Works only for positions the grid has already laid out, because
        // findViewHolderForAdapterPosition returns null otherwise.
        return grid(groupCode).findViewHolderForAdapterPosition(position).itemView;
    }

    private void tap(View view) {
        view.performClick();
        // Idling lets work posted by the click run before the caller asserts.
        StandIns.idle();
    }

    private void tabTo(int index, String groupCode) {
        ((TabLayout) StandIns.screen(activity, MainActivity.FragmentID.SelectMenu).findViewById(R.id.tab_layout)).getTabAt(index).select();
        // Selecting a tab only starts page creation, so this waits up to 5 seconds for that
        // group's grid.
        StandIns.waitFor(() -> grid(groupCode) != null, 5000);
    }

    /** Picks an entry in one of the drawer's single-choice settings. */
    private void setting(View row, int index) {
        row.performClick();
        // The choice is set on the dialog directly and then confirmed with the positive button,
        // instead of clicking a list row.
        activity.dialog.setSelectedIndex(index);
        activity.dialog.getActionButton(DialogAction.POSITIVE).performClick();
        StandIns.idle();
    }

    private List<TableOrderItem> cart() {
        // This is the live item list of the selected table's order, so it reflects every add and
        // edit.
        return App.getInstance().getSelectedTableOrder().getTableOrderItemList();
    }

    private String badge() {
        View count = StandIns.screen(activity, MainActivity.FragmentID.SelectMenu).findViewById(R.id.orderCntTxt);
        // Returns an empty string while the count view is hidden, so an empty cart compares as "".
        return count.isShown() ? ((TextView) count).getText().toString() : "";
    }

    @Test
    public void menuSelectShowsGroupTabsAndTheGridAndRoutesEachKindOfItem() {
        TabLayout tabs = StandIns.screen(activity, MainActivity.FragmentID.SelectMenu).findViewById(R.id.tab_layout);
        // Tab index 2 is the third group, which tabTo later pairs with MG3.
        assertEquals(List.of("식사", "음료", "세트"), StandIns.texts(tabs));
        assertEquals(4, ((GridLayoutManager) grid("MG1").getLayoutManager()).getSpanCount());
        assertEquals(List.of("김치찌개", "₩9,000"), StandIns.texts(cell("MG1", 0)));
        // The sold-out cell carries an extra first text, so its name and price come second and
        // third.
        assertEquals(List.of("품절", "물냉면", "₩11,000"), StandIns.texts(cell("MG1", 3)));
        // With the border setting at its default there is no background, and the later check shows
        // one appears once borders are on.
        assertNull(cell("MG1", 0).findViewById(R.id.linearLayout1).getBackground());

        // drawer: 3 columns, borders on, menu details off (plain items straight into the cart)
        setting(activity.binding.leftLayout.menuColumnCount, 1);
        setting(activity.binding.leftLayout.menuBorderOutline, 1);
        setting(activity.binding.leftLayout.menuDetailsLayout, 0);
        // The same grid is read again, so the column setting must relayout the live grid.
        assertEquals(3, ((GridLayoutManager) grid("MG1").getLayoutManager()).getSpanCount());
        assertNotNull(cell("MG1", 0).findViewById(R.id.linearLayout1).getBackground());

        // Tapping a sold-out item adds nothing, which the single cart line checked below confirms.
        tap(cell("MG1", 3)); // sold out
        tap(cell("MG1", 0));
        // Two taps on the same plain item merge into one line with quantity 2 instead of adding a
        // second line.
        tap(cell("MG1", 0));
        StandIns.idle();
        assertEquals(MainActivity.FragmentID.SelectMenu.name(), shown());
        assertEquals(1, cart().size());
        assertEquals("A001", cart().get(0).getItemCode());
        assertEquals(2, (int) cart().get(0).getQty());
        assertEquals("2", badge());

        // With details on again, items are routed to their own screens instead of the cart.
        setting(activity.binding.leftLayout.menuDetailsLayout, 1);
        tap(cell("MG1", 1));
        assertEquals(MainActivity.FragmentID.ModifierMenu.name(), shown());
        assertEquals("된장찌개", ((TextView) StandIns.screen(activity, MainActivity.FragmentID.ModifierMenu).findViewById(R.id.menuNameTxt)).getText().toString());
        activity.onBackPressed();

        tap(cell("MG1", 2));
        assertEquals(MainActivity.FragmentID.ModifierMenu.name(), shown());
        // This item has two modifier groups, while the previous one opens the modifier screen
        // without this count being checked.
        assertEquals(2, ((ViewGroup) StandIns.screen(activity, MainActivity.FragmentID.ModifierMenu).findViewById(R.id.contentsModifierLayout)).getChildCount());
        activity.onBackPressed();

        tabTo(2, "MG3");
        tap(cell("MG3", 0));
        // A set item opens SetMenu and leaves the cart at one line.
        assertEquals(MainActivity.FragmentID.SetMenu.name(), shown());
        assertEquals(1, cart().size());
    }

    @Test
    public void modifierMenuChecksGroupRulesCountsThroughTheDialogAndAddsTheLine() {
        tap(cell("MG1", 2));
        View screen = StandIns.screen(activity, MainActivity.FragmentID.ModifierMenu);
        ViewGroup groups = screen.findViewById(R.id.contentsModifierLayout);
        ViewGroup size = ((ModifierGroupView) groups.getChildAt(0)).getGroupLayout();      // MD1 min 1 max 1
        ViewGroup toppings = ((ModifierGroupView) groups.getChildAt(1)).getGroupLayout();  // MD2 min 0 max 3
        TextView total = screen.findViewById(R.id.totalAmountTxt);

        // Ordering with no size picked is refused with a toast giving the group's range, and no
        // line is added.
        screen.findViewById(R.id.orderTxt).performClick();
        assertEquals("양 선택: 최소 1개 ~ 최대 1개 선택해 주세요.", StandIns.lastToast());
        assertEquals(MainActivity.FragmentID.ModifierMenu.name(), shown());
        assertTrue(cart().isEmpty());

        size.getChildAt(0).findViewById(R.id.layout).performClick();
        size.getChildAt(1).findViewById(R.id.layout).performClick(); // max 1: the second replaces the first
        StandIns.idle();
        // Only one size code, ME102, shows up in the line later, which confirms the replacement.
        assertEquals("₩12,000", total.getText().toString());

        toppings.getChildAt(0).findViewById(R.id.layout).performClick(); // 3 left: ModifierDialog asks
        StandIns.idle();
        Dialog counts = ShadowDialog.getLatestDialog();
        // The dialog's limit line reads 2 while the group still allows 3, so the item's own
        // maximum is the one shown.
        assertEquals(List.of("토핑 추가", "최대 2개 선택", "계란 프라이", "-", "0", "+", "닫기", "확인"), StandIns.texts(counts.getWindow().getDecorView()));
        View plus = counts.findViewById(R.id.itemPriceAddTxt);
        plus.performClick();
        StandIns.idle();
        plus.performClick();
        StandIns.idle();
        assertFalse(plus.isEnabled()); // the item's own max
        // Confirming puts 2 eggs into the group, leaving 1 of the group's maximum of 3.
        counts.findViewById(R.id.btn_add_topping).performClick();
        StandIns.idle();
        toppings.getChildAt(1).findViewById(R.id.layout).performClick(); // 1 left: added directly
        toppings.getChildAt(2).findViewById(R.id.layout).performClick(); // group max reached
        StandIns.idle();
        // Two eggs plus cheese fill the group's 3, so the third topping is not added. The price
        // rises from 12,000 to 15,500, which is 2 × 1,000 + 1,500.
        assertEquals(List.of("계란 프라이", "2개", "+₩1,000", "치즈", "+₩1,500", "김가루", "+₩500"), StandIns.texts(toppings));
        assertEquals("₩15,500", total.getText().toString());
        screen.findViewById(R.id.plusTxt).performClick();
        // The quantity goes to 2 and the total doubles, so 15,500 × 2 = 31,000.
        assertEquals("₩31,000", total.getText().toString());

        // The photo dialog opens and closes without touching the pending order.
        screen.findViewById(R.id.menuImg).performClick();
        Dialog photo = ShadowDialog.getLatestDialog();
        assertTrue(photo.isShowing());
        assertNotNull(photo.findViewById(R.id.photoView));
        photo.findViewById(R.id.closeTxt).performClick();
        assertFalse(photo.isShowing());

        screen.findViewById(R.id.orderTxt).performClick();
        StandIns.idle();
        assertEquals(MainActivity.FragmentID.SelectMenu.name(), shown());
        // The badge reads 2 for the single line of quantity 2.
        assertEquals("2", badge());
        TableOrderItem line = cart().get(0);
        assertEquals("A003", line.getItemCode());
        assertEquals(2, (int) line.getQty());
        List<String> chosen = new ArrayList<>();
        for (TableOrderModifierItem m : line.getTableOrderModifierItemList()) {
            chosen.add(m.getModifierEntityCode() + "x" + m.getModifierItemCount().intValue());
        }
        // The size comes first and then the toppings, each with its count.
        assertEquals(List.of("ME102x1", "ME201x2", "ME202x1"), chosen);
        tap(StandIns.screen(activity, MainActivity.FragmentID.SelectMenu).findViewById(R.id.orderTextTxt));
        RecyclerView lines = StandIns.screen(activity, MainActivity.FragmentID.Cart).findViewById(R.id.itemRecycler);
        // The cart row shows the one-unit price of 15,500, not the 31,000 for two.
        assertEquals(List.of("비빔밥(곱빼기,계란 프라이,치즈)", "2", "₩15,500", "삭제"), StandIns.texts(lines.findViewHolderForAdapterPosition(0).itemView));

        tap(lines.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.layout)); // edit: the picks come back
        // Ordering from an edit returns to Cart rather than SelectMenu, and the same picks are
        // kept.
        tap(StandIns.screen(activity, MainActivity.FragmentID.ModifierMenu).findViewById(R.id.orderTxt));
        assertEquals(MainActivity.FragmentID.Cart.name(), shown());
        chosen.clear();
        for (TableOrderModifierItem m : cart().get(0).getTableOrderModifierItemList()) {
            chosen.add(m.getModifierEntityCode() + "x" + m.getModifierItemCount().intValue());
        }
        assertEquals(List.of("ME102x1", "ME201x2", "ME202x1"), chosen);
    }

    @Test
    public void countDialogWithALimitOfOneLetsTheCountGoBackDown() {
        MODIFIER_ENTITY egg = App.getInstance().getDaoSession().getMODIFIER_ENTITYDao().queryBuilder()
                .where(MODIFIER_ENTITYDao.Properties.MODIFIER_ENTITY_CODE.eq("ME201")).unique();
        // ME201's limit is lowered to 1 in the database before the screen opens, so the dialog
        // reads the new value.
        egg.setSELECT_MAX(1);
        App.getInstance().getDaoSession().getMODIFIER_ENTITYDao().update(egg);
        tap(cell("MG1", 2));
        ViewGroup groups = StandIns.screen(activity, MainActivity.FragmentID.ModifierMenu).findViewById(R.id.contentsModifierLayout);
        tap(((ModifierGroupView) groups.getChildAt(1)).getGroupLayout().getChildAt(0).findViewById(R.id.layout));
        Dialog counts = ShadowDialog.getLatestDialog();
        tap(counts.findViewById(R.id.itemPriceAddTxt));
        assertEquals("1", ((TextView) counts.findViewById(R.id.quantity_tv)).getText().toString());
        // After one plus the count is at its limit: plus is disabled while minus stays enabled, so
        // the count can go back to 0.
        assertFalse(counts.findViewById(R.id.itemPriceAddTxt).isEnabled());
        assertTrue(counts.findViewById(R.id.minus_tv).isEnabled());
    }

    @Test
    public void groupWithAMinimumAndNoMaximumAcceptsEnoughPicks() {
        MODIFIERTPL_GRP toppings = App.getInstance().getDaoSession().getMODIFIERTPL_GRPDao().queryBuilder()
                .where(MODIFIERTPL_GRPDao.Properties.MODIFIER_GRP_CODE.eq("MD2")).unique();
        toppings.setMINVALUE(1);
        // The test expects a maximum of 0 to mean no upper limit, so one topping meets the minimum
        // of 1 and the order goes through.
        toppings.setMAXVALUE(0);
        App.getInstance().getDaoSession().getMODIFIERTPL_GRPDao().update(toppings);
        tap(cell("MG1", 2));
        View screen = StandIns.screen(activity, MainActivity.FragmentID.ModifierMenu);
        ViewGroup groups = screen.findViewById(R.id.contentsModifierLayout);
        tap(((ModifierGroupView) groups.getChildAt(0)).getGroupLayout().getChildAt(0).findViewById(R.id.layout));
        tap(((ModifierGroupView) groups.getChildAt(1)).getGroupLayout().getChildAt(2).findViewById(R.id.layout));
        tap(screen.findViewById(R.id.orderTxt));
        assertEquals(MainActivity.FragmentID.SelectMenu.name(), shown());
        assertEquals(1, cart().size());
    }

    @Test
    public void setMenuCountsMembersPerLevelIntoThePrice() {
        tabTo(2, "MG3");
        tap(cell("MG3", 0));
        View screen = StandIns.screen(activity, MainActivity.FragmentID.SetMenu);
        ViewGroup levels = screen.findViewById(R.id.contentsSetLayout);
        // Each level lists members with a price and a counter starting at 0, and only the third
        // drink carries a surcharge.
        assertEquals(List.of("메인 선택", "김치찌개", "₩0", "-", "0", "+", "된장찌개", "₩0", "-", "0", "+"), StandIns.texts(levels.getChildAt(0)));
        assertEquals(List.of("음료 선택", "콜라", "₩0", "-", "0", "+", "사이다", "₩0", "-", "0", "+", "아메리카노", "₩1,000", "-", "0", "+"), StandIns.texts(levels.getChildAt(1)));
        ViewGroup mains = ((SetGroupView) levels.getChildAt(0)).getGroupLayout();
        ViewGroup drinks = ((SetGroupView) levels.getChildAt(1)).getGroupLayout();
        TextView total = screen.findViewById(R.id.totalAmountTxt);

        mains.getChildAt(1).findViewById(R.id.plusTxt).performClick();
        drinks.getChildAt(2).findViewById(R.id.plusTxt).performClick();
        // Minus at 0 must not go negative, so that drink stays out of the set.
        drinks.getChildAt(0).findViewById(R.id.minusTxt).performClick(); // stays at 0
        StandIns.idle();
        // 13,000 minus the 1,000 drink surcharge leaves 12,000 for the set, since the chosen main
        // adds ₩0.
        assertEquals("₩13,000", total.getText().toString());
        screen.findViewById(R.id.plusTxt).performClick();
        // Quantity 2 doubles it, so 13,000 × 2 = 26,000.
        assertEquals("₩26,000", total.getText().toString());

        screen.findViewById(R.id.orderTxt).performClick();
        StandIns.idle();
        assertEquals(MainActivity.FragmentID.SelectMenu.name(), shown());
        TableOrderItem line = cart().get(0);
        assertEquals("C001", line.getItemCode());
        assertEquals(2, (int) line.getQty());
        List<String> members = new ArrayList<>();
        for (TableOrderSetItem m : line.getTableOrderSetItemList()) {
            members.add(m.getSetItemLevel() + ":" + m.getItemCode() + "x" + m.getQty());
        }
        // Members are written as level:code x qty. The second main is at level 1 and the third
        // drink at level 2, and the drink held at 0 is absent.
        assertEquals(List.of("1:A002x1", "2:B003x1"), members);
    }
}
