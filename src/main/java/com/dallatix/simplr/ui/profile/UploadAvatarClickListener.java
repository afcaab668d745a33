package com.dallatix.simplr.ui.profile;

import android.view.View;

/**
 * Always saves the crop first. Then it either uploads it straight away or hands it back to the
 * caller.
 */
final class UploadAvatarClickListener implements View.OnClickListener {

    final UploadAvatarActivity activity;

    UploadAvatarClickListener(UploadAvatarActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        UploadAvatarActivity.saveCroppedImage(activity);
        if (activity.uploadAfterCrop) {
            UploadAvatarActivity.uploadAvatar(activity);
        } else if (activity.avatarFile != null) {
            UploadAvatarActivity.finishWithAvatar(activity);
        }
    }
}
