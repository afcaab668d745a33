/*
 * Handles a page of the discover timeline. It caches the page's user infos and each status by id
 * in the shared entity cache, then hands the statuses to the GetDiscoverTimelineHandler as a
 * ListCursor built with the request's afterId and the reply's paging data.
 */
package com.dallatix.simplr.service;

import com.dallatix.simplr.client.dto.PagingDto;
import com.dallatix.simplr.client.callback.StatusListCallback;
import com.dallatix.simplr.dao.EntityCache;
import com.dallatix.simplr.entity.ListCursor;
import com.dallatix.simplr.entity.UserInfo;
import com.dallatix.simplr.entity.timeline.TLStatus;
import com.dallatix.simplr.service.handler.BaseServiceHandler;
import com.dallatix.simplr.service.handler2.GetDiscoverTimelineHandler;
import com.dallatix.simplr.service.request.PagingRequest;

import java.util.List;

final class DiscoverTimelineCallback extends StatusListCallback {
    final TimelineService timelineService;
    final PagingRequest request;

    DiscoverTimelineCallback(TimelineService timelineService, BaseServiceHandler service, PagingRequest request) {
        super(service);
        this.timelineService = timelineService;
        this.request = request;
    }

    @Override
    public final void onStatusList(List<TLStatus> statusList, List<UserInfo> infoList, PagingDto paging) {
        // This runs before the status check, so user infos are stored even when the page has no
        // statuses.
        timelineService.registry.infoPrefs.putUserInfos(infoList);
        EntityCache infoPrefs = timelineService.registry.infoPrefs;
        // Keep the fetched statuses in the in-memory cache
        if (statusList != null && !statusList.isEmpty()) {
            for (TLStatus status : statusList) {
                infoPrefs.tlStatuses.put(status.getId(), status);
            }
            new StringBuilder("cacheTLStatusListInMemory: ").append(statusList);
        }
        // The cursor is built and delivered even for a null or empty status list.
        ListCursor<TLStatus> listCursor = new ListCursor<TLStatus>(statusList, request.afterId, paging);
        ((GetDiscoverTimelineHandler) service).onStatuses(listCursor);
    }

}
