/*
 * Collects static helpers used across the app: version lookup, a chunked sleep, toasts and
 * keyboard control, dp-to-pixel conversion, number and date formatting, network state, error
 * reporting, and typed access to the preferences file named by Constants.PREF_NAME. The methods
 * keep no state of their own. All the preference getters and setters read and write that one file,
 * so a value saved with setPrefInt is read back with getPrefInt under the same key.
 */
package com.norretix.uporder.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.format.DateFormat;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.norretix.uporder.App;
import com.norretix.uporder.utils.log.LogManager;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.commons.lang3.StringUtils;

/**
 * The lint suppression covers the whole class, including the connectivity lookup in
 * isNetworkConnected.
 */
@SuppressLint("MissingPermission")
public class Utils {
    private static final String TAG = "Utils";

    /**
     * 버전이름을 반환
     */
    public static String getVersionName(Context context) {
        // Starts empty so a missing package yields "" instead of an exception.
        String version = "";
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            version = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            Log.e(TAG, "버전 이름 가져오기 예외 발생", e);
        }
        return version;
    }

    /**
     * @description 현재 sleep를 시킴\n
     * @param milisecond millisecond
     */
    public static void sleep(int milisecond) {
        try {
            // Sleeps in 10 ms steps, milisecond / 10 of them, so the total rounds down to a
            // multiple of 10: 25 gives two steps (20 ms), and anything under 10 does not sleep at
            // all. An interruption ends the loop at once and is only logged.
            for (int i = 0; i < milisecond / 10; i++) {
                Thread.sleep(10);
                Thread.yield();
            }
        } catch (Exception e) {
            Log.e(TAG, e.toString(), e);
        }
    }

    public static void showToast(Activity activity, String msg) {
        // Posting to the UI thread lets background threads call this; the toast comes from the App
        // instance, so the activity's application must be App or the cast fails.
        activity.runOnUiThread(() -> {
            ((App) activity.getApplication()).getToast().showToast(msg, Toast.LENGTH_SHORT);
        });
    }

	public static int dpToPx(Context context, int dp) {
	    // The cast truncates toward zero: at density 1.5, 3 dp is 4.5 px and this returns 4, while
	    // the float overload keeps the fraction.
	    return (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
	}

    public static float dpToPx(Context context, float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

	/**
     * 숫자 앞에 3자리마다 쉼표 넣어주는 함수
     */
    public static String getCommaString(double num, int decimalCnt){
        String comma;
        // Examples: decimalCnt 0 formats 1234567 as "1,234,567"; decimalCnt 2 formats 1234.5 as
        // "1,234.50". DecimalFormat's default half-even rounding applies to the dropped digits.
        if(decimalCnt == 0) comma = "#,###";
        else{
            StringBuilder deci = new StringBuilder();
            for(int i=0; i<decimalCnt; i++) deci.append("0");
            // Any value between -1 and 1 takes this pattern, so it keeps its leading zero.
            if(Math.abs(num) < 1) comma = "0." + deci;
            else comma = "#,###." + deci;
        }
        DecimalFormat formatter = new DecimalFormat(comma);
        return formatter.format(num);
    }

    public static String intToDigitString(int value, int digitLength){
        // Zero is padded to digitLength too.
        if(value == 0) return StringUtils.leftPad("0", digitLength, '0');

        // Counts decimal digits by repeated division, so 42 gives size 2.
        int size = 0;
        int temp = value;
        while(temp > 0){
            temp = temp/10;
            size++;
        }

        // A value already at or over digitLength comes back neither padded nor cut, e.g. 12345
        // with length 3 gives "12345"; otherwise zeros go in front, so 42 with length 5 gives
        // "00042".
        if(size >= digitLength) return String.valueOf(value);
        else{
            int count = digitLength-size;
            StringBuilder sb = new StringBuilder(String.valueOf(value));
            for(int index=0; index<count; index++){
                sb.insert(0, "0");
            }
            return sb.toString();
        }
    }

    public static void hideKeyboard(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Activity.INPUT_METHOD_SERVICE);
        // Uses the view's window token, so the view must be attached to the window whose keyboard
        // should close.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void showKeyboard(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, 0);
    }

    public static void showKeyboard(Context context) {
        InputMethodManager inputMethodManager = (InputMethodManager)context.getSystemService(Activity.INPUT_METHOD_SERVICE);
        // toggleSoftInput flips the current state, so calling this while the keyboard is showing
        // can hide it; the two-argument overload asks to show it for a given view instead.
        inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    public static boolean getPrefOption(Context context, String option) {

        // A missing key reads as false, just as getPrefInt without a default reads 0.
        SharedPreferences prefs = context.getSharedPreferences(Constants.PREF_NAME, Context.MODE_PRIVATE);
        return prefs.getBoolean(option, false);
    }

    public static void setPrefOption(Context context, String option, boolean value) {

        SharedPreferences prefs = context.getSharedPreferences(Constants.PREF_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = prefs.edit();
        edit.putBoolean(option, value);
        // commit writes on the calling thread before returning, so a read right after sees the new
        // value.
        edit.commit();
    }

    public static int getPrefInt(Context context, String option) {

        SharedPreferences prefs = context.getSharedPreferences(Constants.PREF_NAME, Context.MODE_PRIVATE);
        return prefs.getInt(option, 0);
    }

    public static int getPrefInt(Context context, String option, int defaultValue) {

        SharedPreferences prefs = context.getSharedPreferences(Constants.PREF_NAME, Context.MODE_PRIVATE);
        return prefs.getInt(option, defaultValue);
    }

    public static void setPrefInt(Context context, String option, int value) {

        SharedPreferences prefs = context.getSharedPreferences(Constants.PREF_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = prefs.edit();
        edit.putInt(option, value);
        edit.commit();
    }

    public static String getPrefString(Context context, String option, String defaultValue) {

        SharedPreferences prefs = context.getSharedPreferences(Constants.PREF_NAME, Context.MODE_PRIVATE);
        return prefs.getString(option, defaultValue);
    }

    public static void setPrefString(Context context, String option, String value) {

        SharedPreferences prefs = context.getSharedPreferences(Constants.PREF_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = prefs.edit();
        edit.putString(option, value);
        edit.commit();
    }

    /**
     * 네트웍에 접속중인지 반환
     *
     * @param context Context
     * @return true네트웍에 접속한 경우
     */
    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();

        // No active network gives null and so false; a network that is still connecting already
        // counts as connected.
        return networkInfo != null && networkInfo.isConnectedOrConnecting();
    }

    public static String formatDate(String dateString, String inputPattern, String outputPattern) {
        // Uses the default locale and time zone, and parse accepts text whose start matches
        // inputPattern even if more characters follow.
        SimpleDateFormat sdf = new SimpleDateFormat(inputPattern);
        Date date = null;
        try {
            date = sdf.parse(dateString);
        } catch (ParseException e) {
            e.printStackTrace();
            // 파싱 실패 시 빈 문자열 반환
            return "";
        }
        return DateFormat.format(outputPattern, date).toString();
    }

    public static void sendExceptionToFirebase(Exception e) {
        // Logged locally first, then recorded in Crashlytics as a non-fatal report, so the app
        // keeps running.
        LogManager.INSTANCE.logError(TAG,"파이어베이스로 전송되는 예외", e);
        FirebaseCrashlytics.getInstance().recordException(e);

    }
}
