/*
 * After a profile update, caches the profile the server returned and then tells the
 * UpdateUserProfileHandler that the update finished.
 */
package com.dallatix.simplr.service;

import com.dallatix.simplr.client.handler.UserProfileHandler;
import com.dallatix.simplr.entity.UserProfile;
import com.dallatix.simplr.service.handler.BaseServiceHandler;
import com.dallatix.simplr.service.handler.UpdateUserProfileHandler;

final class UserProfileUpdateCallback extends UserProfileHandler {
    final UserService userService;

    UserProfileUpdateCallback(UserService userService, BaseServiceHandler handler) {
        super(handler);
        this.userService = userService;
    }

    @Override
    public final void onProfileLoaded(UserProfile userProfile) {
        // cacheUserProfile ignores null, so a null response leaves the cache untouched but success
        // is still reported.
        userService.cacheUserProfile(userProfile);
        ((UpdateUserProfileHandler)service).onUserProfileUpdated();
    }
}
