/*
 * Tests the cart flow from a table card through the menu, detail and set screens to the order the
 * POS server receives, and the idle return to the table list. setUp swaps in the test scheduler
 * only while launch runs, then logs in, downloads and waits for the seven table cards. Each tap is
 * followed by StandIns.idle so the fragment change it starts has run before the next lookup.
 * Results are read back from cart rows, table cards, and the orders and locks that StandIns.pos
 * reports.
 */
package com.norretix.uporder;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.google.android.material.tabs.TabLayout;
import com.norretix.uporder.menu.SetGroupView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The cart (lines, delete, edit, add order, send, cancel all) and the idle return.
 * MainActivity checks idle time on an RxJava interval (computation scheduler, real time): a test
 * scheduler stands in for it while the activity starts. It measures the time with
 * System.currentTimeMillis(), which Robolectric's clock does not move in app code, so the test
 * sets the last action back instead.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
public class CartScreenTest {

    private ActivityController<? extends Activity> controller;
    private MainActivity activity;
    private RecyclerView tables;
    /**
     * Advanced by hand in the idle test; only schedulers asked for while starting is true come
     * from it.
     */
    private final TestScheduler computation = new TestScheduler();
    private boolean starting;

    @Before
    public void setUp() throws Exception {
        // The handler reads starting each time a computation scheduler is requested, so only what
        // launch creates gets the test scheduler; later computation work keeps the real one passed
        // in as s.
        RxJavaPlugins.setComputationSchedulerHandler(s -> starting ? computation : s);
        StandIns.startServers();
        // Committed before launch; with it on, tapping a plain menu item opens the ModifierMenu
        // detail screen, which the first test relies on.
        App.getInstance().getSharedPreferences().edit().putInt("menu_details", 1).commit();   // drawer: menu details on
        starting = true;
        controller = StandIns.launch();
        starting = false;
        activity = (MainActivity) controller.get();
        StandIns.loginAndDownload(activity);
        tables = StandIns.screen(activity, MainActivity.FragmentID.TableList).findViewById(R.id.tableListRecycler);
        StandIns.waitFor(() -> tables.getAdapter().getItemCount() == 7, 10000);
    }

    @After
    public void tearDown() {
        controller.pause().stop().destroy();
        // Removes the scheduler handler so later tests get RxJava's own schedulers.
        RxJavaPlugins.reset();
    }

    private String shown() {
        return activity.currentFragment.getTag();
    }

    private void tap(View view) {
        view.performClick();
        StandIns.idle();
    }

    /**
     * Callers pass the screen the card should lead to: the cart for table 0 with its open order,
     * the menus for table 1.
     */
    private void openTable(int position, MainActivity.FragmentID expected) {
        StandIns.screen(activity, MainActivity.FragmentID.TableList);
        tables.findViewHolderForAdapterPosition(position).itemView.performClick();
        StandIns.waitFor(() -> shown().equals(expected.name()), 10000);
    }

    /** A menu group's item at a position, once the pager has made its page. */
    private View menuItem(String groupCode, int position) {
        Fragment select = activity.getSupportFragmentManager().findFragmentByTag(MainActivity.FragmentID.SelectMenu.name());
        // Pages the pager hasn't built yet have no view, so the wait holds until the page for this
        // group code exists; the loop then finds that same page.
        StandIns.waitFor(() -> select.getChildFragmentManager().getFragments().stream()
                .anyMatch(p -> p.getView() != null && groupCode.equals(p.requireArguments().getString("menuGroupCode"))), 10000);
        for (Fragment page : select.getChildFragmentManager().getFragments()) {
            if (page.getView() != null && groupCode.equals(page.requireArguments().getString("menuGroupCode"))) {
                StandIns.screen(activity, MainActivity.FragmentID.SelectMenu);
                return ((RecyclerView) page.getView().findViewById(R.id.menuListRecycler)).findViewHolderForAdapterPosition(position).itemView;
            }
        }
        // Reached only if the page lost its view between the wait and the loop.
        throw new AssertionError(groupCode);
    }

    private RecyclerView cartLines() {
        return StandIns.screen(activity, MainActivity.FragmentID.Cart).findViewById(R.id.itemRecycler);
    }

    /**
     * One list per row, in the row's text order, such as [김치찌개, 1, ₩9,000, 삭제]: name, quantity,
     * unit price and delete label.
     */
    private List<List<String>> cartTexts() {
        List<List<String>> out = new ArrayList<>();
        RecyclerView lines = cartLines();
        for (int i = 0; i < lines.getAdapter().getItemCount(); i++) {
            out.add(StandIns.texts(lines.findViewHolderForAdapterPosition(i).itemView));
        }
        return out;
    }

