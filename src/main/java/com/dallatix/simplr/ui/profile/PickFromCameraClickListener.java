/*
 * On click, starts UploadAvatarActivity with choose-from value 1, the upload flag true and request
 * code 1, then closes the picker dialog.
 */
package com.dallatix.simplr.ui.profile;

import android.content.Intent;
import android.view.View;

final class PickFromCameraClickListener implements View.OnClickListener {
    final ProfileEditActivity profileEditActivity;

    PickFromCameraClickListener(ProfileEditActivity profileEditActivity) {
        this.profileEditActivity = profileEditActivity;
    }

    public final void onClick(View view) {
        Intent intent = new Intent(this.profileEditActivity, UploadAvatarActivity.class);
        intent.putExtra("com.dallatix.simplr.EXTRA_CHOOSE_FROM", 1);
        intent.putExtra("com.dallatix.simplr.EXTRA_UPLOAD", true);
        this.profileEditActivity.startActivityForResult(intent, 1);
        // The dialog is dismissed only after the launch. The result reaches ProfileEditActivity
        // under request code 1.
        this.profileEditActivity.pickerDialog.dismiss();
    }
}
