/*
 * Push notification for like events: the user id comes from the inherited extra field, and isLike
 * overrides the parent's check by matching the event name.
 */
package com.dallatix.simplr.entity;

public class LikePushNotification extends PushNotification {
    public static final String LIKE_LIKE_EVENT = "like.like";
    private String userId;
    /**
     * userId stays null until init or setUserId runs.
     */
    public LikePushNotification() {
    }

    public LikePushNotification(PushNotification o) {
        super(o);
        // Runs after super so that extra is already copied.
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

    @Override
    public boolean isLike() {
        return LIKE_LIKE_EVENT.equals(this.event);
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        return "LikePushNotification{" +
                "userId='" + userId + '\'' +
                '}';
    }
}
