package com.facebook.stetho;

import android.content.Context;

/**
 * Plain stand-in for Stetho, a desktop debug bridge that needs a connected developer machine:
 * initialising it does nothing here.
 */
public final class Stetho {

    private Stetho() {
    }

    public static void initializeWithDefaults(Context context) {
    }
}
