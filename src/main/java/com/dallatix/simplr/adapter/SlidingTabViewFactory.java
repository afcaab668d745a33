/*
 * Supplies the tab views for a SlidingTabLayout, inflating the layout whose index in tabLayouts
 * matches the tab position.
 */
package com.dallatix.simplr.adapter;

import android.content.Context;
import android.view.View;

import com.google.samples.apps.iosched.ui.widget.SlidingTabLayout.SlidingTabAdapter;

import com.dallatix.simplr.R;

/**
 * Supplies the tab views for the sliding tabs.
 */
public final class SlidingTabViewFactory implements SlidingTabAdapter {

    /**
     * Positions 0 to 2 map to the profile, album and interview tab layouts. Any other index throws
     * ArrayIndexOutOfBoundsException.
     */
    private static int[] tabLayouts = new int[] {
            R.layout.tab_profile,
            R.layout.tab_album,
            R.layout.tab_interview
    };

    @Override
    public View getTabView(Context context, int i) {
        //noinspection InflateParams
        return View.inflate(context, tabLayouts[i], null);
    }
}
