/*
 * Holds a list of uid-based friendship DTOs and converts them in order into UserFriend entities.
 */
package com.dallatix.simplr.client.dto;

import com.dallatix.simplr.entity.UserFriend;

import java.util.ArrayList;
import java.util.List;

public class UserFriendListResponse extends BaseResponse {
    private List<UserFriendDto> friendships;

    public List<UserFriendDto> getFriendships() {
        return friendships;
    }

    public void setFriendships(List<UserFriendDto> friendships) {
        this.friendships = friendships;
    }

    @Override
    public String toString() {
        return "UserFriendListResponse{" +
                "friendships=" + friendships +
                "} " + super.toString();
    }


    /**
     * Returns an empty new list when friendships is null; unlike the followed and following lists,
     * it keeps each DTO's own flags instead of forcing one on.
     */
    public List<UserFriend> toUserFriendList() {
        List<UserFriend> list = new ArrayList<>();
        if (friendships != null) {
            for (UserFriendDto dto : friendships) {
                list.add(dto.toUserFriend());
            }
        }
        return list;
    }
}
