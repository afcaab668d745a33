/*
 * Response carrying one user profile; toUserProfile converts it to a UserProfile entity, giving
 * null when no profile came.
 */
package com.dallatix.simplr.client.dto;

import com.dallatix.simplr.entity.UserProfile;

public class UserProfileResponse extends BaseResponse {
    private UserProfileDto profile;

    /**
     * Returns null when the response carries no profile.
     */
    public UserProfile toUserProfile() {
        return profile == null ? null : profile.toUserProfile();
    }

    @Override
    public String toString() {
        return "UserProfileResponse{" +
                "profile=" + profile +
                "} " + super.toString();
    }
}
