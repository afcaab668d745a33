/*
 * A registration callback with onSuccess and onUserExists. Interface error codes decide between
 * onUserExists and the network toast.
 */
package com.dallatix.simplr.service.handler;

import android.app.Activity;
import android.util.Log;

import com.dallatix.simplr.service.ErrorResponse;

public abstract class RegisterHandler extends BaseServiceHandler {

    @Override
    public final String getHandlerName() {
        return "RegisterHandler";
    }

    public abstract void onSuccess();

    public abstract void onUserExists();

    @Override
    public final void onInterfaceError(ErrorResponse errorresponse) {
        switch(errorresponse.serverError.code) {
            case 3004:
                onNetworkError(errorresponse);
                break;
            case 3002:
                onUserExists();
                break;
            default:
                Log.e("RegisterHandler", "Undefined server error code! " + errorresponse);
        }
    }

    public RegisterHandler(Activity activity) {
        super(activity);
    }

}
