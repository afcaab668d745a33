package com.dallatix.simplr.ui.fragment;

import android.view.View;

import com.dallatix.simplr.SimplrApplication;
import com.dallatix.simplr.ui.main.UserFilterCriteria;

/**
 * Clears the filter shown in the summary bar and reloads the grid without it.
 */
final class AdCloseListener implements View.OnClickListener {

    final DiscoverFragment fragment;

    AdCloseListener(DiscoverFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // The sticky criteria go too, so the next onStart does not bring the filter back.
        SimplrApplication.getEventBus().removeStickyEvent(UserFilterCriteria.class);
        DiscoverFragment.clearFilterParams(this.fragment);
        DiscoverFragment.clearFilterSource(this.fragment);
        this.fragment.summaryLayout.setVisibility(View.GONE);
        DiscoverFragment.reload(this.fragment);
    }
}
