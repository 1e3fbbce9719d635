package com.norretix.uporder;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import standin.PosServer;
import standin.VendorServer;

import static org.robolectric.Shadows.shadowOf;

/** Starts the stand-in servers, the app's launcher activity, and waits on the main looper. */
public final class StandIns {

    /**
     * Started once per JVM and kept across tests; its port is chosen at start, so the proxy
     * properties can only be set after it.
     */
    static VendorServer vendor;
    static PosServer pos;
    /** Held so the level stays: OkHttp's body logging would fill the test output. */
    private static final java.util.logging.Logger OKHTTP_LOG = java.util.logging.Logger.getLogger("okhttp3");

    static {
        OKHTTP_LOG.setLevel(java.util.logging.Level.WARNING);
    }

    private StandIns() {
    }

    /** Vendor stand-in once per JVM (reached through the proxy setting), a fresh POS on 15959. */
    static void startServers() throws Exception {
        if (vendor == null) {
            // Port 0 takes any free port.
            vendor = VendorServer.start(0);
        }
        vendor.fail();
        // Plain-http requests that follow the JVM's default proxy settings go to the vendor server
        // instead of the real host.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(vendor.port()));
        // The old POS server is stopped first so the fixed port is free, and each test gets fresh
        // state built from the seed data.
        if (pos != null) {
            pos.stop();
        }
        pos = PosServer.start(PosServer.PORT);
    }

    /** Launches the activity that the manifest names as launcher, as the device would. */
    static ActivityController<? extends Activity> launch() throws Exception {
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        // the device creates the manifest's content providers before any activity
        ProviderInfo[] providers = RuntimeEnvironment.getApplication().getPackageManager()
                .getPackageInfo(pkg, PackageManager.GET_PROVIDERS).providers;
        // The package info gives null providers when the manifest declares none.
        for (ProviderInfo provider : providers == null ? new ProviderInfo[0] : providers) {
            Robolectric.setupContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class), provider.authority);
        }
        // This is null when the manifest has no launcher activity, and the next line then fails.
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(pkg);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // setup() takes the activity through create, start, resume and visible, as a device launch
        // would.
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(launcher, intent).setup();
        // Runs the work the activity posted during startup before the test looks at it.
        idle();
        return controller;
    }

    static void idle() {
        // Runs only the main-looper tasks that are due now; delayed tasks wait until the clock is
        // moved on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (network replies arrive on other threads). */
    static void waitFor(BooleanSupplier condition, long timeoutMs) {
        // The deadline is checked after the condition, so a condition met on the last pass still
        // passes; a wait can overrun by one pass and 20 ms.
        long end = System.currentTimeMillis() + timeoutMs;
        while (true) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met within " + timeoutMs + " ms");
            }
            try {
                // Gives the network threads time to post their replies to the main looper.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Fills the login screen's fields and taps login. */
    static void login(MainActivity activity, String company, String store, String pos) {
        ((EditText) activity.findViewById(R.id.companyIdEdit)).setText(company);
        ((EditText) activity.findViewById(R.id.storeIdEdit)).setText(store);
        ((EditText) activity.findViewById(R.id.posIdEdit)).setText(pos);
        activity.findViewById(R.id.loginTxt).performClick();
    }

    /** Waits for the activity's dialog, picks a choice (none when negative) and confirms. */
    static void answer(MainActivity activity, int index) {
        // The dialog follows a server reply, so it is polled for rather than expected at once.
        waitFor(() -> activity.dialog != null && activity.dialog.isShowing(), 10000);
        MaterialDialog dialog = activity.dialog;
        if (index >= 0) {
            dialog.setSelectedIndex(index);
        }
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
    }

    /** Logs in as store 1001/S01/01, picks the POS from the server's list and waits for the table screen. */
    static void loginAndDownload(MainActivity activity) {
        // The order calls need these ids to equal the POS server's company and store; otherwise it
        // replies RET_CODE -1.
        login(activity, "1001", "S01", "01");
        answer(activity, 0);
        // Download can be slow, hence the 60 s limit; any screen other than Splash or Login counts
        // as done.
        waitFor(() -> !activity.currentFragment.getTag().equals(MainActivity.FragmentID.Splash.name())
                && !activity.currentFragment.getTag().equals(MainActivity.FragmentID.Login.name()), 60000);
    }

    /** Lays the window out at tablet size (as a frame would) and gives a screen's fragment view. */
    static View screen(MainActivity activity, MainActivity.FragmentID id) {
        View top = activity.getWindow().getDecorView();
        // 1280x800 px equals the tests' 1280x800 dp at mdpi, one px per dp. Without this layout
        // pass a RecyclerView has no view holders to find.
        top.measure(View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        top.layout(0, 0, 1280, 800);
        return activity.getSupportFragmentManager().findFragmentByTag(id.name()).getView();
    }

    /** Whether the drawer ends its slide open; Robolectric draws no frames, so the slide is run on as a frame would. */
    static boolean drawerSettlesOpen(MainActivity activity) {
        DrawerLayout layout = activity.binding.drawerLayout;
        // Moves the clock past the slide; computeScroll then lets the drawer read the finished
        // slide and settle.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        layout.computeScroll();
        idle();
        return layout.isDrawerOpen(GravityCompat.START);
    }

    /** The text of the latest toast, plain or the app's custom toast view. */
    static String lastToast() {
        Toast toast = ShadowToast.getLatestToast();
        // Null when no toast has been shown.
        if (toast == null) {
            return null;
        }
        if (toast.getView() != null) {
            // A custom toast view must hold a TextView with id toast_message, or this throws.
            return ((TextView) toast.getView().findViewById(R.id.toast_message)).getText().toString();
        }
        return ShadowToast.getTextOfLatestToast();
    }

    /** The texts of the shown text views under a root view, in layout order. */
    static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        // isShown is false when this view or any ancestor is hidden, so the whole subtree is
        // skipped.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                out.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Depth first, so a parent's text comes before its children's texts.
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }
}
