/*
 * Fills the home header from the current user's info: it loads the large avatar, sets the gender
 * badge, nickname and description, and shows the real-name and education badges when they are
 * verified.
 */
package com.dallatix.simplr.ui.fragment;

import android.app.Activity;
import android.view.View;

import com.dallatix.simplr.R;
import com.dallatix.simplr.entity.UserInfo;
import com.dallatix.simplr.service.handler.GetCurrentUserInfoHandler;
import com.dallatix.simplr.util.ImageUtil;

final class HomeUserInfoCallback extends GetCurrentUserInfoHandler {

    final HomeFragment fragment;

    HomeUserInfoCallback(HomeFragment fragment, Activity activity) {
        super(activity);
        this.fragment = fragment;
    }

    @Override
    public void onUserInfo(UserInfo userInfo) {
        ImageUtil.displayImage(this.fragment.avatarView, userInfo.getAvatarLarge());

        // The level icon is hidden on each load, whatever the info holds.
        this.fragment.levelIcon.setVisibility(View.GONE);
        // Visible unless the gender is unknown (below), so a gender set since the last load shows.
        this.fragment.firstBadgeIcon.setVisibility(View.VISIBLE);
        // A gender outside the three listed cases leaves the badge visible with its previous
        // image.
        switch (userInfo.getGender()) {
            case Male:
                this.fragment.firstBadgeIcon.setImageResource(R.drawable.home_man_icon);
                break;
            case Female:
                this.fragment.firstBadgeIcon.setImageResource(R.drawable.home_woman_icon);
                break;
            case Undefined:
                this.fragment.firstBadgeIcon.setVisibility(View.INVISIBLE);
                break;
            default:
                break;
        }
        this.fragment.subtitleText.setText(userInfo.getNickname());
        // Only a flag of exactly 1 shows the badge. Any other value leaves its visibility as it
        // was, so a badge shown by an earlier load stays shown.
        if (userInfo.getVerifications().getRealName() == 1) {
            this.fragment.secondBadgeIcon.setVisibility(View.VISIBLE);
        }
        if (userInfo.getVerifications().getEdu() == 1) {
            this.fragment.thirdBadgeIcon.setVisibility(View.VISIBLE);
        }
        this.fragment.followerCountText.setText(userInfo.getDescription());
    }
}
