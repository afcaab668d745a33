/*
 * After an unlike request succeeds, stores the returned UserLike in the shared entity cache and
 * then signals the caller's UnlikeUserHandler through onUnliked.
 */
package com.dallatix.simplr.service;

import com.dallatix.simplr.client.handler.UserLikeHandler;
import com.dallatix.simplr.entity.UserLike;
import com.dallatix.simplr.service.handler.BaseServiceHandler;
import com.dallatix.simplr.service.handler.UnlikeUserHandler;

public final class UnlikeUserCallback extends UserLikeHandler {
    final UserService userService;

    public UnlikeUserCallback(UserService userService, BaseServiceHandler handler) {
        super(handler);
        this.userService = userService;
    }

    @Override
    public final void onLikeLoaded(UserLike like) {
        // The like object is cached, not passed on. The handler only learns that the call
        // succeeded.
        userService.registry.infoPrefs.putLike(like);
        ((UnlikeUserHandler)service).onUnliked();
    }
}
