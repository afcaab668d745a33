/*
 * Stores the loaded user info on the profile adapter and rebuilds its items, locking on the
 * adapter so that this callback and the profile callback do not rebuild it at the same time.
 */
package com.dallatix.simplr.ui.fragment;

import android.app.Activity;

import com.dallatix.simplr.entity.UserInfo;
import com.dallatix.simplr.service.handler.GetCurrentUserInfoHandler;

final class UserInfoLoadCallback extends GetCurrentUserInfoHandler {

    final UserProfileFragment fragment;

    UserInfoLoadCallback(UserProfileFragment fragment, Activity activity) {
        super(activity);
        this.fragment = fragment;
    }

    @Override
    public void onUserInfo(UserInfo userInfo) {
        synchronized (this.fragment.adapter) {
            this.fragment.adapter.userInfo = userInfo;
            this.fragment.adapter.rebuildItems();
        }
    }
}
