/*
 * Fills PersonActivity's profile header from a fetched UserInfo: the large avatar, a gender icon,
 * the nickname, two verification icons and the description text. The avatar badge is hidden on
 * every call.
 */
package com.dallatix.simplr.ui.profile;

import android.app.Activity;
import android.view.View;

import com.dallatix.simplr.R;
import com.dallatix.simplr.entity.UserInfo;
import com.dallatix.simplr.service.handler.GetUserInfoHandler;
import com.dallatix.simplr.util.ImageUtil;

final class PersonInfoCallback extends GetUserInfoHandler {
	final PersonActivity personActivity;

	PersonInfoCallback(PersonActivity personActivity, Activity activity) {
		super(activity);
		this.personActivity = personActivity;
	}

	public final void onUserInfo(UserInfo userInfo) {
		ImageUtil.displayImage(this.personActivity.avatarView, userInfo
				.getAvatarLarge());
		this.personActivity.avatarBadge.setVisibility(View.GONE);
		// Male and Female swap the moreIcon image. Undefined hides it with INVISIBLE, so its space
		// is kept. Any other value leaves it unchanged.
		switch (userInfo.getGender()) {
		default:
			break;
		case Male:
			this.personActivity.moreIcon.setImageResource(R.drawable.male);
			break;
		case Female:
			this.personActivity.moreIcon.setImageResource(R.drawable.female);
			break;
		case Undefined:
			this.personActivity.moreIcon.setVisibility(View.INVISIBLE);
			break;
		}
		this.personActivity.infoLabel.setText(userInfo.getNickname());
		// These icons are only ever set VISIBLE here, and only for a value of exactly 1.
		if (userInfo.getVerifications().getRealName() == 1) {
			this.personActivity.callIcon.setVisibility(View.VISIBLE);
		}
		if (userInfo.getVerifications().getEdu() == 1) {
			this.personActivity.messageIcon.setVisibility(View.VISIBLE);
		}
		this.personActivity.distanceLabel.setText(userInfo.getDescription());
	}
}
