/*
 * Second half of UserService.getUser. When the profile request completes, it reports the user info
 * saved from the first step to the parent's GetUserHandler and ignores the profile object. Profile
 * errors are relayed to that same handler.
 */
package com.dallatix.simplr.service;

import android.app.Activity;

import com.dallatix.simplr.entity.UserInfo;
import com.dallatix.simplr.entity.UserProfile;
import com.dallatix.simplr.service.handler.GetUserProfileHandler;

final class UserProfileFetchCallback extends GetUserProfileHandler {
    final UserInfoFetchCallback parent;
    final UserInfo userInfo;

    UserProfileFetchCallback(UserInfoFetchCallback parent, Activity callbackActivity, UserInfo userInfo) {
        super(callbackActivity);
        this.parent = parent;
        this.userInfo = userInfo;
    }

    @Override
    public final void onUserProfile(UserProfile userProfile) {
        // Only the arrival of a profile matters here. onUser gets the UserInfo captured at
        // construction, even if the profile is null.
        parent.userHandler.onUser(userInfo);
    }

    @Override
    public final void onNetworkError(ErrorResponse errorResponse) {
        parent.userHandler.onNetworkError(errorResponse);
    }

    @Override
    public final void onOverRequest(ErrorResponse errorResponse) {
        parent.userHandler.onOverRequest(errorResponse);
    }

    @Override
    public final void onExpiredToken(ErrorResponse errorResponse) {
        parent.userHandler.onExpiredToken(errorResponse);
    }
}
