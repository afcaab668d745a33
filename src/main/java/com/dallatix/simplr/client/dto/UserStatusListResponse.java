/*
 * Holds the online status of several users under the key online_status and converts them in order
 * into UserStatus entities.
 */
package com.dallatix.simplr.client.dto;

import com.dallatix.simplr.entity.UserStatus;

import java.util.ArrayList;
import java.util.List;

public class UserStatusListResponse extends BaseResponse {
    /**
     * Has no access modifier, so other classes in this package can read and write it directly, not
     * only through the getter and setter.
     */
    List<UserStatusDto> online_status;

    public List<UserStatusDto> getOnline_status() {
        return online_status;
    }

    public void setOnline_status(List<UserStatusDto> online_status) {
        this.online_status = online_status;
    }

    @Override
    public String toString() {
        return super.toString() + ", UserStatusListResponse{" +
                "online_status=" + online_status +
                '}';
    }

    /**
     * Returns a new list, empty when online_status is null, with one UserStatus per DTO.
     */
    public List<UserStatus> toUserStatusList() {
        List<UserStatus> list = new ArrayList<>();
        if (online_status != null) {
            for (UserStatusDto dto : online_status) {
                list.add(dto.toUserStatus());
            }
        }
        return list;
    }
}
