package com.google.firebase.crashlytics;

import android.util.Log;

/**
 * Plain stand-in for Firebase Crashlytics, a crash-report service: recorded exceptions are only
 * written to the log.
 */
public class FirebaseCrashlytics {

    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void recordException(Throwable throwable) {
        Log.w("FirebaseCrashlytics", "recordException", throwable);
    }
}
