/*
 * Looks up one user's online status from the cache in the background and delivers it to the
 * handler. The read lock is held only for the lookup. A status that is missing, stale or requested
 * without an id is replaced with a new Offline status.
 */
package com.dallatix.simplr.service;

import android.os.AsyncTask;

import com.dallatix.simplr.dao.EntityCache;
import com.dallatix.simplr.entity.UserStatus;
import com.dallatix.simplr.service.handler.GetOnlineStatusHandler;

public final class UserStatusLoadTask extends AsyncTask<String, Void, UserStatus> {
    final UserService hub;
    final GetOnlineStatusHandler callback;

    public UserStatusLoadTask(UserService hub, GetOnlineStatusHandler callback) {
        this.hub = hub;
        this.callback = callback;
    }

    /**
     * Only the first parameter is used, as the user id.
     */
    private UserStatus loadStatus(String... params) {
        String userId = params[0];
        UserStatus status = null;
        // Waits while a status reply holds the write lock, so the lookup sees either the old set
        // or the fully updated one.
        this.hub.userLock.readLock().lock();
        try {
            EntityCache cache = this.hub.registry.infoPrefs;
            // A null id skips the lookup and falls through to the Offline default.
            if (userId == null) {
                status = null;
            } else {
                status = cache.userStatuses.get(userId);
                new StringBuilder("getStatus: ").append(status);
            }
        } finally {
            this.hub.userLock.readLock().unlock();
        }
        // Unknown or stale statuses are reported as offline
        if (status == null || status.isExpire()) {
            // The default carries the requested id. For example, an unknown id gives that id
            // marked Offline, never null.
            status = new UserStatus(userId);
            status.setOnlineStatus(UserStatus.OnlineStatus.Offline);
        }

        return status;
    }

    @Override
    protected final UserStatus doInBackground(String... params) {
        return loadStatus(params);
    }

    @Override
    protected final void onPostExecute(UserStatus userStatus) {
        // This runs after the background lookup finishes, so the handler always gets a non-null
        // status.
        this.callback.onOnlineStatusLoaded(userStatus);
    }
}
