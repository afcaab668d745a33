/*
 * Abstract service handler that hands an integer distance to onDistanceLoaded and takes over
 * interface-error handling with a final switch on the server error code.
 */
package com.dallatix.simplr.service.handler;

import android.app.Activity;
import android.util.Log;

import com.dallatix.simplr.service.ErrorResponse;

public abstract class GetDistanceHandler extends BaseServiceHandler {

    public GetDistanceHandler(Activity activity) {
        super(activity);
    }

    @Override
    public final String getHandlerName() {
        return "GetDistanceHandler";
    }

    public abstract void onDistanceLoaded(int distance);

    @Override
    public final void onInterfaceError(ErrorResponse error) {
        // Codes 3055 and 3056 are dropped with neither a callback nor a log entry, and any other
        // code is only logged as undefined; because the method is final, subclasses never hear
        // about interface errors.
        switch (error.serverError.code) {
            case 3055:
            case 3056:
                break;

            default:
                Log.e("GetDistanceHandler", "Undefined server error code! " + error);
                break;
        }
    }

}
