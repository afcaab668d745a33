package com.dallatix.simplr.ui.profile;

import android.widget.ListView;

/**
 * Pulling to refresh reloads the visitors from the start, with loadVisitors(false).
 */
final class VisitorListRefreshListener implements com.handmark.pulltorefresh.library.l<ListView> {
    final VisitorListActivity activity;

    VisitorListRefreshListener(VisitorListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a() {
        this.activity.loadVisitors(false);
    }
}
