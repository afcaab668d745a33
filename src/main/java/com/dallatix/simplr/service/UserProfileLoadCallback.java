/*
 * Stores a fetched user profile in the shared entity cache and passes it to the caller's
 * GetUserProfileHandler. Both getUserProfile and the getUser chain reach it on a cache miss.
 */
package com.dallatix.simplr.service;

import com.dallatix.simplr.client.handler.UserProfileHandler;
import com.dallatix.simplr.entity.UserProfile;
import com.dallatix.simplr.service.handler.BaseServiceHandler;
import com.dallatix.simplr.service.handler.GetUserProfileHandler;

final class UserProfileLoadCallback extends UserProfileHandler {
    final UserService userService;

    UserProfileLoadCallback(UserService userService, BaseServiceHandler handler) {
        super(handler);
        this.userService = userService;
    }

    @Override
    public final void onProfileLoaded(UserProfile userProfile) {
        // The current user's profile goes through cacheUserProfile. Other profiles, null included,
        // are put straight into infoPrefs. The handler is called in both cases.
        boolean fromSelf = userProfile != null && userProfile.getId().equals(userService.getCurrentUserId());
        if (fromSelf) {
            userService.cacheUserProfile(userProfile);
        } else {
            userService.registry.infoPrefs.putProfile(userProfile);
        }
        ((GetUserProfileHandler)service).onUserProfile(userProfile);
    }
}
