/*
 * Fills the profile editor from the loaded user info (avatar, nickname, name, gender,
 * description), then recomputes completeness and reloads the profile section.
 */
package com.dallatix.simplr.ui.profile;

import android.app.Activity;

import com.dallatix.simplr.entity.UserInfo;
import com.dallatix.simplr.service.handler.GetCurrentUserInfoHandler;
import com.dallatix.simplr.util.ImageUtil;

final class UserInfoLoadCallback extends GetCurrentUserInfoHandler {
    final ProfileEditActivity activity;

    UserInfoLoadCallback(ProfileEditActivity activity, Activity hostActivity) {
        super(hostActivity);
        this.activity = activity;
    }

    @Override
    public final void onUserInfo(UserInfo userInfo) {
        ImageUtil.displayImage(this.activity.avatarView, userInfo.getAvatarLarge());
        this.activity.nicknameText.setText(userInfo.getNickname());
        this.activity.nameText.setText(userInfo.getName());
        String s = "";
        // Gender value 0 maps to 女 and 1 to 男; -1 and any other value leave s empty.
        switch (userInfo.getGender().getValue()) {
            default:
                break;
            case -1:
                s = "";
                break;
            case 0:
                s = "女";
                break;
            case 1:
                s = "男";
                break;
        }
        // An empty s leaves genderText unchanged, and GenderPickClickListener only offers the
        // picker while that view is empty.
        if (!s.equals("")) {
            this.activity.genderText.setText(s);
        }
        this.activity.descriptionText.setText(userInfo.getDescription());
        this.activity.updateCompleteness();
        this.activity.reloadProfile();
    }
}
