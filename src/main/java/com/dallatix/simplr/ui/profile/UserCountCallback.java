/*
 * Fills three person screen labels from loaded user counts. The name label gets the like count
 * alone; the visitor and follower counts each get their own suffix string resource.
 */
package com.dallatix.simplr.ui.profile;

import android.app.Activity;

import com.dallatix.simplr.R;
import com.dallatix.simplr.entity.UserCount;
import com.dallatix.simplr.service.handler.GetUserCountsHandler;

final class UserCountCallback extends GetUserCountsHandler {
    final PersonActivity activity;

    UserCountCallback(PersonActivity activity, Activity hostActivity) {
        super(hostActivity);
        this.activity = activity;
    }

    @Override
    public final void onUserCounts(UserCount userCount) {
        PersonActivity a = this.activity;
        a.nameLabel.setText("" + userCount.getLikeCount());
        // For example, 7 visitors gives "7" plus the visitor suffix. The weight and height labels
        // carry these two counts.
        a.weightLabel.setText(userCount.getVisitorCount() + this.activity.getString(R.string.person_visitor_count_suffix));
        a.heightLabel.setText(userCount.getFollowerCount() + this.activity.getString(R.string.person_follower_count_suffix));
    }
}
