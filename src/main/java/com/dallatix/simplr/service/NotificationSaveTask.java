/*
 * Inserts a batch of notifications into the notification store on an AsyncTask background thread.
 * On completion, back on the main thread, it either fetches the next batch or broadcasts that new
 * messages arrived.
 */
package com.dallatix.simplr.service;

import android.os.AsyncTask;

import java.util.List;

final class NotificationSaveTask extends AsyncTask {
    final List notifications;
    final NotificationSyncCallback syncCallback;

    NotificationSaveTask(NotificationSyncCallback syncCallback, List notifications) {
        this.syncCallback = syncCallback;
        this.notifications = notifications;
    }

    @Override
    protected final Object doInBackground(Object[] objectArr) {
        syncCallback.timelineService.notificationStore.insertNotifications(notifications);
        return null;
    }

    @Override
    protected final void onPostExecute(Object obj) {
        // A batch of exactly 20 starts another fetch from the timestamp of the store's last
        // notification. A batch of any other size ends the chain with a broadcast.
        if (notifications.size() == 20) {
            long afterId = syncCallback.timelineService.notificationStore.getLastNotification().getTimestampMs();
            syncCallback.timelineService.fetchNotificationsSince(afterId);
        } else {
            syncCallback.timelineService.broadcastNewMessage();
        }
    }
}
