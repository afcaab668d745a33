/*
 * First half of UserService.getUser. Once the user's basic info arrives, it requests that user's
 * profile without forcing a refresh, and UserProfileFetchCallback then delivers the saved info to
 * the GetUserHandler. Errors from this step go straight to the same handler.
 */
package com.dallatix.simplr.service;

import android.app.Activity;

import com.dallatix.simplr.entity.UserInfo;
import com.dallatix.simplr.service.handler.GetUserHandler;
import com.dallatix.simplr.service.handler.GetUserInfoHandler;

final class UserInfoFetchCallback extends GetUserInfoHandler {
    final GetUserHandler userHandler;
    /**
     * Activity for the profile step's handler. getUser passes the same activity for both steps.
     */
    final Activity callbackActivity;
    final UserService userService;

    UserInfoFetchCallback(UserService userService, Activity activity, Activity callbackActivity, GetUserHandler userHandler) {
        super(activity);
        this.userService = userService;
        this.callbackActivity = callbackActivity;
        this.userHandler = userHandler;
    }

    @Override
    public final void onUserInfo(UserInfo userInfo) {
        // userInfo must be non-null here, since its id is read. The profile is only loaded, from
        // cache or network, before onUser fires; it is not handed on.
        userService.getUserProfile(userInfo.getId(), new UserProfileFetchCallback(this, callbackActivity, userInfo), false);
    }

    @Override
    public final void onNetworkError(ErrorResponse errorResponse) {
        userHandler.onNetworkError(errorResponse);
    }

    @Override
    public final void onOverRequest(ErrorResponse errorResponse) {
        userHandler.onOverRequest(errorResponse);
    }

    @Override
    public final void onExpiredToken(ErrorResponse errorResponse) {
        userHandler.onExpiredToken(errorResponse);
    }
}
