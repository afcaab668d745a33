/*
 * Triggers loading of further comments on a StatusActivity as its list scrolls near the bottom,
 * and ignores scroll state changes.
 */
package com.dallatix.simplr.ui.feed;

import android.widget.AbsListView;

final class StatusScrollListener implements AbsListView.OnScrollListener {
    final StatusActivity activity;

    StatusScrollListener(final StatusActivity statusActivity) {
        activity = statusActivity;
    }

    @Override
    public final void onScroll(
        final AbsListView view,
        final int firstVisibleItem,
        final int visibleItemCount,
        final int totalItemCount
    ) {
        // Load more comments when the list is within 4 items of its end
        if ((activity.status != null)
                && (totalItemCount - firstVisibleItem - visibleItemCount <= 4)) {
            // Example: with 30 items, first visible 20 and 6 visible, 4 remain below, so this
            // runs, and it runs again on each scroll event near the end.
            StatusActivity.loadMoreComments(activity);
        }
    }

    @Override
    public final void onScrollStateChanged(
        final AbsListView view,
        final int scrollState
    ) {
    }
}
