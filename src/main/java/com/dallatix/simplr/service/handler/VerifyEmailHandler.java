/*
 * Abstract service handler for an email check with one success callback and three failure
 * callbacks; a final onInterfaceError maps server error codes onto the failure callbacks.
 */
package com.dallatix.simplr.service.handler;

import android.app.Activity;
import android.util.Log;

import com.dallatix.simplr.service.ErrorResponse;

public abstract class VerifyEmailHandler extends BaseServiceHandler {
    public VerifyEmailHandler(Activity activity) {
        super(activity);
    }

    @Override
    public final String getHandlerName() {
        return "VerifyEmailHandler";
    }

    public abstract void onEmailVerified();

    public abstract void onEmailInvalid();

    public abstract void onEmailNotFound();

    public abstract void onEmailSendFailed();

    @Override
    public final void onInterfaceError(ErrorResponse error) {
        // Code 3001 goes to onEmailInvalid, 3030 to onEmailNotFound and 3031 to onEmailSendFailed,
        // while 3032 is dropped with no callback or log. Any other code is only logged, so 3040,
        // for example, is logged here even though the upload handlers treat it as a rejection.
        switch (error.serverError.code) {
            case 3001:
                onEmailInvalid();
                break;
            case 3030:
                onEmailNotFound();
                break;

            case 3031:
                onEmailSendFailed();
                break;

            case 3032:
                break;

            default:
                Log.e("VerifyEmailHandler", "Undefined server error code! " + error);
        }
    }
}
