/*
 * A login callback: onSuccess reports success, and interface error codes are mapped to specific
 * account outcomes.
 */
package com.dallatix.simplr.service.handler;

import android.app.Activity;
import android.util.Log;

import com.dallatix.simplr.service.ErrorResponse;

public abstract class LoginHandler extends BaseServiceHandler {

    @Override
    public final String getHandlerName() {
        return "LoginHandler";
    }

    public abstract void onSuccess();

    public abstract void onWrongCredentials();

    public abstract void onAccountLocked();

    public abstract void onAccountDisabled();

    @Override
    public final void onInterfaceError(ErrorResponse errorresponse) {
        switch(errorresponse.serverError.code) {
            case 3004:
                onNetworkError(errorresponse);
                return;
            case 3003:
                onWrongCredentials();
                return;
            case 3010:
                onAccountLocked();
                return;
            case 3011:
                onAccountDisabled();
                return;
            case 3001:
                return;
        }
        Log.e("LoginHandler", "Undefined server error code! " + errorresponse);
    }

    public LoginHandler(Activity activity) {
        super(activity);
    }

}
