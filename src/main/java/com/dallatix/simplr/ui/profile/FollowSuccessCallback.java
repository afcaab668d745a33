/*
 * When a follow succeeds, shows a confirmation toast, hides the person screen's call button and
 * forces a profile refresh. It reaches the screen through the click listener that created it.
 */
package com.dallatix.simplr.ui.profile;

import android.app.Activity;
import android.view.View;
import android.widget.Toast;

import com.dallatix.simplr.service.handler.FollowUserHandler;

final class FollowSuccessCallback extends FollowUserHandler {
    final FollowClickListener clickListener;

    FollowSuccessCallback(FollowClickListener clickListener, Activity activity) {
        // The host activity goes to the base handler. The person screen itself is reached through
        // clickListener.activity.
        super(activity);
        this.clickListener = clickListener;
    }

    @Override
    public final void onUserFollowed() {
        Toast.makeText(this.clickListener.activity.getApplicationContext(), "关注成功！", Toast.LENGTH_SHORT).show();
        this.clickListener.activity.callButton.setVisibility(View.GONE);
        this.clickListener.activity.forceRefreshProfile();
    }
}
