/*
 * On click, starts UploadAvatarActivity with choose-from value 2, the upload flag true and request
 * code 2, then closes the picker dialog.
 */
package com.dallatix.simplr.ui.profile;

import android.content.Intent;
import android.view.View;

final class PickFromGalleryClickListener implements View.OnClickListener {
    final ProfileEditActivity profileEditActivity;

    PickFromGalleryClickListener(ProfileEditActivity profileEditActivity) {
        this.profileEditActivity = profileEditActivity;
    }

    public final void onClick(View view) {
        Intent intent = new Intent(this.profileEditActivity, UploadAvatarActivity.class);
        intent.putExtra("com.dallatix.simplr.EXTRA_CHOOSE_FROM", 2);
        intent.putExtra("com.dallatix.simplr.EXTRA_UPLOAD", true);
        this.profileEditActivity.startActivityForResult(intent, 2);
        // Only the extra and the request code differ from the camera listener; code 2 lets the
        // result handler tell the two apart.
        this.profileEditActivity.pickerDialog.dismiss();
    }
}
