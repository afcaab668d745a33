/*
 * Reloads the friends timeline when the list is pulled to refresh.
 */
package com.dallatix.simplr.ui.feed;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

// 刷新时重新加载微博
final class SideListRefreshListener implements PullToRefreshBase.OnRefreshListener<ListView> {

    final TimeLineActivity activity;

    SideListRefreshListener(TimeLineActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRefresh(PullToRefreshBase<ListView> refreshView) {
        // false marks a refresh, in contrast to the true passed by the load-more scroll listeners.
        activity.loadFriendsTimeline(false);
    }
}
