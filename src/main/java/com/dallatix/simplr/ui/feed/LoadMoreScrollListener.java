/*
 * Triggers loading of more friends-timeline items when the user scrolls near the end of the active
 * list. It returns early while the list is tiny or the current tab's adapter has not been created.
 */
package com.dallatix.simplr.ui.feed;

import android.widget.AbsListView;

final class LoadMoreScrollListener implements AbsListView.OnScrollListener {

    final TimeLineActivity activity;

    LoadMoreScrollListener(TimeLineActivity activity) {
        this.activity = activity;
    }

    // 滑动时检查是否需要加载更多
    @Override
    public final void onScroll(AbsListView view, int firstVisibleItem,
            int visibleItemCount, int totalItemCount)
    {
        // Skips when nothing is visible, when there are fewer than 4 rows, or when the adapter for
        // the current mode (main when friendsMode, side otherwise) is still null.
        if (visibleItemCount == 0 || totalItemCount < 4 ||
                (activity.friendsMode && activity.mainAdapter == null) ||
                (!activity.friendsMode && activity.sideAdapter == null)) {
            return;
        }
        // Loads once the last visible row is within 4 of the end; for example with 20 rows, first
        // 12 and 5 visible, 17 >= 16 triggers a load.
        if (firstVisibleItem + visibleItemCount >= totalItemCount - 4) {
            activity.loadFriendsTimeline(true);
        }
    }

    // 不必管滑动状态
    @Override
    public final void onScrollStateChanged(AbsListView view, int scrollState) {

    }
}
