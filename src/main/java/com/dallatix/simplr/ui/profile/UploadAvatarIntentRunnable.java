package com.dallatix.simplr.ui.profile;

import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.dallatix.simplr.util.ImageUtil;

/**
 * Starts the image source selected by action. The request code equals the action: 1 is the camera
 * and 2 is picking an image. Any other value does nothing.
 */
final class UploadAvatarIntentRunnable implements Runnable {

    final UploadAvatarActivity activity;
    final int action;

    UploadAvatarIntentRunnable(UploadAvatarActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final void run() {
        switch (action) {
            case 1: {
                // take a photo with the camera into a temporary file
                final Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
                // The file is kept on the activity so the capture result can be read from it
                // later.
                activity.cameraFile = ImageUtil.createTempImageFile(".jpg");
                if (activity.cameraFile != null) {
                    // The "output" extra makes the camera write the full image into cameraFile.
                    intent.putExtra("output", Uri.fromFile(activity.cameraFile));
                    activity.startActivityForResult(intent, 1);
                    break;
                }
                // When no temp file could be made, nothing is started and cameraFile stays null.
                Toast.makeText(activity, "Cannot create temp file", Toast.LENGTH_SHORT).show();
                break;
            }
            case 2: {
                // pick an existing image
                final Intent intent = new Intent();
                intent.setType("image/*");
                intent.setAction("android.intent.action.GET_CONTENT");
                activity.startActivityForResult(intent, 2);
                break;
            }
            default:
                break;
        }
    }
}
