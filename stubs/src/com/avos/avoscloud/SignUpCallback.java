// Stand-in for the chat/push cloud SDK (com.avos.avoscloud): result of a background save or sign-up.
package com.avos.avoscloud;

public abstract class SignUpCallback {
    /** e is null on success. */
    public abstract void done(AVException e);
}
