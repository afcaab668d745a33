package com.dallatix.simplr.ui.profile;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

import org.ocpsoft.prettytime.PrettyTime;

import java.util.Locale;

/**
 * Sets the "last updated" label once for each pull from the top.
 */
final class VisitorListPullListener implements com.handmark.pulltorefresh.library.k<ListView> {
    final VisitorListActivity activity;

    VisitorListPullListener(VisitorListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(PullToRefreshBase<ListView> refreshView, com.handmark.pulltorefresh.library.q state,
                        com.handmark.pulltorefresh.library.i direction) {
        if (state == com.handmark.pulltorefresh.library.q.PULL_TO_REFRESH
                && direction == com.handmark.pulltorefresh.library.i.PULL_FROM_START) {
            // pendingRefresh is set by any other state or direction. This makes sure the label is
            // rebuilt only once per new pull.
            if (this.activity.pendingRefresh) {
                this.activity.pendingRefresh = false;
                // The label stays unchanged until a first load has set lastRefreshTime.
                if (this.activity.lastRefreshTime != null) {
                    final PrettyTime timeFormat = new PrettyTime(Locale.CHINA);
                    refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(
                            timeFormat.a(this.activity.lastRefreshTime));
                }
            }
        } else {
            this.activity.pendingRefresh = true;
        }
    }
}
