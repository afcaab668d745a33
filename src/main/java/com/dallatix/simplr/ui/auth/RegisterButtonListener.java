/*
 * From the filled summary, opens phone registration and forwards the collected bundle holding the
 * campus, department, degree and grade choices.
 */
package com.dallatix.simplr.ui.auth;

import android.content.Intent;
import android.view.View;

final class RegisterButtonListener implements View.OnClickListener {

	final RegInfoActivity activity;

	RegisterButtonListener(RegInfoActivity reginfoactivity) {
		activity = reginfoactivity;
	}

	@Override
	public final void onClick(View view) {
        Intent intent = new Intent(this.activity, RegisterActivity.class);
        intent.putExtra("com.dallatix.simplr.EXTRA_DATA", activity.getIntent().getBundleExtra("com.dallatix.simplr.EXTRA_DATA"));
        this.activity.startActivity(intent);
	}
}
