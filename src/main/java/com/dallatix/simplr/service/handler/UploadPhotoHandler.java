/*
 * Abstract service handler for a photo upload that requires subclasses to report transfer progress
 * and two outcomes, success and rejection, while it routes interface errors itself.
 */
package com.dallatix.simplr.service.handler;

import android.app.Activity;
import android.util.Log;

import com.dallatix.simplr.service.ErrorResponse;

public abstract class UploadPhotoHandler extends BaseServiceHandler {

    public UploadPhotoHandler(Activity activity) {
        super(activity);
    }

    @Override
    public final String getHandlerName() {
        return "UploadPhotoHandler";
    }

    /**
     * Redeclared abstract so every concrete subclass must implement progress reporting; both
     * arguments are byte counts.
     */
    @Override
    public abstract void onProgress(long transferredBytes, long totalBytes);

    public abstract void onPhotoUploaded();

    public abstract void onUploadRejected();


    @Override
    public final void onInterfaceError(ErrorResponse error) {
        // Code 3040 is turned into onUploadRejected, the same mapping UploadAvatarHandler uses;
        // every other code is only logged, and the final modifier keeps subclasses from changing
        // this.
        switch (error.serverError.code) {
            case 3040:
                onUploadRejected();
                break;
            default:
                Log.e("UploadPhotoHandler", "Undefined server error code! " + error);
        }
    }
}
