/*
 * Handles one page of liked visitors. It wraps them in a cursor tied to the requested user and the
 * server's paging data, stores it in the cache as the Liked list, then passes it to the
 * GetMyLikesHandler.
 */
package com.dallatix.simplr.service;

import com.dallatix.simplr.client.dto.PagingDto;
import com.dallatix.simplr.client.handler.VisitorPageHandler;
import com.dallatix.simplr.entity.ListCursor;
import com.dallatix.simplr.entity.Visitor;
import com.dallatix.simplr.entity.VisitorList;
import com.dallatix.simplr.service.handler.BaseServiceHandler;
import com.dallatix.simplr.service.handler.GetMyLikesHandler;

import java.util.List;

public final class LikedVisitorsCallback extends VisitorPageHandler {
    final UserService hub;
    /**
     * The owner of the list, recorded in the cursor.
     */
    final String userId;

    public LikedVisitorsCallback(UserService hub, BaseServiceHandler serviceHandler, String userId) {
        super(serviceHandler);
        this.hub = hub;
        this.userId = userId;
    }

    @Override
    public final void onVisitorsLoaded(List<Visitor> visitors, PagingDto paging) {
        ListCursor<Visitor> cursor = new ListCursor<Visitor>(visitors, this.userId, paging);
        // The cursor is stored under the Liked type, kept apart from the Visitor, Followed and
        // Following lists. The handler then gets the same cursor object.
        hub.registry.infoPrefs.putVisitors(VisitorList.Type.Liked, cursor);
        ((GetMyLikesHandler) this.service).onMyLikesLoaded(cursor);
    }
}
