/*
 * Reloads visitors when the list is pulled to refresh, calling loadVisitors with false;
 * VisitorListScrollListener passes true to load more.
 */
package com.dallatix.simplr.ui.profile;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

final class VisitorListRefreshListener implements PullToRefreshBase.OnRefreshListener<ListView> {
    final VisitorListActivity activity;

    VisitorListRefreshListener(VisitorListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRefresh(PullToRefreshBase<ListView> refreshView) {
        this.activity.loadVisitors(false);
    }
}
