/*
 * Keeps GetTLCommentHandler's onComment callback and only fixes its own handler name.
 */
package com.dallatix.simplr.service.handler2;

import android.app.Activity;

public abstract class PostTLCommentHandler extends GetTLCommentHandler {
    @Override
    public final String getHandlerName() {
        return "PostTLCommentHandler";
    }

    public PostTLCommentHandler(Activity activity) {
        super(activity);
    }
}
