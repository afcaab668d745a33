/*
 * Launches the avatar upload screen with choose-from value 2 and upload set to true. It waits for
 * a result under request code 2, then closes the basic info screen's avatar dialog.
 */
package com.dallatix.simplr.ui.profile;

import android.content.Intent;
import android.view.View;

final class BasicInfoAlbumClickListener implements View.OnClickListener {
    final BasicInfoActivity activity;

    BasicInfoAlbumClickListener(BasicInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        BasicInfoActivity activity = this.activity;
        Intent i = new Intent(activity, UploadAvatarActivity.class);
        i.putExtra("com.dallatix.simplr.EXTRA_CHOOSE_FROM", 2);
        i.putExtra("com.dallatix.simplr.EXTRA_UPLOAD", true);
        activity.startActivityForResult(i, 2);
        // Runs after the launch. avatarDialog must be non-null here.
        activity.avatarDialog.dismiss();
    }
}
