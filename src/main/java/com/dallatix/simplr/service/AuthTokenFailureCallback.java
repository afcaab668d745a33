/*
 * Handles a token-only login reply. It saves the new token without switching the user or notifying
 * controllers, and it ignores failures.
 */
package com.dallatix.simplr.service;

import com.dallatix.simplr.client.handler.LoginHandler;
import com.dallatix.simplr.entity.AuthToken;
import com.dallatix.simplr.entity.UserInfo;

final class AuthTokenFailureCallback extends LoginHandler {
    final AuthService authService;

    AuthTokenFailureCallback(AuthService authService) {
        // No service handler is passed, so nobody else is told about the result.
        super(null);
        this.authService = authService;
    }

    @Override
    public final void onLoggedIn(AuthToken authToken, UserInfo userInfo) {
        // Only the token changes. The current user id and the listeners are left as they were.
        this.authService.saveToken(authToken);
    }

    @Override
    public final void onFailure(ErrorResponse errorResponse) {

    }
}
