/*
 * Returns from the registration summary to the login screen and finishes the summary, so back does
 * not return to it.
 */
package com.dallatix.simplr.ui.auth;

import android.content.Intent;
import android.view.View;

final class LoginNavListener implements android.view.View.OnClickListener {

	final RegInfoActivity activity;

	LoginNavListener(RegInfoActivity reginfoactivity) {
		activity = reginfoactivity;
	}

	@Override
	public final void onClick(View view) {
        Intent intent = new Intent(this.activity, LoginActivity.class);
        this.activity.startActivity(intent);
        this.activity.finish();
	}
}
