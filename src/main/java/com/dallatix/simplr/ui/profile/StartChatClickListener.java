/*
 * On click, fetches user info for the id in PersonActivity's EXTRA_PERSON_ID extra, with false as
 * the last flag. StartChatCallback then opens the chat.
 */
package com.dallatix.simplr.ui.profile;

import android.view.View;

import com.dallatix.simplr.service.UserService;

final class StartChatClickListener implements View.OnClickListener {
	final PersonActivity personActivity;

	StartChatClickListener(PersonActivity personActivity) {
		this.personActivity = personActivity;
	}

	public final void onClick(View view) {
		UserService.getInstance().getUserInfo(
				personActivity.getIntent().getStringExtra(
						PersonActivity.EXTRA_PERSON_ID),
				new StartChatCallback(this, personActivity), false);
	}
}
