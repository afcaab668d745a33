/*
 * Writes the like count from the loaded user counts into the person screen's name label, as plain
 * text.
 */
package com.dallatix.simplr.ui.profile;

import android.app.Activity;

import com.dallatix.simplr.entity.UserCount;
import com.dallatix.simplr.service.handler.GetUserCountsHandler;

final class LikeCountCallback extends GetUserCountsHandler {
    final PersonActivity activity;

    LikeCountCallback(PersonActivity activity, Activity hostActivity) {
        super(hostActivity);
        this.activity = activity;
    }

    @Override
    public final void onUserCounts(UserCount userCount) {
        // Concatenating with an empty string gives the count's text form; for example 12 becomes
        // "12".
        this.activity.nameLabel.setText("" + userCount.getLikeCount());
    }
}
