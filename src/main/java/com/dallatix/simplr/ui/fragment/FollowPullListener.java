/*
 * Sets a relative last-refresh label on the follow list's pull header once per pull gesture. The
 * fragment's initialized field serves as a latch: pull events clear it and other events set it
 * again.
 */
package com.dallatix.simplr.ui.fragment;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

import org.ocpsoft.prettytime.PrettyTime;

import java.util.Locale;

final class FollowPullListener
implements PullToRefreshBase.OnPullEventListener<ListView> {
    @Override
    public final void onPullEvent(PullToRefreshBase<ListView> refreshView, PullToRefreshBase.State state,
            PullToRefreshBase.Mode direction) {
        if (state == PullToRefreshBase.State.PULL_TO_REFRESH && direction == PullToRefreshBase.Mode.PULL_FROM_START) {
            // Repeated PULL_TO_REFRESH events during one pull find the flag already cleared, so
            // the label is formatted only once per pull.
            if (this.fragment.initialized) {
                this.fragment.initialized = false;
                if (this.fragment.lastRefresh != null) {
                    PrettyTime prettyTime = new PrettyTime(Locale.CHINA);
                    refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(prettyTime.format(this.fragment.lastRefresh));
                }
            }
        } else {
            // Any other state, or a pull from the end, arms the latch again for the next pull from
            // the start.
            this.fragment.initialized = true;
        }
    }

    FollowPullListener(FollowFragment fragment) {
        this.fragment = fragment;
    }

    private final FollowFragment fragment;
}
