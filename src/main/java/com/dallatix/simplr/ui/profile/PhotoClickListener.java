/*
 * Opens the photo screen in avatar mode for the person whose id was passed in the person screen's
 * intent.
 */
package com.dallatix.simplr.ui.profile;

import android.view.View;

final class PhotoClickListener implements View.OnClickListener {
    final PersonActivity activity;

    PhotoClickListener(PersonActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        android.app.Activity activity = this.activity;
        // This is null if the intent has no person id extra.
        String personId = activity.getIntent().getStringExtra(PersonActivity.EXTRA_PERSON_ID);
        PhotoActivity.startAvatar(activity, personId);
    }
}
