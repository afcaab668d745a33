/*
 * Handles a login reply by calling AuthService.completeLogin and then onSuccess on the wrapped
 * handler. The superclass is the client LoginHandler, while the wrapped handler is cast to the
 * service-layer LoginHandler.
 */
package com.dallatix.simplr.service;

import com.dallatix.simplr.entity.AuthToken;
import com.dallatix.simplr.entity.UserInfo;
import com.dallatix.simplr.service.handler.BaseServiceHandler;
import com.dallatix.simplr.service.handler.LoginHandler;

public final class AuthTokenCallbackAlt extends com.dallatix.simplr.client.handler.LoginHandler {
    final AuthService authService;

    public AuthTokenCallbackAlt(AuthService authService, BaseServiceHandler serviceHandler) {
        super(serviceHandler);
        this.authService = authService;
    }

    @Override
    public final void onLoggedIn(AuthToken token, UserInfo userInfo) {
        // completeLogin runs first, so the caller is told about success only after the token and
        // current user are stored.
        AuthService.completeLogin(this.authService, token, userInfo);
        ((LoginHandler) this.service).onSuccess();
    }
}
