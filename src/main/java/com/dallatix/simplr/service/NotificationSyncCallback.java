/*
 * Receives a fetched notification list and, when it has entries, saves it through a
 * NotificationSaveTask that runs off the main thread.
 */
package com.dallatix.simplr.service;

import com.dallatix.simplr.client.callback.NotificationListCallback;
import com.dallatix.simplr.entity.timeline.TLNotification;

import java.util.List;

final class NotificationSyncCallback extends NotificationListCallback {
    final TimelineService timelineService;

    NotificationSyncCallback(TimelineService timelineService) {
        this.timelineService = timelineService;
    }

    @Override
    public final void onNotificationList(List<TLNotification> notifications) {
        // A null or empty list starts no task, so neither a follow-up fetch nor a broadcast
        // happens.
        if (notifications != null && !notifications.isEmpty()) {
            NotificationSaveTask saveTask = new NotificationSaveTask(this, notifications);
            saveTask.execute();
        }
    }
}
