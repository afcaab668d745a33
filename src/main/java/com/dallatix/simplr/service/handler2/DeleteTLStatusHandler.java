/*
 * Abstract BaseServiceHandler for deleting a timeline status. Subclasses supply onDeleteSuccess,
 * and the handler name is final.
 */
package com.dallatix.simplr.service.handler2;

import android.app.Activity;

import com.dallatix.simplr.service.handler.BaseServiceHandler;

public abstract class DeleteTLStatusHandler extends BaseServiceHandler {
    @Override
    public final String getHandlerName() {
        return "DeleteTLStatusHandler";
    }

    public DeleteTLStatusHandler(Activity activity) {
        super(activity);
    }

    public abstract void onDeleteSuccess();
}
