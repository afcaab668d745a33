/*
 * When friendship data loads, shows the person screen's call button only if the relation is not
 * following, and hides it otherwise. FollowSuccessCallback hides the same button after a follow.
 */
package com.dallatix.simplr.ui.profile;

import android.app.Activity;
import android.view.View;

import com.dallatix.simplr.entity.UserFriend;
import com.dallatix.simplr.service.handler.GetFriendshipHandler;

final class FriendStatusCallback extends GetFriendshipHandler {
    final PersonActivity activity;

    FriendStatusCallback(PersonActivity activity, Activity hostActivity) {
        super(hostActivity);
        this.activity = activity;
    }

    @Override
    public final void onFriendshipLoaded(UserFriend userFriend) {
        PersonActivity a = this.activity;
        // userFriend must be non-null, or this call throws.
        if (userFriend.isFollowing()) {
            a.callButton.setVisibility(View.GONE);
        } else {
            a.callButton.setVisibility(View.VISIBLE);
        }
    }
}
