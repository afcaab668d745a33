/*
 * Converts a parsed UserInfoResponse into user info and passes it to the caller's UserInfoHandler.
 */
package com.dallatix.simplr.client;

import com.dallatix.simplr.client.dto.BaseResponse;
import com.dallatix.simplr.client.dto.UserInfoResponse;
import com.dallatix.simplr.client.handler.GsonResponseHandler;
import com.dallatix.simplr.client.handler.UserInfoHandler;

public final class UserInfoCallback extends GsonResponseHandler<UserInfoResponse> {

    final UserClient owner;

    public UserInfoCallback(final UserClient owner,
                            final UserInfoHandler clientHandler) {
        super(clientHandler);
        this.owner = owner;
    }

    @Override
    public final void handleResponse(UserInfoResponse response) {
        // The constructor only accepts a UserInfoHandler, so this cast matches the handler given
        // at construction.
        UserInfoResponse r = (UserInfoResponse) response;
        ((UserInfoHandler) clientHandler).onUserInfoLoaded(r.toUserInfo());
    }

}
