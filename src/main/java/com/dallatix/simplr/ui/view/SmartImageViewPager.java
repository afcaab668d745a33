/*
 * ViewPager that also acts as a GestureListener. Between onGestureStart and onGestureEnd it
 * refuses to intercept touches, so the child view keeps the drag instead of the pager turning
 * pages.
 */
package com.dallatix.simplr.ui.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class SmartImageViewPager extends ViewPager implements GestureListener {
    private boolean swipeLocked = false;

    public SmartImageViewPager(Context context) {
        super(context);
    }

    public SmartImageViewPager(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onGestureEnd() {
        this.swipeLocked = false;
    }

    @Override
    public final void onGestureStart() {
        this.swipeLocked = true;
    }

    @Override
    public boolean onInterceptTouchEvent(final MotionEvent e) {
        // While locked, the short-circuit skips super entirely, so ViewPager sees no intercept
        // calls until onGestureEnd.
        return !this.swipeLocked && super.onInterceptTouchEvent(e);
    }
}
