package com.dallatix.simplr.ui.feed;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

import java.util.Locale;

final class PullRefreshStateListener implements com.handmark.pulltorefresh.library.k<ListView> {

    final TimeLineActivity activity;

    PullRefreshStateListener(TimeLineActivity activity) {
        this.activity = activity;
    }

    /**
     * Sets the last-updated label once per pull from the top, never on other states or directions.
     */
    @Override
    public final void a(PullToRefreshBase<ListView> refreshView,
        com.handmark.pulltorefresh.library.q state, com.handmark.pulltorefresh.library.i direction) {

        // 仅在从顶部下拉时更新时间标签
        if (state == com.handmark.pulltorefresh.library.q.PULL_TO_REFRESH
                && direction == com.handmark.pulltorefresh.library.i.PULL_FROM_START) {
            // wasVisible latches, so repeated callbacks within one pull set the label only once.
            if (activity.wasVisible) {
                activity.wasVisible = false;
                // 显示相对时间
                if (activity.mainRefreshed != null) {
                    org.ocpsoft.prettytime.c prettyTime = new org.ocpsoft.prettytime.c(Locale.CHINA);
                    refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(
                            prettyTime.a(activity.mainRefreshed));
                }
            }
        } else {
            // Any other state or direction re-arms the latch for the next pull from the top.
            activity.wasVisible = true;
        }
    }
}
