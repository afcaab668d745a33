/*
 * Abstract service handler that delivers a File to onPicCreated; getHandlerName is final, so every
 * subclass reports the same name string.
 */
package com.dallatix.simplr.service.handler;

import android.app.Activity;

import java.io.File;

public abstract class CreatePicForTweetHandler extends BaseServiceHandler {
    public CreatePicForTweetHandler(Activity activity) {
        super(activity);
    }

    @Override
    public final String getHandlerName() {
        return "CreatePicForTweetHandler";
    }

    public abstract void onPicCreated(File pic);
}
