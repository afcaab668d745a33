/*
 * Abstract service handler for a name check that requires a progress callback, one success
 * callback and two failure callbacks, and maps interface errors itself in a final method.
 */
package com.dallatix.simplr.service.handler;

import android.app.Activity;
import android.util.Log;

import com.dallatix.simplr.service.ErrorResponse;

public abstract class VerifyNameHandler extends BaseServiceHandler {
    public VerifyNameHandler(Activity activity) {
        super(activity);
    }

    @Override
    public final String getHandlerName() {
        return "VerifyNameHandler";
    }

    /**
     * Redeclared abstract, so concrete subclasses must implement progress reporting even though
     * nothing in this class calls it.
     */
    @Override
    public abstract void onProgress(long transferredBytes, long totalBytes);

    public abstract void onNameVerified();

    public abstract void onNameInvalid();

    public abstract void onNameRejected();

    @Override
    public final void onInterfaceError(ErrorResponse error) {
        // Code 3030 goes to onNameInvalid and 3031 to onNameRejected, and anything else is only
        // logged. VerifyEmailHandler maps these same two codes to different callbacks, so codes
        // must be read per handler.
        switch (error.serverError.code) {
            case 3030:
                onNameInvalid();
                break;
            case 3031:
                onNameRejected();
                break;
            default:
                Log.e("VerifyNameHandler", "Undefined server error code! " + error);
        }
    }
}
