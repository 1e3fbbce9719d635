/*
 * Wraps android.util.Log so a message is written only when App.DEBUG is true, and is prefixed with
 * the calling file and method name. Every level method runs the same check, passes the text
 * through buildLogMsg and logs under TAG, unless a tag argument is given.
 */
package com.norretix.uporder.utils;

import android.util.Log;

import com.norretix.uporder.App;

public class Dlog {

    /**
     * Default tag for the overloads without a tag argument; the two-argument i and d use the
     * caller's tag instead.
     */
    static final String TAG = "IMU_KIOSK";

    public static void e(String str) {
        if (App.DEBUG) {
            str = buildLogMsg(str);
            Log.e(TAG, str);
        }
    }

    public static void e(String msg, Throwable e) {
        if (App.DEBUG) {
            msg = buildLogMsg(msg);
            Log.e(TAG, msg, e);
        }
    }

    public static void w(String str) {
        if (App.DEBUG) {
            str = buildLogMsg(str);
            Log.w(TAG, str);
        }
    }

    public static void i(String str) {
        if (App.DEBUG) {
            str = buildLogMsg(str);
            Log.i(TAG, str);
        }
    }

    public static void i(String tag, String str) {
        if (App.DEBUG) {
            str = buildLogMsg(str);
            Log.i(tag, str);
        }
    }

    public static void d(String str) {
        if (App.DEBUG) {
            str = buildLogMsg(str);
            Log.d(TAG, str);
        }
    }

    public static void d(String tag, String str) {
        if (App.DEBUG) {
            str = buildLogMsg(str);
            Log.d(tag, str);
        }
    }

    public static void v(String str) {
        if (App.DEBUG) {
            str = buildLogMsg(str);
            Log.v(TAG, str);
        }
    }

    public static String buildLogMsg(String message) {

        // Index 4 is a fixed depth into the current stack, so the frame it names depends on call
        // depth: adding or removing a wrapper between the caller and buildLogMsg shifts which
        // method is reported.
        StackTraceElement stackElement = Thread.currentThread().getStackTrace()[4];

        StringBuilder sb = new StringBuilder();
        sb.append("[");
        // Example: message "x" logged from method load in OrderActivity.java becomes
        // "[OrderActivity::load]x", with no space before the message.
        sb.append(stackElement.getFileName().replace(".java", ""));
        sb.append("::");
        sb.append(stackElement.getMethodName());
        sb.append("]");
        sb.append(message);

        return sb.toString();
    }
}
