/*
 * Abstract service handler for an avatar upload that requires subclasses to report transfer
 * progress and two outcomes, success and rejection, while it routes interface errors itself.
 */
package com.dallatix.simplr.service.handler;

import android.app.Activity;
import android.util.Log;

import com.dallatix.simplr.service.ErrorResponse;

public abstract class UploadAvatarHandler extends BaseServiceHandler {
    public UploadAvatarHandler(Activity activity) {
        super(activity);
    }

    @Override
    public final String getHandlerName() {
        return "UploadAvatarHandler";
    }

    /**
     * Redeclared abstract so every concrete subclass must implement progress reporting; both
     * arguments are byte counts.
     */
    @Override
    public abstract void onProgress(long transferredBytes, long totalBytes);

    public abstract void onAvatarUploaded();

    public abstract void onUploadRejected();


    @Override
    public final void onInterfaceError(ErrorResponse error) {
        // Only code 3040 reaches a subclass, through onUploadRejected; any other code is only
        // logged, and since the method is final, subclasses cannot add their own error handling.
        switch (error.serverError.code) {
            case 3040:
                onUploadRejected();
                break;
            default:
                Log.e("UploadAvatarHandler", "Undefined server error code! " + error);
        }
    }
}
