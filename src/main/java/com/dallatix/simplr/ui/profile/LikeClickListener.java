/*
 * On click, asks UserService for the like state of the person whose id is in PersonActivity's
 * EXTRA_PERSON_ID extra. LikeStatusCallback then toggles that state.
 */
package com.dallatix.simplr.ui.profile;

import android.view.View;

import com.dallatix.simplr.service.UserService;

final class LikeClickListener implements View.OnClickListener {
	final PersonActivity personActivity;

	LikeClickListener(PersonActivity personActivity) {
		this.personActivity = personActivity;
	}

	public final void onClick(View view) {
		UserService.getInstance().getLike(
				personActivity.getIntent().getStringExtra(
						PersonActivity.EXTRA_PERSON_ID), false,
				new LikeStatusCallback(this, personActivity));
	}
}
