/*
 * Abstract BaseServiceHandler that delivers one TLComment through onComment. getHandlerName is not
 * final, so PostTLCommentHandler can replace it.
 */
package com.dallatix.simplr.service.handler2;

import android.app.Activity;

import com.dallatix.simplr.entity.timeline.TLComment;
import com.dallatix.simplr.service.handler.BaseServiceHandler;

public abstract class GetTLCommentHandler extends BaseServiceHandler {
    @Override
    public String getHandlerName() {
        return "GetTLCommentHandler";
    }

    public GetTLCommentHandler(Activity activity) {
        super(activity);
    }

    public abstract void onComment(TLComment comment);
}
