/*
 * Describes the follow relation with one user by uid, using int flags from the server, and
 * converts it into a UserFriend entity.
 */
package com.dallatix.simplr.client.dto;

import com.dallatix.simplr.entity.UserFriend;

public class UserFriendDto {
    private String uid;
    private int following;
    private int follow_me;

    public int getFollow_me() {
        return follow_me;
    }

    public int getFollowing() {
        return following;
    }

    public String getUid() {
        return uid;
    }

    public void setFollow_me(int follow_me) {
        this.follow_me = follow_me;
    }

    public void setFollowing(int following) {
        this.following = following;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    @Override
    public String toString() {
        return "UserFriendDto{" +
                "uid='" + uid + '\'' +
                ", following=" + following +
                ", follow_me=" + follow_me +
                '}';
    }

    /**
     * Only the value 1 counts as true: following 1 and follow_me 0 give following=true and
     * followed=false, and any other number, such as 2, also reads as false.
     */
    public UserFriend toUserFriend() {
        UserFriend f = new UserFriend(uid);
        f.setFollowing(following == 1);
        f.setFollowed(follow_me == 1);
        return f;
    }
}
