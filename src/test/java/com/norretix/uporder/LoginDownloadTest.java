/*
 * Exercises login and the first database download of MainActivity under Robolectric against the
 * StandIns servers, with a freshly launched activity for each test. StandIns.loginAndDownload runs
 * the login, POS pick and download. StandIns.vendor.fail makes chosen endpoints fail, so the tests
 * can see what survives a broken download. Assertions read the current fragment's tag, the saved
 * preferences, row counts from the greenDAO session, the last toast and the loading overlay. A
 * request count taken before an action separates new requests from earlier ones.
 */
package com.norretix.uporder;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.norretix.uporder.database.model.TAB;

import org.greenrobot.greendao.AbstractDao;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.stream.Collectors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
public class LoginDownloadTest {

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

    @Test
    public void loginPicksPosAndDownloadsIntoTheTableScreen() {
        StandIns.loginAndDownload(activity);

        assertEquals(MainActivity.FragmentID.TableList.name(), activity.currentFragment.getTag());
        App app = App.getInstance();
        // Login must persist the picked POS's database address, and the expected value is the
        // loopback address.
        assertEquals("127.0.0.1", app.getSharedPreferences().getString("database_ip", ""));
        assertEquals("1001", app.getStore().getCompanyId());
        List<TAB> tabs = app.getDaoSession().getTABDao().loadAll();
        assertEquals(7, tabs.size());
        // The count() call throws if a table is missing, so this loop fails the test without
        // needing an assertion.
        for (AbstractDao<?, ?> dao : app.getDaoSession().getAllDaos()) {
            dao.count();   // every DAO's table exists in the fresh database
        }
        assertTrue(app.getDaoSession().getITEMDao().count() > 0);
        assertEquals(2, app.getDaoSession().getTAB_GRPDao().count());
        assertEquals("₩", app.currencySignStr);
    }

    @Test
    public void failedDownloadKeepsTheOldTablesAndOpensTheTableScreen() {
        // the server time fails right after the POS is picked
        StandIns.vendor.fail("/GetDBDate");
        // Even with the server time failing, the flow still has to end on the table list.
        StandIns.loginAndDownload(activity);
        StandIns.idle();
        assertEquals(MainActivity.FragmentID.TableList.name(), activity.currentFragment.getTag());
        assertEquals(activity.getString(R.string.conf_password_server_error), StandIns.lastToast());
        // The overlay must be hidden after the failure, or the table screen would stay blocked.
        assertFalse(activity.binding.loadingLayout.isShown());

        // Called with no path before a retry that the following wait expects to load all 7 tables.
        StandIns.vendor.fail();
        activity.binding.leftLayout.menupanLayout.performClick();
        // The left menu click opens a choice dialog, and StandIns.answer picks its first entry.
        StandIns.answer(activity, 0);
        StandIns.waitFor(() -> App.getInstance().getDaoSession().getTABDao().count() == 7 && !activity.binding.loadingLayout.isShown(), 60000);
        // Menu group count before the second download, used to show the failed download left it
        // intact.
        long groups = App.getInstance().getDaoSession().getMENU_GRPDao().count();

        // the next download fails at the tables, after the earlier tables were fetched
        StandIns.vendor.fail("/PostSyncTab");
        // Snapshot of the request count, so the wait below only scans requests sent after this
        // point.
        int requests = StandIns.vendor.requests().size();
        activity.binding.leftLayout.menupanLayout.performClick();
        StandIns.answer(activity, 1);
        // Waits up to 60 seconds until the tables endpoint has been hit after the snapshot, the
        // table list is shown and the overlay is gone.
        StandIns.waitFor(() -> StandIns.vendor.requests().subList(requests, StandIns.vendor.requests().size()).stream().anyMatch(r -> r.endsWith("/PostSyncTab"))
                && activity.currentFragment.getTag().equals(MainActivity.FragmentID.TableList.name()) && !activity.binding.loadingLayout.isShown(), 60000);
        // After the tables request fails, the 7 tables, the menu group count and the BAS_D rows
        // from the earlier download are all still there.
        assertEquals(7, App.getInstance().getDaoSession().getTABDao().count());
        assertEquals(groups, App.getInstance().getDaoSession().getMENU_GRPDao().count());
        assertTrue(App.getInstance().getDaoSession().getBAS_DDao().count() > 0);
    }

    @Test
    public void launcherAddsEveryScreenAndShowsLogin() {
        // Tags of every fragment the manager holds, which are compared against the FragmentID
        // names.
        List<String> tags = activity.getSupportFragmentManager().getFragments().stream()
                .map(Fragment::getTag).collect(Collectors.toList());
        for (MainActivity.FragmentID id : MainActivity.FragmentID.values()) {
            // The enum name is the failure message, so a failing run names the missing screen.
            assertTrue(id.name(), tags.contains(id.name()));
        }
        assertEquals(MainActivity.FragmentID.Login.name(), activity.currentFragment.getTag());
        assertTrue(activity.findViewById(R.id.loginTxt).isShown());
    }

    @Test
    public void emptyFieldToastsAndSendsNothing() {
        int requests = StandIns.vendor.requests().size();
        // The second field is left empty, which must raise the store-id alert without sending a
        // request.
        StandIns.login(activity, "1001", "", "01");
        StandIns.idle();
        assertEquals(activity.getString(R.string.login_alert_store_id), StandIns.lastToast());
        assertEquals(requests, StandIns.vendor.requests().size());
    }
}
