/*
 * Stores fetched user info in the shared entity cache and forwards it to the caller's
 * GetUserInfoHandler.
 */
package com.dallatix.simplr.service;

import com.dallatix.simplr.client.handler.UserInfoHandler;
import com.dallatix.simplr.entity.UserInfo;
import com.dallatix.simplr.service.handler.BaseServiceHandler;
import com.dallatix.simplr.service.handler.GetUserInfoHandler;

final class UserInfoLoadCallback extends UserInfoHandler {
    final UserService userService;

    UserInfoLoadCallback(UserService userService, BaseServiceHandler handler) {
        super(handler);
        this.userService = userService;
    }

    @Override
    public final void onUserInfoLoaded(UserInfo userInfo) {
        // For the current user, the write goes through cacheUserInfo. Any other result, null
        // included, goes straight to putUserInfo. In both cases the handler is called afterwards.
        boolean fromSelf = userInfo != null && userInfo.getId().equals(userService.getCurrentUserId());
        if (fromSelf) {
            userService.cacheUserInfo(userInfo);
        } else {
            userService.registry.infoPrefs.putUserInfo(userInfo);
        }
        ((GetUserInfoHandler)service).onUserInfo(userInfo);
    }
}
