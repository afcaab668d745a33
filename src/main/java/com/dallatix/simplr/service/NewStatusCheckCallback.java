/*
 * Checks whether the newest status on a fetched discover-timeline page is already cached. If it is
 * not, a new-message broadcast is sent and that status is cached, so the same top status does not
 * set off a second broadcast.
 */
package com.dallatix.simplr.service;

import com.dallatix.simplr.entity.ListCursor;
import com.dallatix.simplr.entity.timeline.TLStatus;
import com.dallatix.simplr.service.handler2.GetDiscoverTimelineHandler;

import java.util.List;

public final class NewStatusCheckCallback extends GetDiscoverTimelineHandler {
    final TimelineService timelineService;

    public NewStatusCheckCallback(TimelineService timelineService) {
        // No handler is passed to the superclass, because results are consumed here rather than
        // forwarded.
        super(null);
        this.timelineService = timelineService;
    }

    @Override
    public final void onStatuses(ListCursor<TLStatus> listCursor) {
        List<TLStatus> statuses = listCursor.getEntities();
        // Only the first entry is compared. A null or empty page does nothing.
        if (statuses != null && statuses.size() > 0) {
            TLStatus topStatus = statuses.get(0);
            TLStatus cachedStatus = timelineService.registry.infoPrefs.getTLStatus(topStatus.getId());
            if (cachedStatus == null) {
                timelineService.broadcastNewMessage();
                timelineService.registry.infoPrefs.putTLStatus(statuses.get(0));
            }
        }
    }
}
