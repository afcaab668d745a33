/*
 * Caches a fetched timeline comment both in the in-memory comment map and through the timeline
 * DAO, then forwards it to the caller's GetTLCommentHandler.
 */
package com.dallatix.simplr.service;

import com.dallatix.simplr.client.callback.CommentCallback;
import com.dallatix.simplr.dao.EntityCache;
import com.dallatix.simplr.entity.timeline.TLComment;
import com.dallatix.simplr.service.handler.BaseServiceHandler;
import com.dallatix.simplr.service.handler2.GetTLCommentHandler;

public final class GetTLCommentCallback extends CommentCallback {
    final TimelineService timelineService;

    public GetTLCommentCallback(TimelineService timelineService, BaseServiceHandler handler) {
        super(handler);
        this.timelineService = timelineService;
    }

    @Override
    public final void onComment(TLComment tlComment) {
        EntityCache entityCache = timelineService.registry.infoPrefs;
        // A null comment skips both caches but is still forwarded to the handler below.
        if (tlComment != null) {
            // The map is keyed by comment id, so fetching the same comment again replaces the
            // in-memory entry. The DAO write then stores a second copy in the timeline store.
            entityCache.tlComments.put(tlComment.getId(), tlComment);
            entityCache.timelineDao.writeComment(tlComment);
            // debug message, never logged
            new StringBuilder("putTLComment: ").append(tlComment);
        }
        ((GetTLCommentHandler)service).onComment(tlComment);
    }
}
