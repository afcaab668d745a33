/*
 * User entity assembled from separate parts (info, profile, count, status, like, friend), each
 * null until set. The User has BaseEntity's twelve-hour default lifetime, while UserCount and
 * UserFriend carry their own 300-second default. Parts can therefore expire separately, and
 * isExpire on the User says nothing about its parts.
 */
package com.dallatix.simplr.entity;

public class User extends BaseEntity {

    private UserInfo   info;
    private UserProfile profile;
    private UserCount count;
    private UserStatus status;
    private UserLike    like;
    private UserFriend friend;

    public User(String id) {
        super(id);
    }

    public UserCount getCount() {
        return count;
    }

    public UserFriend getFriend() {
        return friend;
    }

    public UserInfo getInfo() {
        return info;
    }

    public UserLike getLike() {
        return like;
    }

    public UserProfile getProfile() {
        return profile;
    }

    public UserStatus getStatus() {
        return status;
    }

    public void setCount(UserCount count) {
        this.count = count;
    }

    public void setFriend(UserFriend friend) {
        this.friend = friend;
    }

    public void setInfo(UserInfo info) {
        this.info = info;
    }

    public void setLike(UserLike like) {
        this.like = like;
    }

    public void setProfile(UserProfile profile) {
        this.profile = profile;
    }

    public void setStatus(UserStatus status) {
        this.status = status;
    }

    /**
     * Each part is printed through its own toString, so a null part shows as null.
     */
    @Override
    public String toString() {
        return super.toString() + ", User{" +
                "info=" + info +
                ", profile=" + profile +
                ", count=" + count +
                ", status=" + status +
                ", like=" + like +
                ", friend=" + friend +
                '}';
    }
}
