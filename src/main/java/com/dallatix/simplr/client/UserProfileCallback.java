/*
 * Converts a parsed UserProfileResponse into a user profile and hands it to the caller's
 * UserProfileHandler.
 */
package com.dallatix.simplr.client;

import com.dallatix.simplr.client.dto.BaseResponse;
import com.dallatix.simplr.client.dto.UserProfileResponse;
import com.dallatix.simplr.client.handler.GsonResponseHandler;
import com.dallatix.simplr.client.handler.UserProfileHandler;

public final class UserProfileCallback extends GsonResponseHandler<UserProfileResponse> {

    final UserClient owner;

    public UserProfileCallback(final UserClient owner,
                               final UserProfileHandler clientHandler) {
        super(clientHandler);
        this.owner = owner;
    }

    @Override
    public final void handleResponse(UserProfileResponse response) {
        // The constructor only accepts a UserProfileHandler, so this cast matches the handler
        // given at construction.
        UserProfileResponse r = (UserProfileResponse) response;
        ((UserProfileHandler) clientHandler).onProfileLoaded(r
                .toUserProfile());
    }

}
