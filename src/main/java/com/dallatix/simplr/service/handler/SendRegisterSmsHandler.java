/*
 * The callback for the register-SMS request, reporting onSuccess or, for interface code 3003,
 * onRateLimited.
 */
package com.dallatix.simplr.service.handler;

import android.app.Activity;
import android.util.Log;

import com.dallatix.simplr.service.ErrorResponse;

public abstract class SendRegisterSmsHandler extends BaseServiceHandler {

    @Override
    public final String getHandlerName() {
        return "SendRegisterSmsHandler";
    }

    public abstract void onSuccess();

    public abstract void onRateLimited();

    @Override
    public final void onInterfaceError(ErrorResponse errorresponse) {
        switch(errorresponse.serverError.code) {
            case 3003:
                onRateLimited();
                break;
            default:
                Log.e("SendRegisterSmsHandler", "Undefined server error code! " + errorresponse);
        }
    }

    public SendRegisterSmsHandler(Activity activity) {
        super(activity);
    }

}
