/*
 * Turns a login response into an auth token plus optional user info, and passes both to the
 * LoginHandler.
 */
package com.dallatix.simplr.client;

import com.dallatix.simplr.client.dto.AuthTokenResponse;
import com.dallatix.simplr.client.dto.BaseResponse;
import com.dallatix.simplr.client.handler.GsonResponseHandler;
import com.dallatix.simplr.client.handler.LoginHandler;
import com.dallatix.simplr.entity.UserInfo;

public final class AuthTokenCallback extends GsonResponseHandler<AuthTokenResponse> {

    final AuthApiHolder owner;

    public AuthTokenCallback(final AuthApiHolder owner,
                             final LoginHandler clientHandler) {
        super(clientHandler);
        this.owner = owner;
    }

    @Override
    public final void handleResponse(AuthTokenResponse response) {
        AuthTokenResponse r = (AuthTokenResponse) response;

        // The user stays null when the response carries none, so onLoggedIn must accept a null
        // user alongside a token that is always converted.
        UserInfo user = null;
        if (r.getUser() != null)
            user = r.getUser().toUserInfo();
        ((LoginHandler) clientHandler).onLoggedIn(r.toAuthToken(), user);
    }

}
