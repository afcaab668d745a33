/*
 * Opens the degree selection step from the registration summary.
 */
package com.dallatix.simplr.ui.auth;

import android.content.Intent;
import android.view.View;

final class DegreeClickListener implements View.OnClickListener {

	final RegInfoActivity activity;

	DegreeClickListener(RegInfoActivity reginfoactivity) {
		activity = reginfoactivity;
	}

	@Override
	public final void onClick(View view) {
		// Before any info is filled the intent carries no extras, so RegSelectActivity falls back
		// to id 0, the campus list, with a fresh empty bundle, and selection starts over from
		// campus.
		if (! RegInfoActivity.infoFilled) {
			Intent intent = new Intent(this.activity, RegSelectActivity.class);
			activity.startActivity(intent);
		} else {
			Intent intent = new Intent(this.activity, RegSelectActivity.class);
			intent.putExtra("com.dallatix.simplr.EXTRA_FRAGMENT_ID", 2);
            intent.putExtra("com.dallatix.simplr.EXTRA_DATA", activity.getIntent().getBundleExtra("com.dallatix.simplr.EXTRA_DATA"));
			activity.startActivity(intent);
		}
	}
}
