/*
 * A ViewPager that ignores touch input while it has no adapter or no pages, and turns an
 * IndexOutOfBoundsException from ViewPager's own touch handling into a logged warning. Both touch
 * overrides use the same empty check and the same catch, and return false so the event counts as
 * not consumed.
 */
package com.norretix.uporder.wiget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class SafeViewPager extends ViewPager {
    private static final String TAG = "SafeViewPager";

    public SafeViewPager(@NonNull Context context) {
        super(context);
    }

    public SafeViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Checked before super runs, so an empty pager never starts tracking a drag.
        if (isAdapterEmpty()) {
            return false;
        }

        // Only IndexOutOfBoundsException is caught; the gesture is dropped instead of crashing,
        // and any other exception still propagates.
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IndexOutOfBoundsException exception) {
            Log.w(TAG, "ViewPager touch intercept ignored because adapter data changed.", exception);
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (isAdapterEmpty()) {
            return false;
        }

        try {
            return super.onTouchEvent(ev);
        } catch (IndexOutOfBoundsException exception) {
            Log.w(TAG, "ViewPager touch ignored because adapter data changed.", exception);
            return false;
        }
    }

    /**
     * getCount is asked on every touch event, so it reflects the adapter's current size.
     */
    private boolean isAdapterEmpty() {
        PagerAdapter adapter = getAdapter();
        return adapter == null || adapter.getCount() == 0;
    }
}
