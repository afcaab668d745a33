/*
 * Runs one image-source step for PreviewActivity, chosen by action. Action 1 starts the camera
 * with a temp output file, 2 opens a content picker for any image type, and 3 loads the image path
 * given in the activity's intent. Results for 1 and 2 return to PreviewActivity under request
 * codes 1 and 2.
 */
package com.dallatix.simplr.ui.profile;

import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.dallatix.simplr.util.ImageUtil;

final class PickImageRunnable implements Runnable {
    final int action;
    final PreviewActivity previewActivity;

    PickImageRunnable(PreviewActivity previewActivity, int action) {
        this.previewActivity = previewActivity;
        this.action = action;
    }

    public final void run() {
        switch (this.action) {
            case 1: {
                // take a photo with the camera into a temp file
                PreviewActivity activity = this.previewActivity;
                Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
                // The temp file is stored on the activity before launch. If it is null, no camera
                // intent is sent and a short toast (duration 0) is shown instead.
                activity.cameraFile = ImageUtil.createTempImageFile(".jpg");
                if (activity.cameraFile != null) {
                    intent.putExtra("output", Uri.fromFile(activity.cameraFile));
                    activity.startActivityForResult(intent, 1);
                    return;
                }
                Toast.makeText(activity, "Cannot create temp file", 0).show();
                return;
            }
            case 2: {
                // pick an image from the gallery
                PreviewActivity activity = this.previewActivity;
                Intent intent = new Intent();
                intent.setType("image/*");
                intent.setAction("android.intent.action.GET_CONTENT");
                activity.startActivityForResult(intent, 2);
                return;
            }
            case 3:
                previewActivity.loadFromPath(previewActivity.getIntent().getStringExtra("com.dallatix.simplr.EXTRA_IMAGE_PATH"));
                return;
            // Any action other than 1, 2 or 3 does nothing.
            default:
                return;
        }
    }
}
