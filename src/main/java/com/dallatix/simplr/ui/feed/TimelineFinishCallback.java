package com.dallatix.simplr.ui.feed;

import android.app.Activity;

import com.dallatix.simplr.service.handler2.DeleteTLStatusHandler;

// 微博删除回调方法
final class TimelineFinishCallback extends DeleteTLStatusHandler {

    final TimeLineActivity timeLineActivity;

    TimelineFinishCallback(TimeLineActivity timeLineActivity, Activity activity) {
        super(activity);
        this.timeLineActivity = timeLineActivity;
    }

    @Override
    public final void onDeleteSuccess() {
        // The cursor is reset before the reload, which passes false as refresh does, not true as
        // the load-more listeners do; like refresh, the own-status screen reloads its own timeline.
        TimeLineActivity.resetTimelineCursor(timeLineActivity);
        if (!timeLineActivity.isSelf)
            timeLineActivity.loadFriendsTimeline(false);
        else
            timeLineActivity.loadUserTimeline(false);
    }
}
