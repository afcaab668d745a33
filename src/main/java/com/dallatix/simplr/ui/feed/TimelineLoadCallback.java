/*
 * Passes each friends-timeline page the server returns to TimeLineActivity, where it is applied to
 * the side list.
 */
package com.dallatix.simplr.ui.feed;

import android.app.Activity;

import com.dallatix.simplr.entity.ListCursor;
import com.dallatix.simplr.entity.timeline.TLStatus;
import com.dallatix.simplr.service.handler2.GetFriendsTimelineHandler;

// 微博列表加载回调处理
final class TimelineLoadCallback extends GetFriendsTimelineHandler {

    final TimeLineActivity timeLineActivity;

    TimelineLoadCallback(TimeLineActivity timeLineActivity, Activity activity) {
        super(activity);
        this.timeLineActivity = timeLineActivity;
    }

    /**
     * Friends results use onSideTimelineLoaded, while the discover and user callbacks share
     * onMainTimelineLoaded.
     */
    @Override
    public final void onStatuses(ListCursor<TLStatus> cursor) {
        // The cursor is handed over unchanged; merging it with existing rows is done by
        // onSideTimelineLoaded.
        TimeLineActivity.onSideTimelineLoaded(timeLineActivity, cursor);
    }
}
