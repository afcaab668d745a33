/*
 * Sets the side list's last-updated label when a pull from the top begins, formatting
 * sideRefreshed with PrettyTime as a relative time in the Chinese locale.
 */
package com.dallatix.simplr.ui.feed;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

import org.ocpsoft.prettytime.PrettyTime;

import java.util.Locale;

final class TimeLinePullEventListener implements PullToRefreshBase.OnPullEventListener<ListView> {
    final TimeLineActivity activity;

    TimeLinePullEventListener(TimeLineActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPullEvent(PullToRefreshBase<ListView> base, PullToRefreshBase.State state,
            PullToRefreshBase.Mode mode) {
        if (state == PullToRefreshBase.State.PULL_TO_REFRESH
                && mode == PullToRefreshBase.Mode.PULL_FROM_START)
        {
            // labelPending makes the label update once per pull: it is cleared here and set again
            // by any other state or mode, so the next pull refreshes the text.
            if (activity.labelPending)
            {
                activity.labelPending = false;
                // Before the first side page arrives there is no time to show, so the label is
                // left alone.
                if (activity.sideRefreshed != null)
                {
                    PrettyTime timeFormat = new PrettyTime(Locale.CHINA);
                    base.getLoadingLayoutProxy().setLastUpdatedLabel(timeFormat.format(activity.sideRefreshed));
                }
            }
        }
        else
            activity.labelPending = true;

    }
}
