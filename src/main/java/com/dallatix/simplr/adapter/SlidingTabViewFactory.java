package com.dallatix.simplr.adapter;

import android.content.Context;
import android.view.View;

import com.google.samples.apps.iosched.ui.widget.SlidingTabLayout.SlidingTabAdapter;

/**
 * Supplies the tab views for the sliding tabs.
 */
public final class SlidingTabViewFactory implements SlidingTabAdapter {

    private static int[] tabLayouts = new int[] {
            2130903182,
            2130903180,
            2130903181
    };

    @Override
    public View getTabView(Context context, int i) {
        //noinspection InflateParams
        return View.inflate(context, tabLayouts[i], null);
    }
}
