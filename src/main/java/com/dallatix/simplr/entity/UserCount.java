/*
 * Like, follower and visitor counts for one id, with a default lifetime of 300 seconds instead of
 * twelve hours.
 */
package com.dallatix.simplr.entity;

public class UserCount extends BaseEntity {
    private static final long SURVIVAL_TIME = 300L;

    private int  likeCount;
    private int  followerCount;
    private int  visitorCount;

    public UserCount(String id) {
        super(id);
    }

    /**
     * Lets the caller choose the lifetime, bypassing getDefaultSurvivalTime.
     */
    public UserCount(String id, long survivalTime) {
        super(id, survivalTime);
    }

    /**
     * Called from the BaseEntity constructor before this class's fields are set. It works because
     * SURVIVAL_TIME is a static constant; an instance field would still read 0 there.
     */
    @Override
    public long getDefaultSurvivalTime() {
        return SURVIVAL_TIME;
    }

    public int getFollowerCount() {
        return followerCount;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public int getVisitorCount() {
        return visitorCount;
    }

    public void setFollowerCount(int followerCount) {
        this.followerCount = followerCount;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public void setVisitorCount(int visitorCount) {
        this.visitorCount = visitorCount;
    }

    @Override
    public String toString() {
        return super.toString() + ", UserCount{" +
                "likeCount=" + likeCount +
                ", followerCount=" + followerCount +
                ", visitorCount=" + visitorCount +
                '}';
    }
}
