/*
 * Fills BasicInfoActivity's basic-info form when onUserInfo delivers the current user's info. It
 * sets the avatar, nickname, name label and gender buttons, then refreshes the save button. It
 * writes straight into the activity's views, so those views must exist before the callback fires.
 */
package com.dallatix.simplr.ui.profile;

import android.app.Activity;

import com.dallatix.simplr.entity.UserInfo;
import com.dallatix.simplr.service.handler.GetCurrentUserInfoHandler;
import com.dallatix.simplr.util.ImageUtil;

final class BasicInfoCallback extends GetCurrentUserInfoHandler {
	final BasicInfoActivity basicInfoActivity;

	BasicInfoCallback(BasicInfoActivity basicInfoActivity, Activity activity) {
		super(activity);
		this.basicInfoActivity = basicInfoActivity;
	}

	@Override
    public final void onUserInfo(UserInfo info) {
        // The avatar and markAvatarSet are skipped when the large avatar is empty.
        if (!info.getAvatarLarge().equals("")) {
            ImageUtil.displayImage(this.basicInfoActivity.avatarView, info.getAvatarLarge());
            this.basicInfoActivity.markAvatarSet();
        }

        this.basicInfoActivity.nameEdit.setText(info.getNickname());
        this.basicInfoActivity.showNameLabel(info.getName());
        // Value -1 unchecks both gender buttons. 0 and 1 go to applyGender with false and true.
        // Any other value leaves the buttons as they were.
        switch (info.getGender().getValue()) {
            case -1:
                this.basicInfoActivity.maleButton.setChecked(false);
                this.basicInfoActivity.femaleButton.setChecked(false);
                break;
            case 0:
                this.basicInfoActivity.applyGender(false);
                break;
            case 1:
                this.basicInfoActivity.applyGender(true);
                break;
        }
        this.basicInfoActivity.updateSaveButton();
    }
}
