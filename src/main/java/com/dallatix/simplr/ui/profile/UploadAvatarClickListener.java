package com.dallatix.simplr.ui.profile;

import android.view.View;

/**
 * Always prepares the upload first. Then it either uploads straight away or lets the user pick an
 * image.
 */
final class UploadAvatarClickListener implements View.OnClickListener {

    final UploadAvatarActivity activity;

    UploadAvatarClickListener(UploadAvatarActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        UploadAvatarActivity.prepareUpload(activity);
        if (activity.uploadAfterCrop) {
            UploadAvatarActivity.uploadAvatar(activity);
        } else {
            UploadAvatarActivity.pickAvatar(activity);
        }
    }
}
