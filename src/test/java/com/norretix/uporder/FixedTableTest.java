/*
 * Tests the fixed-table screen. Each test stores A01 as table_fixed before the login and download,
 * so login lands on TableSingle, and the test then waits for A01's order from the POS before
 * acting. From there the tests send, empty and cancel the order, send a customer call, and open
 * the drawer with an admin password. Others check the start-screen, hidden-total and blink options
 * and the idle banner. Dialogs are reached through ShadowDialog's latest dialog or through
 * MainActivity's dialog field.
 */
package com.norretix.uporder;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.norretix.uporder.fragment.IntroImageDialogFragment;
import com.norretix.uporder.wiget.DisplayBanner;

import org.apache.commons.lang3.time.DateFormatUtils;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.net.ServerSocket;
import java.time.Duration;
import java.util.Date;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Fixed-table mode (SingleTableFragment): its order, add/confirm order, customer call, admin password, options. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
public class FixedTableTest {

    private ActivityController<? extends Activity> controller;
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        StandIns.startServers();
        controller = StandIns.launch();
        activity = (MainActivity) controller.get();
    }

    @After
    public void tearDown() {
        controller.pause().stop().destroy();
    }

    /** Logs in with table A01 fixed (as the drawer stores it) and waits for its order from the POS. */
    private View fixedA01() {
        // Needs the controller that setUp launched; returns the TableSingle view once A-1 appears
        // in it.
        logInFixedToA01();
        assertEquals(MainActivity.FragmentID.TableSingle.name(), activity.currentFragment.getTag());
        View root = activity.currentFragment.requireView();
        StandIns.waitFor(() -> StandIns.texts(root).contains("A-1"), 10000);
        return root;
    }

    private void logInFixedToA01() {
        // Committed before the login so the fixed table is already stored when login picks the
        // first screen.
        App.getInstance().getSharedPreferences().edit().putString("table_fixed", "A01").commit();
        StandIns.loginAndDownload(activity);
    }

    private MaterialDialog latestDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Fails unless the latest dialog is a MaterialDialog that is showing.
        assertTrue(dialog instanceof MaterialDialog && dialog.isShowing());
        return (MaterialDialog) dialog;
    }

    private void enterPassword(String password) {
        // Tapping the table info area opens the password prompt.
        activity.findViewById(R.id.llTableInfo).performClick();
        MaterialDialog dialog = latestDialog();
        dialog.getInputEditText().setText(password);
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
    }

    @Test
    public void showsTheFixedTablesOrderAndAddOrderOpensTheMenus() {
        View root = fixedA01();
        RecyclerView lines = root.findViewById(R.id.itemRecycler);
        // A01 starts with two lines; the add label, a visible total and an animation on the add
        // button are what this screen shows with no options set.
        assertEquals(2, lines.getAdapter().getItemCount());
        List<String> texts = StandIns.texts(root);
        assertTrue(texts.toString(), texts.contains(activity.getString(R.string.menu_add)));
        assertEquals(View.VISIBLE, root.findViewById(R.id.orderTotalLayout).getVisibility());
        assertNotNull(root.findViewById(R.id.addOrderTxt).getAnimation());

        root.findViewById(R.id.addOrderTxt).performClick();
        StandIns.waitFor(() -> MainActivity.FragmentID.SelectMenu.name().equals(activity.currentFragment.getTag()), 10000);

        // in the cart a sent line can't be tapped, a new one can
        App.getInstance().loadSharedMap();   // as at start, with the fixed table stored
        StandIns.waitFor(() -> {
            RecyclerView grid = StandIns.screen(activity, MainActivity.FragmentID.SelectMenu).findViewById(R.id.menuListRecycler);
            return grid != null && grid.findViewHolderForAdapterPosition(0) != null;
        }, 10000);
        RecyclerView grid = StandIns.screen(activity, MainActivity.FragmentID.SelectMenu).findViewById(R.id.menuListRecycler);
        // Tapping the first menu item adds a new line, so the cart holds the 2 sent lines plus 1.
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        StandIns.screen(activity, MainActivity.FragmentID.SelectMenu).findViewById(R.id.orderTextTxt).performClick();
        StandIns.waitFor(() -> MainActivity.FragmentID.Cart.name().equals(activity.currentFragment.getTag()), 10000);
        RecyclerView cart = StandIns.screen(activity, MainActivity.FragmentID.Cart).findViewById(R.id.itemRecycler);
        assertEquals(3, cart.getAdapter().getItemCount());
        assertFalse(cart.findViewHolderForAdapterPosition(0).itemView.isClickable());
        assertTrue(cart.findViewHolderForAdapterPosition(2).itemView.isClickable());
    }

    @Test
    public void confirmOrderSendsTheTablesOrder() {
        View root = fixedA01();
        // The quantity is changed directly in the selected table order, so confirm sends QTY 3 for
        // the first item.
        App.getInstance().getSelectedTableOrder().getTableOrderItemList().get(0).setQty(3);
        root.findViewById(R.id.confirmOrderTxt).performClick();
        StandIns.waitFor(() -> activity.getString(R.string.cart_order_complete).equals(StandIns.lastToast()), 10000);
        @SuppressWarnings("unchecked")
        List<Map<String, Object>> items = (List<Map<String, Object>>) StandIns.pos.order("A01").get("Items");
        assertEquals(3, ((Number) items.get(0).get("QTY")).intValue());
    }

    @Test
    public void confirmingAnEmptiedOrderAsksToCancelItAll() {
        View root = fixedA01();
        // Emptying the order makes confirm ask to cancel all of it.
        App.getInstance().getSelectedTableOrder().getTableOrderItemList().clear();
        root.findViewById(R.id.confirmOrderTxt).performClick();
        activity.dialog.getActionButton(DialogAction.NEGATIVE).performClick();   // "no" keeps the order, confirm stays usable
        root.findViewById(R.id.confirmOrderTxt).performClick();
        MaterialDialog dialog = activity.dialog;
        assertTrue(dialog.isShowing());
        // The second prompt shows the cancel-all text, and yes removes A01's order on the POS.
        assertEquals(activity.getString(R.string.cart_cancel_all), dialog.getContentView().getText().toString());
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        StandIns.waitFor(() -> StandIns.pos.order("A01") == null, 10000);
    }

    @Test
    public void customerCallSendsTheChosenSettingsMessage() {
        View root = fixedA01();
        root.findViewById(R.id.customerCallTxt).performClick();
        MaterialDialog dialog = latestDialog();
        // There are four call messages; entry 2's text reaches the POS as callMessage, with table
        // code A01, as the one recorded call.
        assertEquals(4, dialog.getItems().size());
        dialog.setSelectedIndex(2);
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        StandIns.waitFor(() -> activity.getString(R.string.customer_call_complete).equals(StandIns.lastToast()), 10000);
        List<Map<String, Object>> calls = StandIns.pos.tableCalls();
        assertEquals(1, calls.size());
        assertEquals("A01", calls.get(0).get("tableCode"));
        assertEquals("앞접시 주세요", calls.get(0).get("callMessage"));
    }

    @Test
    public void adminPasswordOpensTheSettingsForTheTimeOrTheStorePasswordOnly() throws Exception {
        fixedA01();
        // 9999 is refused with a toast, and the drawer stays shut.
        enterPassword("9999");
        StandIns.waitFor(() -> activity.getString(R.string.conf_password_wrong).equals(StandIns.lastToast()), 10000);
        assertFalse(StandIns.drawerSettlesOpen(activity));

        // 9876 opens the drawer once the server answers, hence the wait.
        enterPassword("9876");
        StandIns.waitFor(() -> StandIns.drawerSettlesOpen(activity), 10000);
        // Closed without animation so the next check starts from a shut drawer.
        activity.binding.drawerLayout.closeDrawer(GravityCompat.START, false);

        // The current hour and minute as HHmm also opens the drawer, and is checked without a
        // wait.
        enterPassword(DateFormatUtils.format(new Date(), "HHmm"));
        assertTrue(StandIns.drawerSettlesOpen(activity));
        activity.binding.drawerLayout.closeDrawer(GravityCompat.START, false);

        // Binding port 0 gets a free port; closing the socket leaves nothing listening there.
        int closedPort;
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        // With http.proxyPort pointing at that port, the password check can't reach the server, so
        // 9876 now gives the server error toast and no drawer.
        System.setProperty("http.proxyPort", String.valueOf(closedPort));
        enterPassword("9876");
        StandIns.waitFor(() -> activity.getString(R.string.conf_password_server_error).equals(StandIns.lastToast()), 10000);
        assertFalse(StandIns.drawerSettlesOpen(activity));
    }

    @Test
    public void startScreenTotalHiddenAndNoBlinkOptionsApplyAfterARestart() throws Exception {
        // The options are read at start, so they are committed and the activity is relaunched
        // before the login.
        App.getInstance().getSharedPreferences().edit().putInt("table_fixed_start", 1)
                .putInt("table_fixed_ordertotal_hide", 1).putInt("order_button_blink", 0).commit();
        controller.pause().stop().destroy();
        // The new controller replaces the field so tearDown destroys this one.
        controller = StandIns.launch();
        activity = (MainActivity) controller.get();
        logInFixedToA01();
        View single = activity.getSupportFragmentManager().findFragmentByTag(MainActivity.FragmentID.TableSingle.name()).requireView();
        // The total is hidden and there is no blink animation, and with table_fixed_start at 1 the
        // screen moves on to the menus by itself.
        assertEquals(View.GONE, single.findViewById(R.id.orderTotalLayout).getVisibility());
        assertNull(single.findViewById(R.id.addOrderTxt).getAnimation());
        StandIns.waitFor(() -> MainActivity.FragmentID.SelectMenu.name().equals(activity.currentFragment.getTag()), 10000);
    }

    @Test
    public void bannerShowsAfterTheIdleTimeTurnsItsImagesAndATouchClosesIt() {
        App.bannerList = null; // the loaded banners are process-wide; each test is a fresh start
        App.getInstance().getSharedPreferences().edit().putInt("table_fixed_banner_interval", 1).commit(); // 10 s
        fixedA01();

        // At 4 s of idle time no banner dialog exists yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("FRAGMENTDIALOGINTROIMAGE"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // banner start: 5 s
        IntroImageDialogFragment banner = (IntroImageDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("FRAGMENTDIALOGINTROIMAGE");
        assertTrue(banner.getDialog().isShowing());
        DisplayBanner display = banner.requireView().findViewById(R.id.displayBanner);
        // The banner is running once it has turned to its second image, index 1.
        StandIns.waitFor(() -> display.isStartedBanner && display.curIndex == 1, 10000);
        // With a 10 s interval it stays on 1 after 9 s and turns back to 0 at 10 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9));
        assertEquals(1, display.curIndex);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(0, display.curIndex);

        // A touch on the banner closes its dialog fragment.
        display.performClick();
        StandIns.idle();
        assertFalse(banner.isAdded());
    }
}
