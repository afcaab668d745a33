/*
 * Response carrying one user; toUserInfo converts it to a UserInfo entity, giving null when no
 * user came.
 */
package com.dallatix.simplr.client.dto;

import com.dallatix.simplr.entity.UserInfo;

public class UserInfoResponse extends BaseResponse {
    private UserInfoDto user;

    /**
     * Returns null when the response carries no user.
     */
    public UserInfo toUserInfo() {
        return user == null ? null : user.toUserInfo();
    }

    @Override
    public String toString() {
        return "UserInfoResponse{" +
                "user=" + user +
                "} " + super.toString();
    }
}
