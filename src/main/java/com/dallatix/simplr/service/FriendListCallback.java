/*
 * Handles a page of friendship records by caching them and passing them to the wrapped
 * PreloadFriendshipHandler. The user info list and paging data in the reply are not used.
 */
package com.dallatix.simplr.service;

import com.dallatix.simplr.client.dto.PagingDto;
import com.dallatix.simplr.client.handler.UserFriendPageHandler;
import com.dallatix.simplr.entity.UserFriend;
import com.dallatix.simplr.entity.UserInfo;
import com.dallatix.simplr.service.handler.BaseServiceHandler;
import com.dallatix.simplr.service.handler.PreloadFriendshipHandler;

import java.util.List;

public final class FriendListCallback extends UserFriendPageHandler {
    final UserService hub;

    public FriendListCallback(UserService hub, BaseServiceHandler serviceHandler) {
        super(serviceHandler);
        this.hub = hub;
    }

    @Override
    public final void onFriendsLoaded(List<UserFriend> friends, List<UserInfo> infoList, PagingDto paging) {
        // The friends are cached first, so the cache already holds them when onFriends runs.
        this.hub.registry.infoPrefs.putFriends(friends);
        ((PreloadFriendshipHandler) this.service).onFriends(friends);
    }
}
