/*
 * Receives the person's UserInfo that StartChatClickListener fetched, then opens a chat with that
 * user from the listener's PersonActivity.
 */
package com.dallatix.simplr.ui.profile;

import android.app.Activity;

import com.dallatix.simplr.entity.UserInfo;
import com.dallatix.simplr.service.handler.GetUserInfoHandler;
import com.dallatix.simplr.ui.chat.ChatActivity;

final class StartChatCallback extends GetUserInfoHandler {
	final StartChatClickListener clickListener;

	StartChatCallback(StartChatClickListener listener, Activity activity) {
		super(activity);
		this.clickListener = listener;
	}

	public final void onUserInfo(UserInfo userInfo) {
		ChatActivity.startChatWithUser(clickListener.personActivity, userInfo);
	}
}
