// Stand-in for the chat/push cloud SDK (com.avos.avoscloud): cloud users, one per username, kept in
// memory; sign-up gives each a new objectId (its chat peer id).
package com.avos.avoscloud;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class AVUser extends AVObject {
    /** The cloud's user table by username. */
    static final Map<String, AVUser> users = new ConcurrentHashMap<String, AVUser>();
    /**
     * Held only in this field, so getCurrentUser gives null again after the process restarts,
     * unlike the cloud SDK, which keeps the logged-in user on the device and restores it.
     */
    private static volatile AVUser currentUser;

    private String password;

    public AVUser() {
    }

    public static AVUser getCurrentUser() {
        return currentUser;
    }

    public String getUsername() {
        return (String) data.get("username");
    }

    public void setUsername(String username) {
        data.put("username", username);
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public static void logInInBackground(String username, String password,
                                         final LogInCallback<AVUser> callback) {
        final AVUser user = username == null ? null : users.get(username);
        final AVException e;
        if (user == null) {
            e = new AVException("No user with this username");
        } else if (!user.password.equals(password)) {
            e = new AVException("Wrong password");
        } else {
            e = null;
            currentUser = user;
        }
        AVOSCloud.runOnMain(new Runnable() {
            @Override
            public void run() {
                callback.done(e == null ? user : null, e);
            }
        });
    }

    public void signUpInBackground(final SignUpCallback callback) {
        final AVException e;
        synchronized (users) {
            if (AVUtils.isBlankString(getUsername()) || AVUtils.isBlankString(password)) {
                e = new AVException("No username or no password");
            } else if (users.containsKey(getUsername())) {
                e = new AVException("A user with this username exists");
            } else {
                e = null;
                data.put("objectId", newId(24));
                users.put(getUsername(), this);
                currentUser = this;
            }
        }
        AVOSCloud.runOnMain(new Runnable() {
            @Override
            public void run() {
                callback.done(e);
            }
        });
    }

    /** Whether a signed-up user has this objectId (peer id). */
    static boolean exists(String objectId) {
        for (AVUser user : users.values()) {
            if (user.getObjectId().equals(objectId)) {
                return true;
            }
        }
        return false;
    }

    static List<AVUser> all() {
        return new ArrayList<AVUser>(users.values());
    }
}
