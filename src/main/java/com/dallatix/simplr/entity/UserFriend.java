/*
 * Two follow flags, following and followed, for one id, with the same 300-second default lifetime
 * as UserCount.
 */
package com.dallatix.simplr.entity;

public class UserFriend extends BaseEntity {
    private static final long SURVIVAL_TIME = 300L;
    private boolean following;
    private boolean followed;

    public UserFriend(String id) {
        super(id);
    }

    /**
     * Passing BaseEntity.NEVER_EXPIRE_SURVIVAL_TIME keeps the flags valid for about twenty years.
     */
    public UserFriend(String id, long survivalTime) {
        super(id, survivalTime);
    }

    /**
     * Static constant, so it is ready when the BaseEntity constructor calls this.
     */
    @Override
    public long getDefaultSurvivalTime() {
        return SURVIVAL_TIME;
    }

    public boolean isFollowed() {
        return followed;
    }

    public boolean isFollowing() {
        return following;
    }

    public void setFollowed(boolean followed) {
        this.followed = followed;
    }

    public void setFollowing(boolean following) {
        this.following = following;
    }

    @Override
    public String toString() {
        return super.toString() + ", UserFriend{" +
                "following=" + following +
                ", followed=" + followed +
                '}';
    }
}
