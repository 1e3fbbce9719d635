/*
 * Base for the app's activities. It installs an icon-font layout inflater factory, sets the screen
 * orientation from a stored preference, and offers immersive-mode helpers. hideNavigationBar hides
 * the navigation bar with WindowInsetsController on API 30 and up, or with system UI flags on
 * older releases. setKeyboardEvent calls it again each time the soft keyboard closes.
 * getWindowByClass supplies the window from either an activity or a MaterialDialog.
 */
package com.norretix.uporder.base;

import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.WindowManager;

import androidx.core.graphics.Insets;
import androidx.core.view.LayoutInflaterCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.afollestad.materialdialogs.MaterialDialog;
import com.norretix.uporder.App;
import com.mikepenz.iconics.context.IconicsLayoutInflater2;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;

public abstract class BaseActivity extends RxAppCompatActivity {
    private final static String TAG = "BaseActivity";

    /**
     * The factory is set before super.onCreate because LayoutInflater accepts only one Factory2,
     * and the AppCompat delegate installs its own during onCreate if none is set.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Load Iconic Font
        LayoutInflaterCompat.setFactory2(getLayoutInflater(), new IconicsLayoutInflater2(getDelegate()));
        super.onCreate(savedInstanceState);

        SharedPreferences pref = ((App) getApplication()).getSharedPreferences();
        // A stored 0, or no stored value, gives sensor portrait; any other number gives sensor
        // landscape.
        int orientation = pref.getInt("option_orientation", 0);
        setRequestedOrientation(orientation == 0 ? ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
    }

    /**
     * Returns null for anything that is neither a BaseActivity nor a MaterialDialog, and
     * hideNavigationBar returns early on null.
     */
    public <T> Window getWindowByClass(T cls) {
        Window window = null;

        if (cls instanceof BaseActivity) {
            window = ((BaseActivity) cls).getWindow();
        } else if (cls instanceof MaterialDialog) {
            window = ((MaterialDialog) cls).getWindow();
        }

        return window;
    }

    public void hideNavigationBar(Window window) {
        Log.i(TAG, "hideNavigationBar. window = "+window);

        if (window == null) {
            return;
        }

        // On API 30 and up, content draws behind the system bars and only the navigation bar is
        // hidden; an edge swipe shows it briefly.
        if (Build.VERSION.SDK_INT >= 30) { // Android 11.0 부터
            window.setDecorFitsSystemWindows(false);
            WindowInsetsController controller = window.getInsetsController();
            if (controller != null) {
                Log.d(TAG, "hide navigation bar");
                controller.hide(WindowInsets.Type.navigationBars());
                controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
            }
        } else if (Build.VERSION.SDK_INT >= 19) { // Android 4.4(KitKat) 부터
            // On API 19 to 29 the same effect uses visibility flags. IMMERSIVE means only a swipe
            // reveals the bars, not any touch.
            int newUiOptions = View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_IMMERSIVE
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;

            if (Build.VERSION.SDK_INT >= 21) {
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setNavigationBarColor(Color.TRANSPARENT);
            }

            // Below API 28 the flags are posted to the main looper 500 ms later instead of being
            // applied at once.
            if (Build.VERSION.SDK_INT >= 28) {
                window.getDecorView().setSystemUiVisibility(newUiOptions);
            } else {
                new Handler(Looper.getMainLooper()).postDelayed(() -> window.getDecorView().setSystemUiVisibility(newUiOptions), 500);
            }
        }
    }

    protected void setWindowMargin(View view) {
        // Left, top and right margins take the system bar insets and the bottom margin is forced
        // to 0. Example: insets (0, 63, 0, 126) give margins 0, 63, 0, 0. Returning CONSUMED
        // passes no insets on to children. The layout params must be MarginLayoutParams, or the
        // cast throws.
        ViewCompat.setOnApplyWindowInsetsListener(view, (targetView, windowInsets) -> {
            Log.i(TAG, "catch OnApplyWindowInsetsListener. targetView = " + view);

            Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
            ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) targetView.getLayoutParams();
            mlp.rightMargin = insets.right;
            mlp.leftMargin = insets.left;
            mlp.topMargin = insets.top;
            mlp.bottomMargin = 0;
            targetView.setLayoutParams(mlp);
            return WindowInsetsCompat.CONSUMED;
        });
    }

    protected void setKeyboardEvent(Window window) {
        KeyboardVisibilityEvent.setEventListener(this, isOpen -> {
            Log.i("BaseActivity", "keyboard visibility changed. isOpen = " + isOpen);
            if (!isOpen) {
                hideNavigationBar(window);
            }
        });
    }
}
