package com.dallatix.simplr.ui.feed;

import android.widget.ListView;

final class TimeLineRefreshListener implements com.handmark.pulltorefresh.library.l<ListView> {

    final TimeLineActivity activity;

    TimeLineRefreshListener(TimeLineActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a()
    {
        if (!activity.isSelf)
            activity.loadFriendsTimeline(false);
        else
            activity.loadUserTimeline(false);
    }

}
