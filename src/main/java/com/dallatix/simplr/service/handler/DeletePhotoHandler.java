/*
 * Abstract service handler with one completion callback, onPhotoDeleted, which carries no result
 * data; its handler name is fixed and final.
 */
package com.dallatix.simplr.service.handler;

import android.app.Activity;

public abstract class DeletePhotoHandler extends BaseServiceHandler {
    public DeletePhotoHandler(Activity activity) {
        super(activity);
    }

    @Override
    public final String getHandlerName() {
        return "DeletePhotoHandler";
    }

    public abstract void onPhotoDeleted();
}
