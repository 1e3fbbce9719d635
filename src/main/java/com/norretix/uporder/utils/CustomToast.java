/*
 * Shows a toast whose view is inflated from the app's toast layout, with the message placed in its
 * toast_message text view and anchored to the bottom of the screen. Both showToast overloads run
 * the same steps on this same Toast object; they differ only in whether the text arrives as a
 * string or as a string resource id.
 */
package com.norretix.uporder.utils;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.norretix.uporder.R;

public class CustomToast extends Toast {
    /**
     * Kept so each call can reach the layout inflater and resolve string resources after
     * construction.
     */
    private final Context context;

    public CustomToast(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * A new view is inflated on every call and set on this one Toast before show, so repeated
     * calls reuse a single Toast object; duration goes straight to setDuration, e.g.
     * Toast.LENGTH_SHORT.
     */
    public void showToast(String msg, int duration) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.toast, null);
        TextView textView = layout.findViewById(R.id.toast_message);
        textView.setText(msg);
        setGravity(Gravity.BOTTOM, 0, 0);
        setDuration(duration);
        setView(layout);
        show();
    }

    public void showToast(int resourceId, int duration) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.toast, null);
        TextView textView = layout.findViewById(R.id.toast_message);
        textView.setText(context.getString(resourceId));
        setGravity(Gravity.BOTTOM, 0, 0);
        setDuration(duration);
        setView(layout);
        show();
    }
}
