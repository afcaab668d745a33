/*
 * Converts a parsed UserFollowedListResponse into friend records and a user info list, and passes
 * both, with paging data, to a UserFriendPageHandler.
 */
package com.dallatix.simplr.client;

import com.dallatix.simplr.client.dto.BaseResponse;
import com.dallatix.simplr.client.dto.UserFollowedListResponse;
import com.dallatix.simplr.client.handler.BaseClientHandler;
import com.dallatix.simplr.client.handler.GsonResponseHandler;
import com.dallatix.simplr.client.handler.UserFriendPageHandler;

public final class UserFollowedListCallback extends GsonResponseHandler<UserFollowedListResponse> {

    final UserClient owner;

    public UserFollowedListCallback(final UserClient owner,
                                    final BaseClientHandler clientHandler) {
        super(clientHandler);
        this.owner = owner;
    }

    @Override
    public final void handleResponse(UserFollowedListResponse response) {
        // Both lists come from the same response, so the handler receives them together. A handler
        // that is not a UserFriendPageHandler makes the cast throw ClassCastException.
        UserFollowedListResponse r = (UserFollowedListResponse) response;
        ((UserFriendPageHandler) clientHandler).onFriendsLoaded(
                r.toUserFriendList(), r.toUserInfoList(), r.get_paging());
    }

}
