/*
 * After a like request succeeds, stores the returned UserLike in the shared entity cache. It then
 * notifies the caller's LikeUserHandler through onLiked, which receives no data.
 */
package com.dallatix.simplr.service;

import com.dallatix.simplr.client.handler.UserLikeHandler;
import com.dallatix.simplr.entity.UserLike;
import com.dallatix.simplr.service.handler.BaseServiceHandler;
import com.dallatix.simplr.service.handler.LikeUserHandler;

public final class LikeUserCallback extends UserLikeHandler {
    final UserService userService;

    public LikeUserCallback(UserService userService, BaseServiceHandler handler) {
        super(handler);
        this.userService = userService;
    }

    @Override
    public final void onLikeLoaded(UserLike like) {
        userService.registry.infoPrefs.putLike(like);
        ((LikeUserHandler)service).onLiked();
    }
}
