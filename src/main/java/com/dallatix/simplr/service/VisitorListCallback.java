/*
 * Handles one page of visitors. It wraps them in a cursor tied to the requested user and the
 * server's paging data, stores it in the cache as the Visitor list, then passes the same cursor to
 * the GetVisitorsHandler.
 */
package com.dallatix.simplr.service;

import com.dallatix.simplr.client.dto.PagingDto;
import com.dallatix.simplr.client.handler.VisitorPageHandler;
import com.dallatix.simplr.entity.ListCursor;
import com.dallatix.simplr.entity.Visitor;
import com.dallatix.simplr.entity.VisitorList;
import com.dallatix.simplr.service.handler.BaseServiceHandler;
import com.dallatix.simplr.service.handler.GetVisitorsHandler;

import java.util.List;

final class VisitorListCallback extends VisitorPageHandler {
    final UserService hub;
    /**
     * The owner of the visitor list, recorded in the cursor.
     */
    final String userId;

    VisitorListCallback(UserService hub, BaseServiceHandler serviceHandler, String userId) {
        super(serviceHandler);
        this.hub = hub;
        this.userId = userId;
    }

    @Override
    public final void onVisitorsLoaded(List<Visitor> visitors, PagingDto paging) {
        ListCursor<Visitor> cursor = new ListCursor<Visitor>(visitors, this.userId, paging);
        // The cursor is stored under the Visitor type, so it does not overwrite the Liked,
        // Followed or Following lists. The cache is written before the handler is called.
        this.hub.registry.infoPrefs.putVisitors(VisitorList.Type.Visitor, cursor);
        ((GetVisitorsHandler) this.service).onVisitors(cursor);
    }
}
