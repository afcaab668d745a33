// Stand-in for the chat/push cloud SDK (com.avos.avoscloud): result of a background log-in.
package com.avos.avoscloud;

public abstract class LogInCallback<T extends AVUser> {
    /** user is null and e set on failure. */
    public abstract void done(T user, AVException e);
}
