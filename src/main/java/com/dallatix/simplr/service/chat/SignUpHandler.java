/*
 * Completes the sign-up fallback. On success it stores the current user id under username and
 * reports success to the OpenCallback; any AVException is passed on unchanged.
 */
package com.dallatix.simplr.service.chat;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.AVUser;
import com.avos.avoscloud.SignUpCallback;

final class SignUpHandler extends SignUpCallback {
    final ChatManager chatManager;
    final String username;
    final OpenCallback listener;

    SignUpHandler(ChatManager chatManager, String username, OpenCallback listener) {
        this.chatManager = chatManager;
        this.username = username;
        this.listener = listener;
    }

    @Override
    public final void done(AVException e) {
        new StringBuilder("sign up leanchat: e=").append(e);
        if (e == null) {
            // Takes the current AVUser's objectId when one is set, or else the stored peer id for
            // the session's user.
            String peerId = chatManager.getCurrentUserId();
            chatManager.localStore.putPeerId(this.username, peerId);
            AVUser.getCurrentUser();
            listener.onSuccess();
        } else {
            listener.onFailure(e);
        }
    }
}
