/*
 * Handles taps in the notification list. A row whose id starts with "-" fetches the next 30 older
 * notifications and appends them; any other row opens the status the notification refers to.
 */
package com.dallatix.simplr.ui.feed;

import android.view.View;
import android.widget.AdapterView;

import com.dallatix.simplr.entity.timeline.TLNotification;
import com.dallatix.simplr.service.TimelineService;

import java.util.List;

final class NotificationItemClickListener implements AdapterView.OnItemClickListener {

    final NotificationActivity activity;

    NotificationItemClickListener(NotificationActivity activity) {
        this.activity = activity;
    }

    // 加载更多通知或打开微博详情
    @Override
    public final void onItemClick(AdapterView<?> adapterView,
            View view, int position, long id)
    {
        TLNotification notify = (TLNotification) activity.adapter.getItem(position);
        // A leading "-" on the id marks the load-more row, not a real notification; with 31 rows
        // the offset passed is 30.
        if (notify.getId().startsWith("-")) {
            // 加载更老的通知 (the offset leaves out this trailing row)
            List<TLNotification> olderNotifies =
                    TimelineService.getInstance().getNotifications(activity.adapter.getCount() - 1, 30);
            activity.adapter.appendNotifications(olderNotifies);
        } else {
            // Opens the status detail screen using the notification's status id and the clicked
            // view's context.
            StatusActivity.start(view.getContext(), notify.getStatusId());
        }
    }
}
