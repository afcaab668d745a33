/*
 * Carries one user's like, follower and visitor counts as sent by the server and copies them into
 * a UserCount entity keyed by uid. toUserCount is a straight field copy with no checks, so a
 * missing count stays at the int default 0 and a null uid is passed to the entity unchanged.
 */
package com.dallatix.simplr.client.dto;

import com.dallatix.simplr.entity.UserCount;

public class UserCountDto {
    private String uid;
    private int like_count;
    private int follower_count;
    private int visitor_count;

    public int getFollower_count() {
        return follower_count;
    }

    public int getLike_count() {
        return like_count;
    }

    public String getUid() {
        return uid;
    }

    public int getVisitor_count() {
        return visitor_count;
    }

    public void setFollower_count(int follower_count) {
        this.follower_count = follower_count;
    }

    public void setLike_count(int like_count) {
        this.like_count = like_count;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setVisitor_count(int visitor_count) {
        this.visitor_count = visitor_count;
    }

    @Override
    public String toString() {
        return "UserCountDto{" +
                "uid='" + uid + '\'' +
                ", like_count=" + like_count +
                ", follower_count=" + follower_count +
                ", visitor_count=" + visitor_count +
                '}';
    }

    /**
     * Creates a fresh entity on each call and leaves the DTO itself unchanged.
     */
    public UserCount toUserCount() {
        UserCount count = new UserCount(uid);
        count.setLikeCount(like_count);
        count.setFollowerCount(follower_count);
        count.setVisitorCount(visitor_count);
        return count;
    }
}
