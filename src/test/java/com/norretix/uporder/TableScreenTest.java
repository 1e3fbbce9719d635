package com.norretix.uporder;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.norretix.uporder.database.model.BAS_D;
import com.norretix.uporder.database.model.BAS_DDao;
import com.norretix.uporder.network.model.order.RequestTableOrder;
import com.norretix.uporder.network.model.order.TableOrder;
import com.norretix.uporder.network.model.order.TableOrderItem;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** The table list with the POS's orders, its refreshes, and the table lock. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
public class TableScreenTest {

    private ActivityController<? extends Activity> controller;
    private MainActivity activity;
    private RecyclerView tables;

    @Before
    public void setUp() throws Exception {
        StandIns.startServers();
        controller = StandIns.launch();
        activity = (MainActivity) controller.get();
        StandIns.loginAndDownload(activity);
        tables = StandIns.screen(activity, MainActivity.FragmentID.TableList).findViewById(R.id.tableListRecycler);
        // Seven cards is the full table list (A01 to A04, B01 to B03), so the tests only run once
        // the download has filled the adapter.
        StandIns.waitFor(() -> tables.getAdapter().getItemCount() == 7, 10000);
    }

    @After
    public void tearDown() {
        controller.pause().stop().destroy();
        // The first test installs a test scheduler as the computation scheduler; resetting here
        // stops it from carrying over into later tests that need real time.
        RxJavaPlugins.reset();
    }

    /** Texts of the table card at a position (A01..A04, B01..B03). */
    private List<String> card(int position) {
        // Laying the window out first makes the RecyclerView bind its rows, so
        // findViewHolderForAdapterPosition has a holder to return.
        StandIns.screen(activity, MainActivity.FragmentID.TableList);
        return StandIns.texts(tables.findViewHolderForAdapterPosition(position).itemView);
    }

    private void tapTable(int position) {
        StandIns.screen(activity, MainActivity.FragmentID.TableList);
        tables.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** Another POS (02) orders one item on a table. */
    private void otherPosOrders(String tabCode, String itemCode) {
        TableOrder order = new TableOrder();
        order.setTabCode(tabCode);
        TableOrderItem line = new TableOrderItem();
        line.setItemCode(itemCode);
        line.setQty(1);
        order.getTableOrderItemList().add(line);
        // blockingFirst waits for the reply on the test thread, so the order is on the POS before
        // the test taps or advances the clock.
        int ret = App.getInstance().getNetworkOrderService()
                .addOrder("1001", "S01", "02", "KOR", new RequestTableOrder<>(order)).blockingFirst().getRetCode();
        assertEquals(0, ret);
    }

    @Test
    public void tableListShowsPosOrdersAndRefreshesOnTapAndOnTheDrawerCycle() {
        // Card texts come from shown text views in layout order: the table name, the item names,
        // the order count and the total.
        assertEquals(List.of("A-1", "김치찌개,콜라", "주문 2건", "₩22,000"), card(0));
        assertEquals(List.of("A-2", "빈 테이블"), card(1));

        // Card 1 is table A02, which is empty until this order. The sync tap then refreshes the
        // list, and waitFor lets the network reply arrive.
        otherPosOrders("A02", "B001");
        StandIns.screen(activity, MainActivity.FragmentID.TableList).findViewById(R.id.syncTxt).performClick();
        StandIns.waitFor(() -> card(1).contains("₩2,000"), 10000);
        assertEquals(List.of("A-2", "콜라", "주문 1건", "₩2,000"), card(1));

        // the cycle runs on RxJava's computation scheduler (real time): a test scheduler stands in for it
        TestScheduler clock = new TestScheduler();
        // The handler must be set before the drawer tap so that the refresh cycle is scheduled on
        // this clock.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        activity.binding.leftLayout.tableLoadingCycleLayout.performClick();
        activity.dialog.setSelectedIndex(1); // 5 s
        activity.dialog.getActionButton(DialogAction.POSITIVE).performClick();
        StandIns.idle();
        // The preference stores the chosen index, here 1, not the seconds.
        assertEquals(1, App.getInstance().getSharedPreferences().getInt("table_loading_cycle", 0));

        otherPosOrders("A04", "B003");
        // After 4 of the 5 seconds, A-4 must still show empty even though the POS already holds
        // its order: nothing refreshes before the period ends.
        clock.advanceTimeBy(4, TimeUnit.SECONDS);
        StandIns.idle();
        assertEquals(List.of("A-4", "빈 테이블"), card(3));
        // The fifth second fires the cycle. Its reply comes from the network thread, so the check
        // waits instead of reading at once.
        clock.advanceTimeBy(1, TimeUnit.SECONDS);
        StandIns.waitFor(() -> card(3).contains("₩4,000"), 10000);
        assertEquals(List.of("A-4", "아메리카노", "주문 1건", "₩4,000"), card(3));
    }

    @Test
    public void pickingATableLocksItOnThePosAndGoingBackReleasesIt() {
        tapTable(1);
        StandIns.waitFor(() -> activity.currentFragment.getTag().equals(MainActivity.FragmentID.SelectMenu.name()), 10000);
        // The lock is held under "01", the POS id used at login, and the app records the table it
        // locked.
        assertEquals("01", StandIns.pos.locks().get("A02"));
        assertEquals("A02", App.getInstance().getLockedTabCode());

        // lock use turned off in the store's settings: the list shown again opens tables unlocked
        BAS_D setting = App.getInstance().getDaoSession().getBAS_DDao().queryBuilder()
                .where(BAS_DDao.Properties.BAS_SNO.eq("146"), BAS_DDao.Properties.BAS_CODE.eq("CF")).unique();
        // This store setting row (BAS_SNO 146, BAS_CODE CF) turns lock use off when DATA2 is "0".
        // It is changed while A02 is still locked, so going back must still release that lock.
        setting.setDATA2("0");
        App.getInstance().getDaoSession().getBAS_DDao().update(setting);
        StandIns.screen(activity, MainActivity.FragmentID.SelectMenu).findViewById(R.id.titleIcon).performClick();
        assertEquals(MainActivity.FragmentID.TableList.name(), activity.currentFragment.getTag());
        // The release is sent over the network, so the test polls the POS lock map rather than
        // checking it right away.
        StandIns.waitFor(() -> !StandIns.pos.locks().containsKey("A02"), 10000);
        assertEquals(null, App.getInstance().getLockedTabCode());

        // With the setting off, opening A02 again reaches the menu without the POS recording any
        // lock.
        tapTable(1);
        StandIns.waitFor(() -> activity.currentFragment.getTag().equals(MainActivity.FragmentID.SelectMenu.name()), 10000);
        assertFalse(StandIns.pos.locks().containsKey("A02"));
    }

    @Test
    public void tableHeldByAnotherPosShowsTheBusyDialog() {
        // Position 5 is B02. The POS already holds it for POS 03, so the app's lock request is
        // refused.
        tapTable(5);
        StandIns.waitFor(() -> activity.dialog != null && activity.dialog.isShowing(), 10000);
        assertEquals(List.of("B-2 테이블은 다른 POS(03)에서 주문 중입니다.", "확인"), StandIns.texts(activity.dialog.getView()));
        assertEquals(MainActivity.FragmentID.TableList.name(), activity.currentFragment.getTag());
        // The refused request leaves the other POS's lock in place, and the loading overlay must
        // be hidden again after the refusal.
        assertEquals("03", StandIns.pos.locks().get("B02"));
        assertFalse(activity.binding.fLoadingView.isShown());
    }
}
