/*
 * A callback for resetting a password by SMS with three outcomes: onSuccess, onCodeInvalid and
 * onPasswordReset. The last two are chosen from interface error codes.
 */
package com.dallatix.simplr.service.handler;

import android.app.Activity;
import android.util.Log;

import com.dallatix.simplr.service.ErrorResponse;

public abstract class ResetPasswordBySmsHandler extends BaseServiceHandler {

    @Override
    public final String getHandlerName() {
        return "ResetPasswordBySmsHandler";
    }

    public abstract void onSuccess();

    public abstract void onCodeInvalid();

    public abstract void onPasswordReset();

    @Override
    public final void onInterfaceError(ErrorResponse errorresponse) {
        switch(errorresponse.serverError.code) {
            case 3004:
                onPasswordReset();
                break;
            case 3002:
                onCodeInvalid();
                break;
            default:
                Log.e("ResetPasswordBySmsHandler", "Undefined server error code! " + errorresponse);
        }
    }

    public ResetPasswordBySmsHandler(Activity activity) {
        super(activity);
    }

}
