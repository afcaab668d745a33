/*
 * Abstract BaseServiceHandler that delivers comments as a ListCursor of TLComment through
 * onComments. Its handler name is final, so subclasses keep this name.
 */
package com.dallatix.simplr.service.handler2;

import android.app.Activity;

import com.dallatix.simplr.entity.ListCursor;
import com.dallatix.simplr.entity.timeline.TLComment;
import com.dallatix.simplr.service.handler.BaseServiceHandler;

public abstract class GetTLStatusCommentsHandler extends BaseServiceHandler {
    @Override
    public final String getHandlerName() {
        return "GetTLStatusCommentsHandler";
    }

    public GetTLStatusCommentsHandler(Activity activity) {
        super(activity);
    }

    public abstract void onComments(ListCursor<TLComment> comments);
}
