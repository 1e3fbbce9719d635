package com.norretix.uporder;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * 부팅 이후 자동 실행: when the drawer's "run after boot" is on (auto_run_after_boot = 1),
 * opens the app once the tablet has booted.
 */
public class BootReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // Any other broadcast delivered here is ignored, so only a finished boot can open the app.
        if (!Intent.ACTION_BOOT_COMPLETED.equals(intent.getAction())) return;
        // Any value but 1, including a missing key (read as 0), leaves the app closed.
        if (((App) context.getApplicationContext()).getSharedPreferences().getInt("auto_run_after_boot", 0) != 1) return;

        Intent start = new Intent(context, MainActivity.class);
        // A receiver's context is not an activity, so the new-task flag is needed to start one.
        start.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(start);
    }
}
