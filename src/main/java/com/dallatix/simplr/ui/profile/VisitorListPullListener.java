/*
 * Updates the pull-to-refresh last-updated label with the time of the last first load, written as
 * relative time by PrettyTime in the Chinese locale.
 */
package com.dallatix.simplr.ui.profile;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

import org.ocpsoft.prettytime.PrettyTime;

import java.util.Locale;

final class VisitorListPullListener implements PullToRefreshBase.OnPullEventListener<ListView> {
    final VisitorListActivity activity;

    VisitorListPullListener(VisitorListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPullEvent(PullToRefreshBase<ListView> refreshView, PullToRefreshBase.State state,
                        PullToRefreshBase.Mode direction) {
        if (state == PullToRefreshBase.State.PULL_TO_REFRESH
                && direction == PullToRefreshBase.Mode.PULL_FROM_START) {
            // pendingRefresh makes the label update once per pull. Any other state or direction
            // sets the flag; the first PULL_TO_REFRESH from the start clears it and writes the
            // label. No label is written before the first load sets lastRefreshTime.
            if (this.activity.pendingRefresh) {
                this.activity.pendingRefresh = false;
                if (this.activity.lastRefreshTime != null) {
                    final PrettyTime timeFormat = new PrettyTime(Locale.CHINA);
                    refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(
                            timeFormat.format(this.activity.lastRefreshTime));
                }
            }
        } else {
            this.activity.pendingRefresh = true;
        }
    }
}
