/*
 * Launches the image source for CropActivity: action 1 opens the camera with a temp file as
 * output, and action 2 opens a picker for any image type. Any other action value does nothing.
 */
package com.dallatix.simplr.ui.feed;

import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.Toast;

import com.dallatix.simplr.util.ImageUtil;

final class PickImageRunnable implements Runnable {

    final CropActivity activity;
    final int action;

    PickImageRunnable(CropActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final void run() {
        switch (action) {
            case 1:
                // 调用摄像头拍照
                Intent camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // The temp file is kept on the activity, since the camera writes the photo there
                // rather than returning it in the result.
                activity.cameraFile =
                        ImageUtil.createTempImageFile(
                                ".jpg");
                if (activity.cameraFile != null) {
                    camera.putExtra(MediaStore.EXTRA_OUTPUT,
                            Uri.fromFile(activity.cameraFile));
                    // Request code 1 matches the camera action, so the result handler can tell the
                    // two sources apart.
                    activity.startActivityForResult(camera,
                            1);
                } else {
                    // Without a temp file the camera is not launched, and only this short toast is
                    // shown.
                    Toast.makeText(activity,
                            "Cannot create temp file", Toast.LENGTH_SHORT).show();
                }
                break;
            case 2:
                // 浏览本地图库
                Intent gallery = new Intent();
                gallery.setType("image/*");
                gallery.setAction(Intent.ACTION_GET_CONTENT);
                // Request code 2 matches the gallery action; the picker returns the chosen image's
                // content Uri.
                activity.startActivityForResult(gallery,
                        2);
                break;
        }
    }
}
