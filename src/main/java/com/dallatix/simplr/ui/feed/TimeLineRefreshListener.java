/*
 * Pull-to-refresh handler for the main list that reloads the first page of the feed outside self
 * mode, and of the user's own timeline in self mode.
 */
package com.dallatix.simplr.ui.feed;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

final class TimeLineRefreshListener implements PullToRefreshBase.OnRefreshListener<ListView> {

    final TimeLineActivity activity;

    TimeLineRefreshListener(TimeLineActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRefresh(PullToRefreshBase<ListView> refreshView)
    {
        if (!activity.isSelf)
            activity.loadFriendsTimeline(false);
        else
            activity.loadUserTimeline(false);
    }

}
