/*
 * Delivers a UserProfile through onUserProfile. Errors use the inherited dispatch, and the log tag
 * can be overridden.
 */
package com.dallatix.simplr.service.handler;

import android.app.Activity;

import com.dallatix.simplr.entity.UserProfile;

public abstract class GetUserProfileHandler extends BaseServiceHandler {

    @Override
    public String getHandlerName() {
        return "GetUserProfileHandler";
    }

    public abstract void onUserProfile(UserProfile userProfile);

    public GetUserProfileHandler(Activity activity) {
        super(activity);
    }

}
