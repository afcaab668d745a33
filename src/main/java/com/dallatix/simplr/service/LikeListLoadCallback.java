/*
 * Receives the like records loaded for a list of users. Each record is stored in the in-memory
 * like map keyed by its id and written through the user DAO, and then the list is passed on to a
 * PreloadLikesHandler; UserService.getLike passes a LikeLoadCallback here.
 */
package com.dallatix.simplr.service;

import com.dallatix.simplr.client.handler.UserLikeListHandler;
import com.dallatix.simplr.dao.EntityCache;
import com.dallatix.simplr.dao.UserDao;
import com.dallatix.simplr.entity.UserLike;
import com.dallatix.simplr.service.handler.BaseServiceHandler;
import com.dallatix.simplr.service.handler.PreloadLikesHandler;

import java.util.List;

final class LikeListLoadCallback extends UserLikeListHandler {
    final UserService userService;

    LikeListLoadCallback(UserService userService, BaseServiceHandler handler) {
        super(handler);
        this.userService = userService;
    }

    @Override
    public final void onLikesLoaded(List<UserLike> lst) {
        EntityCache entityCache = userService.registry.infoPrefs;
        // A null or empty list skips caching entirely but is still forwarded, so the handler
        // decides what an empty result means.
        if (lst != null && !lst.isEmpty()) {
            for (UserLike like : lst) {
                entityCache.userLikes.put(like.getId(), like);
            }
            // DAO writes start only after every record is in memory. If the list holds a duplicate
            // id, the later record is the one left in the map.
            UserDao userDao = entityCache.userDao;
            if (lst != null) {
                for (UserLike like : lst) {
                    userDao.writeUserLike(like);
                }
            }
            // debug message, never logged
            new StringBuilder("putLikeList: ").append(lst);
        }
        ((PreloadLikesHandler)service).onLikes(lst);
    }
}
