/*
 * Passes each discover-timeline page the server returns to TimeLineActivity's main-list loader.
 */
package com.dallatix.simplr.ui.feed;

import android.app.Activity;

import com.dallatix.simplr.entity.ListCursor;
import com.dallatix.simplr.entity.timeline.TLStatus;
import com.dallatix.simplr.service.handler2.GetDiscoverTimelineHandler;

// 微博列表加载回调处理
final class TimelinePageCallback extends GetDiscoverTimelineHandler {

    final TimeLineActivity timeLineActivity;

    TimelinePageCallback(TimeLineActivity timeLineActivity, Activity activity) {
        super(activity);
        this.timeLineActivity = timeLineActivity;
    }

    /**
     * Discover results use the same onMainTimelineLoaded path as the user-timeline callback.
     */
    @Override
    public final void onStatuses(ListCursor<TLStatus> cursor) {
        TimeLineActivity.onMainTimelineLoaded(timeLineActivity, cursor);
    }
}
