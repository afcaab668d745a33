/*
 * A paged list of UserFriendResponse entries, each pairing a user's info with follow flags. The
 * two converters walk users in order and delegate to UserFriendResponse, one producing friendship
 * entities and the other plain user infos.
 */
package com.dallatix.simplr.client.dto;

import com.dallatix.simplr.entity.UserFriend;
import com.dallatix.simplr.entity.UserInfo;

import java.util.ArrayList;
import java.util.List;

public class UserFollowingListResponse extends PagingResponse {
    private List<UserFriendResponse> users;

    public List<UserFriendResponse> getUsers() {
        return users;
    }

    public void setUsers(List<UserFriendResponse> users) {
        this.users = users;
    }

    @Override
    public String toString() {
        return "UserFollowingListResponse{" +
                "users=" + users +
                "} " + super.toString();
    }


    public List<UserFriend> toUserFriendList() {
        List<UserFriend> list = new ArrayList<>();
        if (users != null) {
            for (UserFriendResponse dto : users) {
                // Passing following=true sets each entry's following to 1 before converting, so
                // every UserFriend here reports following as true whatever the server sent; it
                // also changes the stored DTO.
                list.add(dto.toUserFriend(false, true));
            }
        }
        return list;
    }

    public List<UserInfo> toUserInfoList() {
        List<UserInfo> list = new ArrayList<>();
        // An entry without user yields a null element, since UserFriendResponse returns null in
        // that case; a null users list gives an empty result.
        if (users != null) {
            for (UserFriendResponse dto : users) {
                list.add(dto.toUserInfo());
            }
        }
        return list;
    }
}
