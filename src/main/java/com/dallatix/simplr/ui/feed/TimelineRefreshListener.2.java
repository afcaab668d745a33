package com.dallatix.simplr.ui.feed;

import android.widget.ListView;

// 刷新时重新加载微博
final class TimelineRefreshListener implements com.handmark.pulltorefresh.library.l<ListView> {

    final TimeLineActivity activity;

    TimelineRefreshListener(TimeLineActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a() {
        // Passes false, unlike the load-more scroll listeners, which pass true.
        activity.loadFriendsTimeline(false);
    }
}
