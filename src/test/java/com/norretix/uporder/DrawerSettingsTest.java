/*
 * Tests the left drawer's settings after the login and download in setUp: each test picks an entry
 * in a setting's choice dialog, then checks the preference it writes, the label the drawer shows
 * and what changes on screen. choose is the shared path for every setting. The first test
 * relaunches the activity to see that the labels come back from preferences. Other tests send a
 * boot broadcast, fix a table, rebuild the menu grid and switch the language.
 */
package com.norretix.uporder;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.norretix.uporder.databinding.LeftDrawerLayoutBinding;
import com.norretix.uporder.menu.MenuFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The left drawer's settings (MainActivity onClick...): each stores its choice and shows it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
public class DrawerSettingsTest {

    private ActivityController<? extends Activity> controller;
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        StandIns.startServers();
        controller = StandIns.launch();
        activity = (MainActivity) controller.get();
        StandIns.loginAndDownload(activity);
    }

    @After
    public void tearDown() {
        controller.pause().stop().destroy();
    }

    private LeftDrawerLayoutBinding drawer() {
        return activity.binding.leftLayout;
    }

    /** Clicks a drawer setting and confirms the given entry of its choice dialog. */
    private void choose(View setting, int index) {
        // Waits for MainActivity's dialog field to show rather than assuming it opens at once;
        // setSelectedIndex picks the entry without tapping its row, and the positive button
        // applies it.
        setting.performClick();
        StandIns.waitFor(() -> activity.dialog != null && activity.dialog.isShowing(), 10000);
        MaterialDialog dialog = activity.dialog;
        dialog.setSelectedIndex(index);
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        // Runs the looper so the stored choice and the relabelled drawer are in place when choose
        // returns.
        StandIns.idle();
    }

    /** Opens the drawer from the screen's settings icon. */
    private void openDrawer() {
        // The icon sits on the current screen's own view, and drawerSettlesOpen has to report open
        // afterwards.
        activity.currentFragment.requireView().findViewById(R.id.titleIcon).performClick();
        assertTrue(StandIns.drawerSettlesOpen(activity));
    }

    private List<String> settingTexts() {
        // The labels come in the order the first test sets them.
        LeftDrawerLayoutBinding d = drawer();
        return List.of(d.orientationDisplayTxt.getText().toString(), d.tableLoadingCycleTxt.getText().toString(),
                d.tableFixedStartTxt.getText().toString(), d.tableFixedStartBannerTimeTxt.getText().toString(),
                d.tableFixedBannerTimeTxt.getText().toString(), d.tableFixedOrderTotalHideTxt.getText().toString(),
                d.orderButtonBlinkTxt.getText().toString(), d.menuDetailsTxt.getText().toString(),
                d.autoRunBootDetailsTxt.getText().toString(), d.autoLoginDetailsTxt.getText().toString());
    }

    @Test
    public void choiceDialogsStoreTheChoiceShowItAfterARestartAndTheDrawerClosesAndClosesTheApp() throws Exception {
        LeftDrawerLayoutBinding d = drawer();
        // Each stored int equals the chosen index; for example, index 2 of the loading cycle
        // stores 2 and shows 10초.
        choose(d.orientationDisplayLayout, 1);
        choose(d.tableLoadingCycleLayout, 2);
        choose(d.tableFixedStartLayout, 1);
        choose(d.tableFixedStartBannerTime, 1);
        choose(d.tableFixedBannerTime, 2);
        choose(d.tableFixedOrderTotalHide, 1);
        choose(d.orderButtonBlink, 0);
        choose(d.menuDetailsLayout, 1);
        choose(d.autoRunBootLayout, 1);
        choose(d.autoLoginLayout, 1);

        SharedPreferences prefs = App.getInstance().getSharedPreferences();
        assertEquals(1, prefs.getInt("option_orientation", 0));
        assertEquals(2, prefs.getInt("table_loading_cycle", 0));
        assertEquals(1, prefs.getInt("table_fixed_start", 0));
        assertEquals(1, prefs.getInt("table_fixed_banner_start", 0));
        assertEquals(2, prefs.getInt("table_fixed_banner_interval", 0));
        assertEquals(1, prefs.getInt("table_fixed_ordertotal_hide", 0));
        // Read with a default of 1 so a missing key can't pass for the chosen 0.
        assertEquals(0, prefs.getInt("order_button_blink", 1));
        assertEquals(1, prefs.getInt("menu_details", 0));
        assertEquals(1, prefs.getInt("auto_run_after_boot", 0));
        assertEquals(1, prefs.getInt("auto_login", 0));
        List<String> shown = List.of("가로", "10초", "메뉴 화면", "10초", "15초", "사용", "사용 안 함", "사용", "사용", "사용");
        assertEquals(shown, settingTexts());

        openDrawer();
        // The close button closes the drawer; the close-app button asks first and finishes the
        // activity on the positive button.
        drawer().closeBtn.performClick();
        assertFalse(StandIns.drawerSettlesOpen(activity));
        drawer().btnCloseApp.performClick();
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        StandIns.idle();
        assertTrue(activity.isFinishing());

        // The finished activity is destroyed here and the new controller replaces the field, so
        // tearDown destroys the relaunched one.
        controller.pause().stop().destroy();
        controller = StandIns.launch();
        activity = (MainActivity) controller.get();
        // The fresh activity reads the same labels back from the stored preferences.
        assertEquals(shown, settingTexts());
    }

    @Test
    public void runAfterBootOpensTheAppAfterBootOnlyWhenOn() {
        choose(drawer().autoRunBootLayout, 1);
        // Started activities are queued on the application's shadow; draining the queue leaves
        // only what the boot broadcast starts.
        ShadowApplication app = shadowOf(App.getInstance());
        while (app.getNextStartedActivity() != null) ; // the overlay permission request
        // With the setting on, the boot broadcast starts MainActivity with FLAG_ACTIVITY_NEW_TASK,
        // which Android requires when an activity is started from outside an activity context.
        App.getInstance().sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        StandIns.idle();
        Intent started = app.getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        // With the setting switched off, the same broadcast starts nothing.
        choose(drawer().autoRunBootLayout, 0);
        App.getInstance().sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        StandIns.idle();
        assertNull(app.getNextStartedActivity());
    }

    @Test
    public void tableFixedSwitchesTheScreenAndBack() {
        // Entry 1 fixes table A01: the screen becomes TableSingle, the drawer shows the table name
        // with its code, and the table's view fills in.
        choose(drawer().tableFixedLayout, 1);
        assertEquals(MainActivity.FragmentID.TableSingle.name(), activity.currentFragment.getTag());
        assertEquals("A01", App.getInstance().getSharedPreferences().getString("table_fixed", ""));
        assertEquals("A-1 (A01)", drawer().tableFixedLayoutTxt.getText().toString());
        View single = activity.currentFragment.requireView();
        StandIns.waitFor(() -> StandIns.texts(single).contains("A-1"), 10000);

        // Entry 0 clears the fixed table to an empty string and returns to the table list; the
        // default "x" makes a removed key fail.
        choose(drawer().tableFixedLayout, 0);
        assertEquals(MainActivity.FragmentID.TableList.name(), activity.currentFragment.getTag());
        assertEquals("", App.getInstance().getSharedPreferences().getString("table_fixed", "x"));
        assertEquals(activity.getString(R.string.nouse), drawer().tableFixedLayoutTxt.getText().toString());
    }

    @Test
    public void menuBorderAndColumnsRebuildTheMenuGrid() {
        // Opening table A-2 once creates the menu screen and its grid page; going back then leaves
        // them in the fragment manager for menuGrid to find after the settings change.
        View tables = activity.currentFragment.requireView();
        StandIns.waitFor(() -> StandIns.texts(tables).contains("A-2"), 10000);
        clickText(tables, "A-2");
        StandIns.waitFor(() -> menuGrid() != null && menuGrid().getChildCount() > 0, 10000);
        activity.onBackPressed();
        StandIns.idle();

        choose(drawer().menuBorderOutline, 1);
        // Column entry 1 stores 3, read here with a default of 4, and shows the label 3열; a span
        // count of 3 shows the grid was rebuilt with it.
        choose(drawer().menuColumnCount, 1);
        assertEquals(1, App.getInstance().getSharedPreferences().getInt("menu_border_show", 0));
        assertEquals(3, App.getInstance().getSharedPreferences().getInt("menu_column_cnt", 4));
        assertEquals("사용", drawer().menuBorderOutlineTxt.getText().toString());
        assertEquals("3열", drawer().menuColumnCountTxt.getText().toString());
        RecyclerView grid = menuGrid();
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
    }

    private RecyclerView menuGrid() {
        // Returns the first menu page that has a view, or null before the pager has built one,
        // which the wait above allows for.
        Fragment menus = activity.getSupportFragmentManager().findFragmentByTag(MainActivity.FragmentID.SelectMenu.name());
        for (Fragment page : menus.getChildFragmentManager().getFragments()) {
            if (page instanceof MenuFragment && page.getView() != null) {
                return page.getView().findViewById(R.id.menuListRecycler);
            }
        }
        return null;
    }

    /**
     * Searches depth-first for a TextView with exactly this text, then walks up from it to the
     * first view with a click listener, itself included, and clicks that view.
     */
    private static boolean clickText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            // The loop stops where the parent is no longer a View, at the root of the view
            // hierarchy.
            for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
                if (v.hasOnClickListeners()) {
                    return v.performClick();
                }
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // A match with no clickable ancestor returns false, so the search goes on with the
                // next sibling.
                if (clickText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void languageRelabelsTheDrawerAndTheScreens() {
        openDrawer();
        View tables = activity.currentFragment.requireView();
        // Entry 1 is English and entry 2 is Japanese: the drawer then holds no Hangul, and the
        // table card and the screen titles change with it.
        choose(drawer().languageLayout, 1);
        assertNoHangul(drawer().getRoot());
        assertTrue(StandIns.texts(tables).contains("Kimchi Stew,Cola"));
        assertEquals(List.of("Tables", "Order history", "Menu", "Cart"), titles());

        choose(drawer().languageLayout, 2);
        assertNoHangul(drawer().getRoot());
        assertTrue(StandIns.texts(tables).contains("キムチチゲ,コーラ"));
        assertEquals(List.of("テーブル一覧", "注文履歴", "メニュー", "カート"), titles());

        // Entry 0 brings Korean back and stores 0, read with a default of -1 so a missing key
        // fails.
        choose(drawer().languageLayout, 0);
        assertEquals("환경 설정", drawer().configureTitleTxt.getText().toString());
        assertTrue(StandIns.texts(tables).contains("김치찌개,콜라"));
        assertEquals(List.of("테이블 목록", "주문 내역", "메뉴", "장바구니"), titles());
        assertEquals(0, App.getInstance().getSharedPreferences().getInt("language", -1));
    }

    /** The titles of the table list, fixed table, menu and cart screens (shown or hidden). */
    private List<String> titles() {
        // requireView throws if any of the four screens has no view, so all four must exist after
        // login, whether shown or hidden.
        List<String> titles = new ArrayList<>();
        for (MainActivity.FragmentID id : List.of(MainActivity.FragmentID.TableList, MainActivity.FragmentID.TableSingle,
                MainActivity.FragmentID.SelectMenu, MainActivity.FragmentID.Cart)) {
            View screen = activity.getSupportFragmentManager().findFragmentByTag(id.name()).requireView();
            titles.add(((TextView) screen.findViewById(R.id.titleTxt)).getText().toString());
        }
        return titles;
    }

    private static void assertNoHangul(View root) {
        for (String text : StandIns.texts(root)) {
            // The text is the failure message, so the offending string is reported; the check
            // looks at each code point's Unicode script.
            assertFalse(text, text.codePoints().anyMatch(c -> Character.UnicodeScript.of(c) == Character.UnicodeScript.HANGUL));
        }
    }
}
