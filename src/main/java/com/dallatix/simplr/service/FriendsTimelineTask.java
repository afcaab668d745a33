/*
 * Receives one page of friends-timeline statuses together with their authors and paging data.
 * TimelineService builds a ListCursor from them and the PagingRequest that started the fetch, and
 * the cursor is handed to a GetFriendsTimelineHandler.
 */
package com.dallatix.simplr.service;

import com.dallatix.simplr.client.dto.PagingDto;
import com.dallatix.simplr.client.callback.StatusListCallback;
import com.dallatix.simplr.entity.ListCursor;
import com.dallatix.simplr.entity.UserInfo;
import com.dallatix.simplr.entity.timeline.TLStatus;
import com.dallatix.simplr.service.handler.BaseServiceHandler;
import com.dallatix.simplr.service.handler2.GetFriendsTimelineHandler;
import com.dallatix.simplr.service.request.PagingRequest;

import java.util.List;

public final class FriendsTimelineTask extends StatusListCallback {
    final TimelineService timelineService;
    /**
     * Kept from the call that started the fetch so the cursor is built relative to the page that
     * was asked for.
     */
    final PagingRequest pagingRequest;

    public FriendsTimelineTask(TimelineService timelineService, BaseServiceHandler handler, PagingRequest pagingRequest) {
        super(handler);
        this.timelineService = timelineService;
        this.pagingRequest = pagingRequest;
    }

    @Override
    public final void onStatusList(List<TLStatus> tlStatuses, final List<UserInfo> userInfos, PagingDto paging) {
        // buildStatusCursor is static and takes the service explicitly. All paging logic lives
        // there, so this class adds none of its own.
        ListCursor<TLStatus> statusCursor = TimelineService.buildStatusCursor(
                timelineService, pagingRequest, tlStatuses, userInfos, paging);
        ((GetFriendsTimelineHandler)service).onStatuses(statusCursor);
    }
}
