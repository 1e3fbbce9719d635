/*
 * Base for fragments hosted by MainActivity. onCreate caches the host activity and the App. When a
 * hidden fragment is shown again, it logs the event and calls the subclass's fetchData to reload.
 * onBackPressed returns false by default, leaving the press unhandled.
 */
package com.norretix.uporder.base;

import android.os.Bundle;
import android.util.Log;

import androidx.annotation.Nullable;

import com.norretix.uporder.App;
import com.norretix.uporder.MainActivity;
import com.norretix.uporder.utils.log.LogManager;
import com.trello.rxlifecycle2.components.support.RxFragment;

import io.reactivex.functions.Consumer;

public abstract class BaseFragment extends RxFragment {
    public MainActivity mMainActivity;
    public App mApp;

    private final String TAG = this.getClass().getSimpleName();

    public abstract void initLayout();
    public abstract void fetchData();

    public boolean onBackPressed() { return false; }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Throws ClassCastException if the host is not a MainActivity.
        mMainActivity = (MainActivity) requireActivity();
        mApp = (App) requireContext().getApplicationContext();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            LogManager.INSTANCE.logGeneral(TAG, getClass().getSimpleName() + " 다시 표시");

            fetchData();
        }
    }

    /**
     * Runs the consumer on this fragment, and any exception it throws is logged and not rethrown.
     */
    public void run(Consumer<BaseFragment> consumer) {
        try {
            consumer.accept(this);
        } catch (Exception e) {
            Log.e(TAG, "Consumer 작업중 예외 발생", e);
        }
    }

    public MainActivity requireMainActivity() {
        return (MainActivity) requireActivity();
    }

    public App getApp() {
        return App.getInstance();
    }
}
