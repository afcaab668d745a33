/*
 * Caches one like flag as a BaseEntity with a five-minute default survival time; the flag reads
 * false until setLike is called.
 */
package com.dallatix.simplr.entity;

public class UserLike extends BaseEntity {

    /**
     * 5 * 60 = 300, the same default that UserStatus and VisitorList use.
     */
    private static final long SURVIVAL_TIME = 5 * 60; //five minutes

    private boolean like;

    public UserLike(String id) {
        super(id);
    }

    public UserLike(String id, long survivalTime) {
        super(id, survivalTime);
    }

    @Override
    public long getDefaultSurvivalTime() {
        return SURVIVAL_TIME;
    }

    public boolean isLike() {
        return like;
    }

    public void setLike(boolean like) {
        this.like = like;
    }

    @Override
    public String toString() {
        return super.toString() + ", " + "UserLike{" +
                "like=" + like +
                '}';
    }
}