    private String cartTotal() {
        return ((TextView) StandIns.screen(activity, MainActivity.FragmentID.Cart).findViewById(R.id.totalAmountTxt)).getText().toString();
    }

    private List<String> card(int position) {
        StandIns.screen(activity, MainActivity.FragmentID.TableList);
        return StandIns.texts(tables.findViewHolderForAdapterPosition(position).itemView);
    }

    @Test
    public void cartDeletesEditsAddsAndSendsTheOrderToThePos() {
        openTable(1, MainActivity.FragmentID.SelectMenu);
        tap(menuItem("MG1", 0));                                   // plain item: detail screen
        // Confirming the detail screen adds 김치찌개 at ₩9,000 and returns to the menus; tab 2 shows
        // group MG3, whose first item is a set.
        tap(StandIns.screen(activity, MainActivity.FragmentID.ModifierMenu).findViewById(R.id.orderTxt));
        ((TabLayout) StandIns.screen(activity, MainActivity.FragmentID.SelectMenu).findViewById(R.id.tab_layout)).getTabAt(2).select();
        tap(menuItem("MG3", 0));
        ViewGroup levels = StandIns.screen(activity, MainActivity.FragmentID.SetMenu).findViewById(R.id.contentsSetLayout);
        // One option is chosen in each of the set's first two levels, the second option of level 0
        // and the third of level 1; the cart names them in parentheses.
        tap(((SetGroupView) levels.getChildAt(0)).getGroupLayout().getChildAt(1).findViewById(R.id.plusTxt));
        tap(((SetGroupView) levels.getChildAt(1)).getGroupLayout().getChildAt(2).findViewById(R.id.plusTxt));
        tap(StandIns.screen(activity, MainActivity.FragmentID.SetMenu).findViewById(R.id.orderTxt));
        tap(StandIns.screen(activity, MainActivity.FragmentID.SelectMenu).findViewById(R.id.orderTextTxt));
        assertEquals(MainActivity.FragmentID.Cart.name(), shown());
        assertEquals(List.of(List.of("김치찌개", "1", "₩9,000", "삭제"), List.of("점심 세트(된장찌개,아메리카노)", "1", "₩13,000", "삭제")), cartTexts());
        // ₩9,000 + ₩13,000 = ₩22,000.
        assertEquals("₩22,000", cartTotal());

        // Tapping a row reopens its editor, ModifierMenu for the plain item and SetMenu for the
        // set; plus and then confirm raise each to 2, so 2 × 9,000 + 2 × 13,000 = ₩44,000.
        tap(cartLines().findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.layout));
        assertEquals(MainActivity.FragmentID.ModifierMenu.name(), shown());
        tap(StandIns.screen(activity, MainActivity.FragmentID.ModifierMenu).findViewById(R.id.plusTxt));
        tap(StandIns.screen(activity, MainActivity.FragmentID.ModifierMenu).findViewById(R.id.orderTxt));
        tap(cartLines().findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.layout));
        assertEquals(MainActivity.FragmentID.SetMenu.name(), shown());
        tap(StandIns.screen(activity, MainActivity.FragmentID.SetMenu).findViewById(R.id.plusTxt));
        tap(StandIns.screen(activity, MainActivity.FragmentID.SetMenu).findViewById(R.id.orderTxt));
        assertEquals(MainActivity.FragmentID.Cart.name(), shown());
        assertEquals(List.of(List.of("김치찌개", "2", "₩9,000", "삭제"), List.of("점심 세트(된장찌개,아메리카노)", "2", "₩13,000", "삭제")), cartTexts());
        assertEquals("₩44,000", cartTotal());

        // Deleting row 0 moves the set up to row 0 and leaves 2 × 13,000 = ₩26,000.
        tap(cartLines().findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.delTxt));
        assertEquals(List.of(List.of("점심 세트(된장찌개,아메리카노)", "2", "₩13,000", "삭제")), cartTexts());
        assertEquals("₩26,000", cartTotal());

        // Add order goes back to the menus; the MG2 item added here costs 28,000 − 26,000 = ₩2,000
        // and is 콜라, as the card shows later.
        tap(StandIns.screen(activity, MainActivity.FragmentID.Cart).findViewById(R.id.addOrderTxt));
        ((TabLayout) StandIns.screen(activity, MainActivity.FragmentID.SelectMenu).findViewById(R.id.tab_layout)).getTabAt(1).select();
        tap(menuItem("MG2", 0));
        tap(StandIns.screen(activity, MainActivity.FragmentID.ModifierMenu).findViewById(R.id.orderTxt));
        tap(StandIns.screen(activity, MainActivity.FragmentID.SelectMenu).findViewById(R.id.orderTextTxt));
        assertEquals("₩28,000", cartTotal());

        // Sending records A02's order on the POS with both lines and 28000 as its total, then
        // returns to the table list.
        tap(StandIns.screen(activity, MainActivity.FragmentID.Cart).findViewById(R.id.confirmOrderTxt));
        StandIns.waitFor(() -> shown().equals(MainActivity.FragmentID.TableList.name()), 10000);
        assertEquals("주문이 완료되었습니다.", StandIns.lastToast());
        Map<String, Object> order = StandIns.pos.order("A02");
        assertEquals(28000.0, ((Number) order.get("TotalPaymentValue")).doubleValue(), 0);
        assertEquals(2, ((List<?>) order.get("Items")).size());
        StandIns.waitFor(() -> card(1).contains("₩28,000"), 10000);
        // The card shows the table name, the item names joined by commas, the order count and the
        // amount.
        assertEquals(List.of("A-2", "점심 세트,콜라", "주문 2건", "₩28,000"), card(1));
        // Once the order is sent, the POS releases its lock on A02; the wait allows this to happen
        // after the screen change.
        StandIns.waitFor(() -> !StandIns.pos.locks().containsKey("A02"), 10000);
    }

    @Test
    public void cancellingEveryLineOfAnOpenOrderCancelsItOnThePos() {
        openTable(0, MainActivity.FragmentID.Cart);
        // Table 0 starts with 2 × 김치찌개 and 2 × 콜라.
        assertEquals(List.of(List.of("김치찌개", "2", "₩9,000", "삭제"), List.of("콜라", "2", "₩2,000", "삭제")), cartTexts());
        // Each delete removes row 0 and the next row moves up, so two deletes empty the cart to
        // ₩0.
        tap(cartLines().findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.delTxt));
        tap(cartLines().findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.delTxt));
        assertEquals("₩0", cartTotal());

        // With no lines left, confirm asks whether to cancel the whole order, with no and yes
        // buttons.
        tap(StandIns.screen(activity, MainActivity.FragmentID.Cart).findViewById(R.id.confirmOrderTxt));
        assertEquals(List.of("주문을 모두 취소하시겠습니까?", "아니오", "예"), StandIns.texts(activity.dialog.getView()));
        activity.dialog.cancel();   // back key: confirm asks again
        StandIns.idle();
        tap(StandIns.screen(activity, MainActivity.FragmentID.Cart).findViewById(R.id.confirmOrderTxt));
        assertTrue(activity.dialog.isShowing());
        // Yes cancels: the POS holds no order for A01, and its card turns back to an empty table.
        tap(activity.dialog.getActionButton(DialogAction.POSITIVE));
        StandIns.waitFor(() -> shown().equals(MainActivity.FragmentID.TableList.name()), 10000);
        assertNull(StandIns.pos.order("A01"));
        StandIns.waitFor(() -> card(0).contains("빈 테이블"), 10000);
    }

    @Test
    public void fiveIdleMinutesOnAMenuScreenReturnToTheTableList() throws Exception {
        openTable(1, MainActivity.FragmentID.SelectMenu);
        // The test scheduler moves only the checks, not the wall clock the app compares against,
        // so both checks still see about 4 min 50 s, under the five-minute limit.
        lastActionAgo(Duration.ofMinutes(4).plusSeconds(50));
        computation.advanceTimeBy(40, TimeUnit.SECONDS);        // checks at 10 s and 40 s
        StandIns.idle();
        assertEquals(MainActivity.FragmentID.SelectMenu.name(), shown());
        // At 5 min 1 s, the next check, 30 s later at 70 s, goes back to the table list, and the
        // A02 lock is then released.
        lastActionAgo(Duration.ofMinutes(5).plusSeconds(1));
        computation.advanceTimeBy(30, TimeUnit.SECONDS);
        StandIns.idle();
        assertEquals(MainActivity.FragmentID.TableList.name(), shown());
        StandIns.waitFor(() -> !StandIns.pos.locks().containsKey("A02"), 10000);
    }

    /** Sets MainActivity's last action time (wall clock) back by the given time. */
    private void lastActionAgo(Duration ago) throws Exception {
        // The field is private, so reflection sets it; the value is in wall-clock milliseconds, as
        // System.currentTimeMillis gives them.
        Field last = MainActivity.class.getDeclaredField("lastActionTime");
        last.setAccessible(true);
        last.setLong(activity, System.currentTimeMillis() - ago.toMillis());
    }
}
