/*
 * Drives MainActivity through login failures, auto login and the drawer's account actions against
 * the servers StandIns starts, and checks the shown fragment's tag, toasts, dialogs and stored
 * preferences. setUp only starts the servers, and each test calls launch itself, so a test can
 * seed preferences or static state before the activity exists. tearDown destroys the controller
 * that launch created, so every test has to launch. Waits poll a condition until a timeout given
 * in milliseconds.
 */
package com.norretix.uporder;

import android.app.Activity;
import android.os.Looper;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.norretix.uporder.database.model.MENU_GRP;
import com.norretix.uporder.fragment.LoginFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Login refusals, auto login, and the drawer's account settings: change POS IP, menu board, force update, logout. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
public class AccountDrawerTest {

    private ActivityController<? extends Activity> controller;
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        StandIns.startServers();
    }

    /**
     * Kept out of setUp so the auto-login test can write the saved session and clear the login
     * singleton before the activity starts.
     */
    private void launch() throws Exception {
        controller = StandIns.launch();
        activity = (MainActivity) controller.get();
    }

    @After
    public void tearDown() {
        controller.pause().stop().destroy();
    }

    /**
     * Screens are told apart by fragment tag, which is the FragmentID name, such as "Login" or
     * "TableList".
     */
    private String screen() {
        return activity.currentFragment.getTag();
    }

    @Test
    public void unknownStoreAndNoServerToast() throws Exception {
        launch();
        // Store code S99 is unknown to the servers, so the login reply's code -1 shows up in the
        // toast.
        StandIns.login(activity, "1001", "S99", "01");
        StandIns.waitFor(() -> String.valueOf(StandIns.lastToast()).contains("Code=-1"), 10000);

        // With the vendor server stopped, the second login attempt can't connect; the screen stays
        // on Login and the store keeps an empty company ID.
        StandIns.vendor.stop();
        StandIns.vendor = null;
        activity.findViewById(R.id.loginTxt).performClick();
        StandIns.waitFor(() -> String.valueOf(StandIns.lastToast()).startsWith("서버에 접속할수 없습니다."), 10000);
        assertEquals(MainActivity.FragmentID.Login.name(), screen());
        assertEquals("", App.getInstance().getStore().getCompanyId());
    }

    @Test
    public void autoLoginLogsInByItselfOnTheNextStart() throws Exception {
        // a next start is a new process: the login screen's singleton keeps no typed text from earlier tests
        Field instance = LoginFragment.class.getDeclaredField("instance");
        instance.setAccessible(true);
        // The field is static, so both the receiver and the new value are null.
        instance.set(null, null);
        // Written and committed before launch, the way a previous session leaves them, with
        // auto_login set to 1.
        App.getInstance().getSharedPreferences().edit()
                .putString("company_id", "1001").putString("store_code", "S01").putString("pos_id", "01")
                .putString("database_ip", "127.0.0.1").putInt("auto_login", 1).commit();
        launch();
        assertEquals(MainActivity.FragmentID.Login.name(), screen());
        // Runs the main looper 1.5 s ahead so tasks posted with a delay during start get their
        // turn; the wait below then allows 60 s for the login and the download.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        StandIns.waitFor(() -> screen().equals(MainActivity.FragmentID.TableList.name()), 60000);
        assertEquals("1001", activity.binding.leftLayout.companyIdTxt.getText().toString());
    }

    @Test
    public void changeIpBeforeLoginToasts() throws Exception {
        launch();
        activity.binding.leftLayout.changeIpLayout.performClick();
        // Before any login, the click gives only this toast.
        assertEquals(activity.getString(R.string.ip_change_login_after), StandIns.lastToast());
    }

    @Test
    public void menuBoardDownloadsItsGroups() throws Exception {
        launch();
        StandIns.loginAndDownload(activity);
        activity.binding.leftLayout.menupanLayout.performClick();
        // The board list has two entries; entry 1 is the one whose code the test later expects to
        // be P1.
        StandIns.waitFor(() -> activity.dialog != null && activity.dialog.isShowing()
                && activity.dialog.getItems().size() == 2, 10000);
        String board = activity.dialog.getItems().get(1).toString();
        StandIns.answer(activity, 1);
        StandIns.waitFor(() -> screen().equals(MainActivity.FragmentID.TableList.name())
                && !activity.binding.loadingLayout.isShown(), 60000);

        // Picking the board stores its code, shows its label in the drawer and reloads the menu
        // groups, leaving only MG1 and MG3, which are sorted so the check doesn't depend on load
        // order.
        assertEquals("P1", App.getInstance().getSharedPreferences().getString("menupan_code", ""));
        assertEquals(board, activity.binding.leftLayout.menupanContentText.getText().toString());
        List<String> groups = App.getInstance().getDaoSession().getMENU_GRPDao().loadAll().stream()
                .map(MENU_GRP::getMENU_GRP_CODE).sorted().collect(Collectors.toList());
        assertEquals(List.of("MG1", "MG3"), groups);
    }

    @Test
    public void posAndMenuBoardPickersStillOpenWhenTheServerFails() throws Exception {
        launch();
        StandIns.loginAndDownload(activity);
        // From here on the vendor server fails the POS sync and board calls, so both pickers must
        // cope with an error.
        StandIns.vendor.fail("/PostSyncPOS", "/GetEmpMenupan");
        activity.binding.leftLayout.changeIpLayout.performClick();
        StandIns.waitFor(() -> activity.dialog != null && activity.dialog.isShowing(), 10000);
        assertEquals(0, activity.dialog.getItems().size());   // manual entry stays
        activity.dialog.getActionButton(DialogAction.NEGATIVE).performClick();

        activity.binding.leftLayout.menupanLayout.performClick();
        // The board picker still opens, with one entry: the default board label.
        StandIns.waitFor(() -> activity.dialog.isShowing() && activity.dialog.getItems().size() == 1, 10000);
        assertEquals(activity.getString(R.string.menupan_content_default), activity.dialog.getItems().get(0).toString());
    }

    @Test
    public void changeIpForceUpdateThenLogoutReturnsToLogin() throws Exception {
        launch();
        StandIns.loginAndDownload(activity);
        activity.binding.leftLayout.changeIpLayout.performClick();
        StandIns.waitFor(() -> activity.dialog != null && activity.dialog.isShowing(), 10000);
        MaterialDialog posList = activity.dialog;
        assertEquals(1, posList.getItems().size());
        posList.getActionButton(DialogAction.NEUTRAL).performClick();   // manual entry
        MaterialDialog manual = (MaterialDialog) ShadowDialog.getLatestDialog();
        // Typing localhost into the manual entry and confirming stores it as database_ip, shows it
        // in the drawer and closes the POS list kept above.
        manual.getInputEditText().setText("localhost");
        manual.getActionButton(DialogAction.POSITIVE).performClick();
        StandIns.idle();
        assertEquals("localhost", App.getInstance().getSharedPreferences().getString("database_ip", ""));
        assertEquals("localhost", activity.binding.leftLayout.changeIpTxt.getText().toString());
        assertFalse(posList.isShowing());

        // Sync is the force update: once confirmed, it toasts completion and removes
        // data_update_time.
        activity.binding.leftLayout.syncLayout.performClick();
        StandIns.answer(activity, -1);
        assertEquals(activity.getString(R.string.conf_sync_complete), StandIns.lastToast());
        assertNull(App.getInstance().getSharedPreferences().getString("data_update_time", null));

        // Logout, once confirmed, returns to Login and empties company_id; the default "x" tells
        // an emptied key apart from a removed one.
        activity.binding.leftLayout.logoutBtn.performClick();
        StandIns.answer(activity, -1);
        StandIns.idle();
        assertEquals(MainActivity.FragmentID.Login.name(), screen());
        assertEquals("", App.getInstance().getSharedPreferences().getString("company_id", "x"));
    }
}
