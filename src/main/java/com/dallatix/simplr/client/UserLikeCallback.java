/*
 * Converts a parsed UserLikeResponse into a like record and passes it to the caller's
 * UserLikeHandler.
 */
package com.dallatix.simplr.client;

import com.dallatix.simplr.client.dto.BaseResponse;
import com.dallatix.simplr.client.dto.UserLikeResponse;
import com.dallatix.simplr.client.handler.GsonResponseHandler;
import com.dallatix.simplr.client.handler.UserLikeHandler;

public final class UserLikeCallback extends GsonResponseHandler<UserLikeResponse> {

    final UserClient owner;

    public UserLikeCallback(final UserClient owner,
                            final UserLikeHandler clientHandler) {
        super(clientHandler);
        this.owner = owner;
    }

    @Override
    public final void handleResponse(UserLikeResponse response) {
        // The constructor only accepts a UserLikeHandler, so this cast matches the handler given
        // at construction.
        UserLikeResponse r = (UserLikeResponse) response;
        ((UserLikeHandler) clientHandler).onLikeLoaded(r.toUserLike());
    }

}
