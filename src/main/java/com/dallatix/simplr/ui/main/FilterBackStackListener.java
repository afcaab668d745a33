package com.dallatix.simplr.ui.main;

import android.support.v4.app.FragmentManager;

import com.dallatix.simplr.R;

/**
 * Gives the filter screen its own title back when the form shows again.
 */
final class FilterBackStackListener implements FragmentManager.OnBackStackChangedListener {

    final FilterActivity activity;

    FilterBackStackListener(FilterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onBackStackChanged() {
        if (activity.getSupportFragmentManager().getBackStackEntryCount() == 0) {
            activity.setTitle(R.string.title_filter);
        }
    }
}
