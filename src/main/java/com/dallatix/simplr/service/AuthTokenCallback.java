/*
 * Handles a successful registration login reply. It runs AuthService.completeLogin to switch the
 * user and save the token, then calls onSuccess on the wrapped handler, which is cast to
 * RegisterHandler.
 */
package com.dallatix.simplr.service;

import com.dallatix.simplr.client.handler.LoginHandler;
import com.dallatix.simplr.entity.AuthToken;
import com.dallatix.simplr.entity.UserInfo;
import com.dallatix.simplr.service.handler.BaseServiceHandler;
import com.dallatix.simplr.service.handler.RegisterHandler;

public final class AuthTokenCallback extends LoginHandler {
    final AuthService authService;

    public AuthTokenCallback(AuthService authService, BaseServiceHandler serviceHandler) {
        super(serviceHandler);
        this.authService = authService;
    }

    @Override
    public final void onLoggedIn(AuthToken token, UserInfo userInfo) {
        // The user and token are in place before the caller's onSuccess runs.
        AuthService.completeLogin(this.authService, token, userInfo);
        ((RegisterHandler) this.service).onSuccess();
    }
}
