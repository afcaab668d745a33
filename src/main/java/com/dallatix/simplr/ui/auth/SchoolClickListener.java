/*
 * Opens the department step from the registration summary once info is filled, sending id 1 and
 * the data bundle so the step can read the stored school id.
 */
package com.dallatix.simplr.ui.auth;

import android.content.Intent;
import android.view.View;

final class SchoolClickListener implements View.OnClickListener {

	final RegInfoActivity activity;

	SchoolClickListener(RegInfoActivity reginfoactivity) {
		activity = reginfoactivity;
	}

	@Override
	public final void onClick(View view) {
        Intent intent;
		// Unfilled, no extras are sent and selection restarts at the campus list with a fresh
		// bundle.
		if (!RegInfoActivity.infoFilled) {
            intent = new Intent(this.activity, RegSelectActivity.class);
            activity.startActivity(intent);
        } else {
            intent = new Intent(this.activity, RegSelectActivity.class);
            intent.putExtra("com.dallatix.simplr.EXTRA_FRAGMENT_ID", 1);
            intent.putExtra("com.dallatix.simplr.EXTRA_DATA", activity.getIntent().getBundleExtra("com.dallatix.simplr.EXTRA_DATA"));
            activity.startActivity(intent);
        }

	}
}
