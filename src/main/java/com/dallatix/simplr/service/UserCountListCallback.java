/*
 * Handles a list of user counts. It caches each count by user id, then passes the same list,
 * unchanged, to the wrapped PreloadUserCountsHandler.
 */
package com.dallatix.simplr.service;

import com.dallatix.simplr.client.handler.UserCountListHandler;
import com.dallatix.simplr.dao.EntityCache;
import com.dallatix.simplr.entity.UserCount;
import com.dallatix.simplr.service.handler.BaseServiceHandler;
import com.dallatix.simplr.service.handler.PreloadUserCountsHandler;

import java.util.List;

final class UserCountListCallback extends UserCountListHandler {
    final UserService hub;

    UserCountListCallback(UserService hub, BaseServiceHandler serviceHandler) {
        super(serviceHandler);
        this.hub = hub;
    }

    @Override
    public final void onUserCountsLoaded(List<UserCount> userCounts) {
        EntityCache cache = this.hub.registry.infoPrefs;
        // A null or empty list skips caching. Each entry replaces any cached count with the same
        // id, so if ids repeat the last one wins.
        if (userCounts != null && !userCounts.isEmpty()) {
            for (UserCount userCount : userCounts) {
                cache.userCounts.put(userCount.getId(), userCount);
            }
        }

        ((PreloadUserCountsHandler) this.service).onCounts(userCounts);
    }
}
