/*
 * An invitation callback: onInvited reports success, and the interface-error mapping calls no
 * subclass callback.
 */
package com.dallatix.simplr.service.handler;

import android.app.Activity;
import android.util.Log;

import com.dallatix.simplr.service.ErrorResponse;

public abstract class PushInvitationHandler extends BaseServiceHandler {

    @Override
    public final String getHandlerName() {
        return "PushInvitationHandler";
    }

    public abstract void onInvited();

    @Override
    public final void onInterfaceError(ErrorResponse errorresponse) {
        switch(errorresponse.serverError.code) {
            case 3050:
                return;
        }
        Log.e("PushInvitationHandler", "Undefined server error code! " + errorresponse);
    }

    public PushInvitationHandler(Activity activity) {
        super(activity);
    }

}
