/*
 * Converts the friendship reply requested by UserClient.getFriendship into a friend list for the
 * handler.
 */
package com.dallatix.simplr.client;

import com.dallatix.simplr.client.dto.BaseResponse;
import com.dallatix.simplr.client.dto.UserFriendListResponse;
import com.dallatix.simplr.client.handler.BaseClientHandler;
import com.dallatix.simplr.client.handler.GsonResponseHandler;
import com.dallatix.simplr.client.handler.UserFriendPageHandler;

public final class FriendListCallback extends GsonResponseHandler<UserFriendListResponse> {

    final UserClient owner;

    public FriendListCallback(UserClient outer, BaseClientHandler handler) {
        super(handler);
        this.owner = outer;
    }

    @Override
    public final void handleResponse(UserFriendListResponse response) {

        // The handler must be a UserFriendPageHandler, or the cast below throws. onFriendsLoaded
        // gets null for its second and third arguments, so only the list is filled.
        UserFriendListResponse resp = (UserFriendListResponse)response;
        ((UserFriendPageHandler)clientHandler).onFriendsLoaded(resp.toUserFriendList(), null, null);
    }
}
