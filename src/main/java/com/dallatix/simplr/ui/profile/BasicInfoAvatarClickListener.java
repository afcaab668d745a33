/*
 * Handles the "choose photo" option of the avatar dialog: it opens UploadAvatarActivity to pick,
 * crop and upload a new avatar, then closes the dialog.
 */
package com.dallatix.simplr.ui.profile;

import android.content.Intent;
import android.view.View;

final class BasicInfoAvatarClickListener implements View.OnClickListener {

    final BasicInfoActivity activity;

    BasicInfoAvatarClickListener(BasicInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        final Intent intent = new Intent(this.activity, UploadAvatarActivity.class);
        intent.putExtra("com.dallatix.simplr.EXTRA_CHOOSE_FROM", 1);
        intent.putExtra("com.dallatix.simplr.EXTRA_UPLOAD", true);
        // Both extras go to UploadAvatarActivity with request code 1. The dialog is dismissed
        // after the launch, not before it.
        this.activity.startActivityForResult(intent, 1);
        this.activity.avatarDialog.dismiss();
    }
}
