/*
 * Drives the license screen of MainActivity under Robolectric. setUp starts the StandIns servers,
 * launches the activity, swaps in the License fragment and keeps its root view. The test then
 * types keys into the five group boxes and taps activation or the trial link. It checks that a
 * short group is rejected locally with no request sent. It checks that a full key goes to the
 * ProductComfirm endpoint and is refused with a toast naming the key, and that the trial e-mail
 * goes to TrialRequest and is refused too.
 */
package com.norretix.uporder;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The deprecated license screen (LicenseFragment): activation and trial go to the license stand-in, which refuses. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
public class LicenseTest {

    private ActivityController<? extends Activity> controller;
    private MainActivity activity;
    private View screen;

    @Before
    public void setUp() throws Exception {
        StandIns.startServers();
        controller = StandIns.launch();
        activity = (MainActivity) controller.get();
        // nothing in the app opens this screen any more
        activity.replaceFragment(MainActivity.FragmentID.License, null);
        // The fragment swap must be run by idling before requireView, or the new fragment may have
        // no view yet.
        StandIns.idle();
        screen = activity.currentFragment.requireView();
    }

    @After
    public void tearDown() {
        controller.pause().stop().destroy();
    }

    /**
     * Needs at least five groups, because a shorter array throws when indexed and any extra groups
     * are ignored. The boxes are filled in order before activation is tapped.
     */
    private void key(String... groups) {
        int[] boxes = {R.id.licenseEdit1, R.id.licenseEdit2, R.id.licenseEdit3, R.id.licenseEdit4, R.id.licenseEdit5};
        for (int i = 0; i < boxes.length; i++) {
            ((EditText) screen.findViewById(boxes[i])).setText(groups[i]);
        }
        screen.findViewById(R.id.activationTxt).performClick();
    }

    @Test
    public void shortKeyToastsAndTheLicenseServerRefusesAFullKeyAndTheTrial() {
        int requests = StandIns.vendor.requests().size();
        // The third group has three characters, so validation rejects the key before any request.
        key("AB12", "CD34", "EF5", "GH78", "IJ90");
        StandIns.idle();
        assertEquals(activity.getString(R.string.license_input_error), StandIns.lastToast());
        // An unchanged request count proves the short key never reached the vendor server.
        assertEquals(requests, StandIns.vendor.requests().size());

        key("AB12", "CD34", "EF56", "GH78", "IJ90");
        String refusal = "등록되지 않은 라이센스 키입니다. (AB12-CD34-EF56-GH78-IJ90)";
        // The refusal arrives asynchronously, so the toast is polled for up to 10 seconds.
        StandIns.waitFor(() -> refusal.equals(StandIns.lastToast()), 10000);
        // The index is the count taken before the first attempt, so this checks the first request
        // made after it.
        assertTrue(StandIns.vendor.requests().get(requests).startsWith("GET license.pos-service.example/api/Common/ProductComfirm/72"));
        // An empty issue date shows that a refused key stores nothing.
        assertEquals("", App.getInstance().getSharedPreferences().getString("license_issue_date", ""));
        assertEquals(View.GONE, activity.binding.fLoadingView.getVisibility());

        screen.findViewById(R.id.freeLicenseTxt).performClick();
        // The dialog is read after the click because tapping the trial link is what opens it.
        MaterialDialog dialog = activity.dialog;
        dialog.getInputEditText().setText("guest@example.com");
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        String trialRefusal = "체험판 신청을 받지 않습니다. (guest@example.com)";
        StandIns.waitFor(() -> trialRefusal.equals(StandIns.lastToast()), 10000);
        // Matched with anyMatch rather than by index, so other requests sent in between do not
        // matter.
        assertTrue(StandIns.vendor.requests().stream().anyMatch(r -> r.startsWith("GET license.pos-service.example/api/Common/TrialRequest/72")));
    }
}
