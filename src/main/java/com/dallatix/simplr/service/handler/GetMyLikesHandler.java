/*
 * Abstract service handler that receives a ListCursor of Visitor entries through onMyLikesLoaded,
 * a cursor type rather than a plain List, as with the followed and following list handlers.
 */
package com.dallatix.simplr.service.handler;

import android.app.Activity;

import com.dallatix.simplr.entity.ListCursor;
import com.dallatix.simplr.entity.Visitor;

public abstract class GetMyLikesHandler extends BaseServiceHandler {
    public GetMyLikesHandler(Activity activity) {
        super(activity);
    }

    @Override
    public final String getHandlerName() {
        return "GetMyLikesHandler";
    }

    public abstract void onMyLikesLoaded(ListCursor<Visitor> likes);
}
