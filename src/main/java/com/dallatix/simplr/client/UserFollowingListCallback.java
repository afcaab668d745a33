/*
 * Converts a parsed UserFollowingListResponse into friend records and a user info list, and passes
 * both, with paging data, to a UserFriendPageHandler.
 */
package com.dallatix.simplr.client;

import com.dallatix.simplr.client.dto.BaseResponse;
import com.dallatix.simplr.client.dto.UserFollowingListResponse;
import com.dallatix.simplr.client.handler.BaseClientHandler;
import com.dallatix.simplr.client.handler.GsonResponseHandler;
import com.dallatix.simplr.client.handler.UserFriendPageHandler;

public final class UserFollowingListCallback extends GsonResponseHandler<UserFollowingListResponse> {

    final UserClient owner;

    public UserFollowingListCallback(final UserClient owner,
                                     final BaseClientHandler clientHandler) {
        super(clientHandler);
        this.owner = owner;
    }

    @Override
    public final void handleResponse(UserFollowingListResponse response) {
        // This follows the same path as UserFollowedListCallback, using the same handler method. A
        // handler that is not a UserFriendPageHandler makes the cast throw ClassCastException.
        UserFollowingListResponse r = (UserFollowingListResponse) response;
        ((UserFriendPageHandler) clientHandler).onFriendsLoaded(
                r.toUserFriendList(), r.toUserInfoList(), r.get_paging());
    }

}
