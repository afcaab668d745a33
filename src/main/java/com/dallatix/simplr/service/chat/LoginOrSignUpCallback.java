/*
 * Handles the result of an AVUser login. On success it stores the user's objectId as the peer id
 * for username and reports success. On any error it signs up a new AVUser with the same username
 * and password, and the sign-up outcome reaches the same LoginCallback through SignUpHandler and
 * LoginListenerAdapter.
 */
package com.dallatix.simplr.service.chat;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.AVUser;
import com.avos.avoscloud.LogInCallback;

final class LoginOrSignUpCallback extends LogInCallback<AVUser> {
    final ChatManager chatManager;
    final String username;
    final LoginCallback type;
    final String name;
    final String password;

    LoginOrSignUpCallback(ChatManager chatManager, String username, LoginCallback type,
                          String name, String password) {
        super();
        this.chatManager = chatManager;
        this.username = username;
        this.type = type;
        this.name = name;
        this.password = password;
    }

    @Override
    public final void done(AVUser user, AVException e) {
        new StringBuilder("login leanchat: ").append(user).append(", e=").append(e);
        // Every non-null AVException, whatever its cause, takes the sign-up path below.
        if (e == null) {
            String peerId = user.getObjectId();
            // The pair is stored before success is reported, so a later
            // ChatManager.queryPeerId(username) is answered from UserDao without a network query.
            chatManager.localStore.putPeerId(username, peerId);

            type.onSuccess();
        } else {
            // login failed, so sign the user up instead
            LoginListenerAdapter adapter = new LoginListenerAdapter(this);
            AVUser newUser = new AVUser();
            // Sign-up uses the same username as the login. SignUpHandler stores the peer id
            // under username as well.
            newUser.setUsername(username);
            newUser.setPassword(password);
            newUser.signUpInBackground(new SignUpHandler(chatManager, username, adapter));
        }
    }
}
