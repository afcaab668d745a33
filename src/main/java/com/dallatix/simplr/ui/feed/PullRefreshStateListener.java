/*
 * Updates the pull-to-refresh label with how long ago the main list was last refreshed. The label
 * is set only once per downward pull from the top, and wasVisible tracks whether that pull has
 * started since the last other state.
 */
package com.dallatix.simplr.ui.feed;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

import org.ocpsoft.prettytime.PrettyTime;

import java.util.Locale;

final class PullRefreshStateListener implements PullToRefreshBase.OnPullEventListener<ListView> {

    final TimeLineActivity activity;

    PullRefreshStateListener(TimeLineActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPullEvent(PullToRefreshBase<ListView> refreshView,
        PullToRefreshBase.State state, PullToRefreshBase.Mode direction) {

        // 仅在从顶部下拉时更新时间标签
        if (state == PullToRefreshBase.State.PULL_TO_REFRESH
                && direction == PullToRefreshBase.Mode.PULL_FROM_START) {
            // This check lets the label be set only on the first PULL_TO_REFRESH event of a pull,
            // not on every event repeated while dragging.
            if (activity.wasVisible) {
                activity.wasVisible = false;
                // 显示相对时间
                if (activity.mainRefreshed != null) {
                    // Formats mainRefreshed as relative time in Chinese; when it is null the label
                    // is left as it is.
                    PrettyTime prettyTime = new PrettyTime(Locale.CHINA);
                    refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(
                            prettyTime.format(activity.mainRefreshed));
                }
            }
        } else {
            // Any other state or direction re-arms the flag, so the next pull from the top
            // refreshes the label again.
            activity.wasVisible = true;
        }
    }
}
