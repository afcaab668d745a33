/*
 * Forwards the result of the sign-up fallback to the LoginCallback held by its
 * LoginOrSignUpCallback: a failure with its AVException, a success with no value.
 */
package com.dallatix.simplr.service.chat;

import com.avos.avoscloud.AVException;

final class LoginListenerAdapter implements OpenCallback {
    final LoginOrSignUpCallback parent;

    LoginListenerAdapter(LoginOrSignUpCallback parent) {
        this.parent = parent;
    }

    @Override
    public final void onFailure(AVException e) {
        parent.type.onFailure(e);
    }

    @Override
    public final void onSuccess() {
        parent.type.onSuccess();
    }
}
