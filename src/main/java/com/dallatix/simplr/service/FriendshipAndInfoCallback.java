/*
 * Handles the reply to a follow request. It caches the returned friendship record and user info,
 * then calls onUserFollowed on the wrapped FollowUserHandler.
 */
package com.dallatix.simplr.service;

import com.dallatix.simplr.client.handler.UserFriendHandler;
import com.dallatix.simplr.entity.UserFriend;
import com.dallatix.simplr.entity.UserInfo;
import com.dallatix.simplr.service.handler.BaseServiceHandler;
import com.dallatix.simplr.service.handler.FollowUserHandler;

final class FriendshipAndInfoCallback extends UserFriendHandler {
    final UserService hub;

    FriendshipAndInfoCallback(UserService hub, BaseServiceHandler serviceHandler) {
        super(serviceHandler);
        this.hub = hub;
    }

    @Override
    public final void onFriendLoaded(UserFriend friend, UserInfo userInfo) {
        // Both records are cached before the handler is called, so a screen refreshed from the
        // cache shows the new follow state.
        this.hub.registry.infoPrefs.putFriend(friend);
        this.hub.registry.infoPrefs.putUserInfo(userInfo);
        ((FollowUserHandler) this.service).onUserFollowed();
    }
}
