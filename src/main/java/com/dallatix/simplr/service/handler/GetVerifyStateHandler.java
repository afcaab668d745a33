/*
 * Delivers the state decoded into the VerifyState enum through onVerifyState. Failures follow the
 * inherited error dispatch.
 */
package com.dallatix.simplr.service.handler;

import android.app.Activity;

public abstract class GetVerifyStateHandler extends BaseServiceHandler {

    @Override
    public final String getHandlerName() {
        return "GetVerifyStateHandler";
    }

    public abstract void onVerifyState(VerifyState verifystate);

    public GetVerifyStateHandler(Activity activity) {
        super(activity);
    }
}
