/*
 * Opens PreviewActivity for a result when the card preview is tapped. It does so only while
 * isSubmitting is true, which VerifyCardTextWatcher sets once a number is entered; upload is
 * passed as false.
 */
package com.dallatix.simplr.ui.profile;

import android.content.Intent;
import android.view.View;

final class VerifyCardPreviewClickListener implements View.OnClickListener {

	final VerifyCardActivity activity;
	
	VerifyCardPreviewClickListener(VerifyCardActivity activity)
    {
        this.activity = activity;
    }

	@Override
	public final void onClick(View v) {
	    if (activity.isSubmitting)
		{
			final Intent intent = new Intent(activity, PreviewActivity.class);
			intent.putExtra("com.dallatix.simplr.EXTRA_CHOOSE_FROM", 1);
			intent.putExtra("com.dallatix.simplr.EXTRA_UPLOAD", false);
	    	activity.startActivityForResult(intent, 1);
		}
	}
}
