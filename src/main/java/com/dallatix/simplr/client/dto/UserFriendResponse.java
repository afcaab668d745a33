/*
 * Pairs a full user info DTO with two int follow flags and converts them into either a UserFriend
 * or a UserInfo entity. The flag-forcing overload writes into this object's fields before
 * delegating to the plain converter, so call order matters: a later plain toUserFriend call sees
 * the raised flags.
 */
package com.dallatix.simplr.client.dto;

import com.dallatix.simplr.entity.UserFriend;
import com.dallatix.simplr.entity.UserInfo;

public class UserFriendResponse extends BaseResponse {
    private UserInfoDto user;
    private int following;
    private int follow_me;

    public int getFollow_me() {
        return follow_me;
    }

    public int getFollowing() {
        return following;
    }

    public UserInfoDto getUser() {
        return user;
    }

    public void setFollow_me(int follow_me) {
        this.follow_me = follow_me;
    }

    public void setFollowing(int following) {
        this.following = following;
    }

    public void setUser(UserInfoDto user) {
        this.user = user;
    }

    @Override
    public String toString() {
        return "UserFriendResponse{" +
                "user=" + user +
                ", following=" + following +
                ", follow_me=" + follow_me +
                "} " + super.toString();
    }

    /**
     * Returns null when user is missing, because the friend's id is taken from user.getId().
     */
    public UserFriend toUserFriend() {
        if (user == null) {
            return null;
        }
        UserFriend f = new UserFriend(user.getId());
        f.setFollowing(following == 1);
        f.setFollowed(follow_me == 1);
        return f;
    }

    /**
     * Flags can only be raised to 1 here, never cleared: with follow_me 0, toUserFriend(true,
     * false) sets it to 1 and the result has followed=true, while a passed false leaves the stored
     * value as it was.
     */
    public UserFriend toUserFriend(boolean followMe, boolean following) {
        if (followMe) {
            this.follow_me = 1;
        }
        if (following) {
            this.following = 1;
        }
        return toUserFriend();
    }

    public UserInfo toUserInfo() {
        return user == null ? null : user.toUserInfo();
    }
}
