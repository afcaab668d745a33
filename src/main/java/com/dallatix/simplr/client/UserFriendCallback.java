/*
 * Converts a parsed UserFriendResponse into one friend record plus user info and hands both to a
 * UserFriendHandler.
 */
package com.dallatix.simplr.client;

import com.dallatix.simplr.client.dto.BaseResponse;
import com.dallatix.simplr.client.dto.UserFriendResponse;
import com.dallatix.simplr.client.handler.GsonResponseHandler;
import com.dallatix.simplr.client.handler.UserFriendHandler;

public final class UserFriendCallback extends GsonResponseHandler<UserFriendResponse> {

    final UserClient owner;

    public UserFriendCallback(final UserClient owner,
                              final UserFriendHandler clientHandler) {
        super(clientHandler);
        this.owner = owner;
    }

    @Override
    public final void handleResponse(UserFriendResponse response) {
        // Both values are built from the same response. The constructor only accepts a
        // UserFriendHandler, which is the type this cast expects.
        UserFriendResponse r = (UserFriendResponse) response;
        ((UserFriendHandler) clientHandler).onFriendLoaded(r.toUserFriend(),
                r.toUserInfo());
    }

}
