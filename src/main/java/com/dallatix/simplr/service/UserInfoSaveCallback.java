/*
 * Handles the reply to a user info update. It caches the returned info through the user service,
 * then calls onUserInfoUpdated on the wrapped UpdateUserInfoHandler.
 */
package com.dallatix.simplr.service;

import com.dallatix.simplr.client.handler.UserInfoHandler;
import com.dallatix.simplr.entity.UserInfo;
import com.dallatix.simplr.service.handler.BaseServiceHandler;
import com.dallatix.simplr.service.handler.UpdateUserInfoHandler;

final class UserInfoSaveCallback extends UserInfoHandler {
    final UserService hub;

    UserInfoSaveCallback(UserService hub, BaseServiceHandler serviceHandler) {
        super(serviceHandler);
        this.hub = hub;
    }

    @Override
    public final void onUserInfoLoaded(UserInfo userInfo) {
        // The cache is updated first, so the handler finds the updated values there.
        this.hub.cacheUserInfo(userInfo);
        ((UpdateUserInfoHandler) this.service).onUserInfoUpdated();
    }
}
