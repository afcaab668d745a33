/*
 * Push notification for friendship events: the user id is read from the inherited extra field, and
 * isFollow checks the inherited event name.
 */
package com.dallatix.simplr.entity;

public class FriendPushNotification extends PushNotification {
    public static final String FRIENDSHIP_FOLLOW_EVENT = "friendship.follow";
    private String userId;

    /**
     * Leaves userId null until init or setUserId is called.
     */
    public FriendPushNotification() {
    }

    public FriendPushNotification(PushNotification o) {
        super(o);
        // Must run after super copies the fields, since it reads extra.
        init();
    }

    private void parseExtra() {
        this.userId = this.extra;
    }

    public String getUserId() {
        return userId;
    }

    public void init() {
        parseExtra();
    }

    public boolean isFollow() {
        // Constant first, so a null event gives false.
        return FRIENDSHIP_FOLLOW_EVENT.equals(this.event);
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        return "FriendPushNotification{" +
                "userId='" + userId + '\'' +
                '}';
    }
}
