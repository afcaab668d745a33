/*
 * Handles the reply to an unfollow request. It caches the returned friendship record and user
 * info, then calls onUnfollowed on the wrapped UnfollowUserHandler.
 */
package com.dallatix.simplr.service;

import com.dallatix.simplr.client.handler.UserFriendHandler;
import com.dallatix.simplr.entity.UserFriend;
import com.dallatix.simplr.entity.UserInfo;
import com.dallatix.simplr.service.handler.BaseServiceHandler;
import com.dallatix.simplr.service.handler.UnfollowUserHandler;

public final class FriendshipAndInfoRefreshCallback extends UserFriendHandler {
    final UserService hub;

    public FriendshipAndInfoRefreshCallback(UserService hub, BaseServiceHandler serviceHandler) {
        super(serviceHandler);
        this.hub = hub;
    }

    @Override
    public final void onFriendLoaded(UserFriend friend, UserInfo userInfo) {
        // The cache is updated before the handler runs, so views reading from it after
        // onUnfollowed see the changed friendship.
        this.hub.registry.infoPrefs.putFriend(friend);
        this.hub.registry.infoPrefs.putUserInfo(userInfo);
        ((UnfollowUserHandler) this.service).onUnfollowed();
    }
}
