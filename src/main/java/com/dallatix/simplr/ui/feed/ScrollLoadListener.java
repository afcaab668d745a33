/*
 * Loads more timeline items near the end of the list, like LoadMoreScrollListener, but picks the
 * user's own timeline when isSelf is set.
 */
package com.dallatix.simplr.ui.feed;

import android.widget.AbsListView;

final class ScrollLoadListener implements AbsListView.OnScrollListener {

    final TimeLineActivity activity;

    ScrollLoadListener(TimeLineActivity activity) {
        this.activity = activity;
    }

    // 滑动时检查是否需要加载更多
    @Override
    public final void onScroll(AbsListView view, int firstVisibleItem,
            int visibleItemCount, int totalItemCount)
    {
        // Skips when nothing is visible, when there are fewer than 4 rows, or when the current
        // mode's adapter is null.
        if (visibleItemCount == 0 || totalItemCount < 4 ||
                (activity.friendsMode && activity.mainAdapter == null) ||
                (!activity.friendsMode && activity.sideAdapter == null)) {
            return;
        }
        if (firstVisibleItem + visibleItemCount >= totalItemCount - 4) {
            // isSelf selects the source: the own timeline for the self screen, the friends
            // timeline otherwise; both are called with true.
            if (!activity.isSelf)
                activity.loadFriendsTimeline(true);
            else
                activity.loadUserTimeline(true);
        }
    }

    // 不必管滑动状态
    @Override
    public final void onScrollStateChanged(AbsListView view, int scrollState) {

    }
}
