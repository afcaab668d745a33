/*
 * Fills the user status cache from a server reply and releases the user service's write lock when
 * the request ends. The lock must already be held when the request starts, so readers such as
 * UserStatusLoadTask wait until the statuses are in place.
 */
package com.dallatix.simplr.service;

import com.dallatix.simplr.client.handler.UserStatusHandler;
import com.dallatix.simplr.dao.EntityCache;
import com.dallatix.simplr.entity.UserStatus;
import com.dallatix.simplr.service.handler.BaseServiceHandler;

import java.util.List;

final class UserStatusListCallback extends UserStatusHandler {
    final UserService hub;

    UserStatusListCallback(UserService hub, BaseServiceHandler serviceHandler) {
        super(serviceHandler);
        this.hub = hub;
    }

    @Override
    public final void onStatusesLoaded(List<UserStatus> statuses) {
        EntityCache cache = this.hub.registry.infoPrefs;
        // A null or empty list leaves the cache untouched. Each status replaces the cached one
        // with the same id.
        if (statuses != null && !statuses.isEmpty()) {
            for (UserStatus status : statuses) {
                cache.userStatuses.put(status.getId(), status);
            }
        }
        // The lock is released only after every status is stored, so a reader never sees a
        // half-filled set.
        this.hub.userLock.writeLock().unlock();
    }

    // The write lock is released on failure as well as on success
    @Override
    public final void onFailure(ErrorResponse response) {
        super.onFailure(response);
        this.hub.userLock.writeLock().unlock();
    }
}
