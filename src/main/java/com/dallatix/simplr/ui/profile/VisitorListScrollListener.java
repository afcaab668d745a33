/*
 * Asks the activity for more visitors when the user scrolls near the end of the list.
 */
package com.dallatix.simplr.ui.profile;

import android.widget.AbsListView;

final class VisitorListScrollListener implements AbsListView.OnScrollListener {
    final VisitorListActivity activity;

    VisitorListScrollListener(VisitorListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
                         int totalItemCount) {
        // load more once a long enough list is scrolled close to its end
        if (visibleItemCount != 0 && totalItemCount >= 15 &&
                this.activity.adapter != null &&
                firstVisibleItem + visibleItemCount >= totalItemCount - 3) {
            // For example, with 20 items, the first visible at 15 and 3 visible: 18 >= 17, so it
            // loads. This runs on every scroll event that meets the test, so loadVisitors can be
            // called several times in a row.
            this.activity.loadVisitors(true);
        }
    }

    @Override
    public final void onScrollStateChanged(AbsListView view, int scrollState) {}
}
