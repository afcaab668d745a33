/*
 * Handles the second step of an avatar upload. It forwards transfer progress to the
 * UserInfoProgressHandler and, once the server answers, passes the converted user info to the same
 * handler.
 */
package com.dallatix.simplr.client;

import com.dallatix.simplr.client.dto.BaseResponse;
import com.dallatix.simplr.client.dto.UserInfoResponse;
import com.dallatix.simplr.client.handler.BaseClientHandler;
import com.dallatix.simplr.client.handler.GsonResponseHandler;
import com.dallatix.simplr.client.handler.UserInfoProgressHandler;

final class AvatarUploadCallback extends GsonResponseHandler<UserInfoResponse> {

    final AvatarUploadHandler owner;

    AvatarUploadCallback(final AvatarUploadHandler owner,
                         final BaseClientHandler clientHandler) {
        super(clientHandler);
        this.owner = owner;
    }

    @Override
    public final void handleResponse(UserInfoResponse response) {
        // clientHandler must be a UserInfoProgressHandler. AvatarUploadHandler passes on its own
        // handler, and its constructor types that handler this way.
        UserInfoResponse r = (UserInfoResponse) response;
        ((UserInfoProgressHandler) clientHandler).onUserInfoLoaded(r
                .toUserInfo());
    }

    /**
     * currentSize and totalSize go to the handler unchanged.
     */
    @Override
    public final void onProgress(final long currentSize,
                                 final long totalSize) {
        ((UserInfoProgressHandler) clientHandler).onProgress(currentSize,
                totalSize);
    }

}
