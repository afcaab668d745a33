/*
 * Gates the opening of another user's profile on the viewer's verification state, as reported by
 * the info loaded into onUserInfo.
 */
package com.dallatix.simplr.ui.fragment;

import android.app.Activity;

import com.dallatix.simplr.entity.UserInfo;
import com.dallatix.simplr.service.handler.GetCurrentUserInfoHandler;
import com.dallatix.simplr.ui.profile.PersonActivity;

/**
 * Holds the clicked user. The loaded info's verification decides whether that user's profile opens
 * or showFilterPopup runs instead.
 */
final class UserProfileCallback extends GetCurrentUserInfoHandler {
    UserProfileCallback(DiscoverFragment fragment, Activity activity, UserInfo user) {
        super(activity);
        this.fragment = fragment;
        this.user = user;
    }

    /**
     * Only this user's id is passed on. The info given to onUserInfo is read only for its
     * verifications.
     */
    private final UserInfo user;
    private final DiscoverFragment fragment;

    @Override
    public final void onUserInfo(UserInfo userInfo) {
        UserInfo info = userInfo;
        // Uses isVerified, whereas UserInfoCallback compares the edu and real-name values to 1
        // directly.
        if (info.getVerifications().isVerified()) {
            PersonActivity.start(this.activity, this.user.getId());
        } else {
            DiscoverFragment.showFilterPopup(this.fragment);
        }
    }
}
