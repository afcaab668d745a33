/*
 * Writes the current user's counts into the home header: the like count into nameText, the visitor
 * count into photoCountText and the follower count into visitorCountText.
 */
package com.dallatix.simplr.ui.fragment;

import android.app.Activity;

import com.dallatix.simplr.R;
import com.dallatix.simplr.entity.UserCount;
import com.dallatix.simplr.service.handler.GetCurrentUserCountsHandler;

final class HomeUserCountCallback extends GetCurrentUserCountsHandler {

    final HomeFragment fragment;

    HomeUserCountCallback(HomeFragment fragment, Activity activity) {
        super(activity);
        this.fragment = fragment;
    }

    @Override
    public void onUserCounts(UserCount userCount) {
        this.fragment.nameText.setText("" + userCount.getLikeCount());
        // Each count is followed by its label string, so a count of 5 shows as 5 and then the
        // label text.
        this.fragment.photoCountText.setText(userCount.getVisitorCount() + this.fragment.getString(R.string.desc_photo_count));
        this.fragment.visitorCountText.setText(userCount.getFollowerCount() + this.fragment.getString(R.string.desc_visitors_count));
    }
}
