/*
 * Handles the login reply that follows an SMS password reset. It runs AuthService.completeLogin
 * with the returned token and user info, then calls onSuccess on the wrapped handler, which is
 * cast to ResetPasswordBySmsHandler.
 */
package com.dallatix.simplr.service;

import com.dallatix.simplr.client.handler.LoginHandler;
import com.dallatix.simplr.entity.AuthToken;
import com.dallatix.simplr.entity.UserInfo;
import com.dallatix.simplr.service.handler.BaseServiceHandler;
import com.dallatix.simplr.service.handler.ResetPasswordBySmsHandler;

public final class AuthTokenLoginCallback extends LoginHandler {
    final AuthService authService;

    public AuthTokenLoginCallback(AuthService authService, BaseServiceHandler serviceHandler) {
        super(serviceHandler);
        this.authService = authService;
    }

    @Override
    public final void onLoggedIn(AuthToken authToken, UserInfo userInfo) {
        // The login is completed first, so the reset screen's onSuccess finds the user already
        // switched.
        AuthService.completeLogin(this.authService, authToken, userInfo);
        ((ResetPasswordBySmsHandler) this.service).onSuccess();
    }
}
