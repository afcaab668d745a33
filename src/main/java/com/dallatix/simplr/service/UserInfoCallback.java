/*
 * Handles the avatar upload. Progress is forwarded to the wrapped UploadAvatarHandler. On
 * completion the returned user info is cached through the user service, and then the handler is
 * told the avatar was uploaded.
 */
package com.dallatix.simplr.service;

import com.dallatix.simplr.client.handler.UserInfoProgressHandler;
import com.dallatix.simplr.entity.UserInfo;
import com.dallatix.simplr.service.handler.BaseServiceHandler;
import com.dallatix.simplr.service.handler.UploadAvatarHandler;

public final class UserInfoCallback extends UserInfoProgressHandler {
    final UserService hub;

    public UserInfoCallback(UserService hub, BaseServiceHandler serviceHandler) {
        super(serviceHandler);
        this.hub = hub;
    }

    @Override
    public final void onProgress(long progress, long max) {
        ((UploadAvatarHandler) this.service).onProgress(progress, max);
    }

    @Override
    public final void onUserInfoLoaded(UserInfo info) {
        // The updated info is cached before the handler runs, so the new avatar is in the cache
        // when the handler reads it.
        this.hub.cacheUserInfo(info);
        ((UploadAvatarHandler) this.service).onAvatarUploaded();
    }
}
