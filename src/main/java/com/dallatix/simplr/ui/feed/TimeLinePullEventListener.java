package com.dallatix.simplr.ui.feed;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

import java.util.Locale;

/**
 * Sets the side list's last-updated label once per pull from the start. labelPending is cleared on
 * the first pull-to-refresh event and set again by any other state or mode, so the label is not
 * rebuilt on every move.
 */
final class TimeLinePullEventListener implements com.handmark.pulltorefresh.library.k<ListView> {
    final TimeLineActivity activity;

    TimeLinePullEventListener(TimeLineActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(PullToRefreshBase<ListView> base, com.handmark.pulltorefresh.library.q state,
            com.handmark.pulltorefresh.library.i mode) {
        if (state == com.handmark.pulltorefresh.library.q.PULL_TO_REFRESH
                && mode == com.handmark.pulltorefresh.library.i.PULL_FROM_START)
        {
            if (activity.labelPending)
            {
                activity.labelPending = false;
                // No label is set until the side list has loaded at least once.
                if (activity.sideRefreshed != null)
                {
                    org.ocpsoft.prettytime.c timeFormat = new org.ocpsoft.prettytime.c(Locale.CHINA);
                    base.getLoadingLayoutProxy().setLastUpdatedLabel(timeFormat.a(activity.sideRefreshed));
                }
            }
        }
        else
            activity.labelPending = true;

    }
}
