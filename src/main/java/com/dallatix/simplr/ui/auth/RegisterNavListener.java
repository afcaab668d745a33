/*
 * Leaves login for the registration summary in unfilled mode, so its next button is hidden and
 * every row starts selection at the campus list; the login screen is finished.
 */
package com.dallatix.simplr.ui.auth;

import android.content.Intent;
import android.view.View;

final class RegisterNavListener implements android.view.View.OnClickListener {

	final LoginActivity activity;

	RegisterNavListener(LoginActivity loginactivity) {
		activity = loginactivity;
	}

	@Override
	public final void onClick(View view) {
        Intent intent = new Intent(this.activity, RegInfoActivity.class);
        intent.putExtra("com.dallatix.simplr.EXTRA_INFO_FILLED", false);
        this.activity.startActivity(intent);
        activity.finish();
	}
}
