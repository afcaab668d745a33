/*
 * A paged list of user info DTOs, converted in order into UserInfo entities.
 */
package com.dallatix.simplr.client.dto;

import com.dallatix.simplr.entity.UserInfo;

import java.util.ArrayList;
import java.util.List;

public class UserInfoListResponse extends PagingResponse {
    private List<UserInfoDto> users;

    public List<UserInfoDto> getUsers() {
        return users;
    }

    public void setUsers(List<UserInfoDto> users) {
        this.users = users;
    }

    @Override
    public String toString() {
        return "UserInfoListResponse{" +
                "users=" + users +
                "} " + super.toString();
    }

    /**
     * Gives an empty new list when users is null; otherwise each element is built by
     * UserInfoDto.toUserInfo, one entity per DTO.
     */
    public List<UserInfo> toUserInfoList() {
        List<UserInfo> list = new ArrayList<>();
        if (users != null) {
            for (UserInfoDto dto : users) {
                list.add(dto.toUserInfo());
            }
        }
        return list;
    }
}
