/*
 * Closes PhotoActivity when onPhotoDeleted fires. Every other handler callback keeps the behaviour
 * of DeletePhotoHandler.
 */
package com.dallatix.simplr.ui.profile;

import android.app.Activity;

import com.dallatix.simplr.service.handler.DeletePhotoHandler;

final class PhotoFinishCallback extends DeletePhotoHandler {
    final PhotoActivity photoActivity;

    PhotoFinishCallback(PhotoActivity photoActivity, Activity activity) {
        super(activity);
        this.photoActivity = photoActivity;
    }

    public final void onPhotoDeleted() {
        this.photoActivity.finish();
    }
}
