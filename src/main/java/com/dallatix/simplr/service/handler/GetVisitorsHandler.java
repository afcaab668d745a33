/*
 * Receives a page of visitors as a ListCursor of Visitor through onVisitors. Errors are logged
 * under the exact string that getHandlerName returns, GetVistorsHandler.
 */
package com.dallatix.simplr.service.handler;

import android.app.Activity;

import com.dallatix.simplr.entity.ListCursor;
import com.dallatix.simplr.entity.Visitor;

public abstract class GetVisitorsHandler extends BaseServiceHandler {

    @Override
    public final String getHandlerName() {
        return "GetVistorsHandler";
    }

    public abstract void onVisitors(ListCursor<Visitor> cursor);

    public GetVisitorsHandler(Activity activity) {
        super(activity);
    }

}
