/*
 * Receives one page of a user's timeline statuses with their authors and paging data.
 * TimelineService builds a ListCursor from them and the PagingRequest that started the fetch, and
 * the cursor goes to a GetUserTimelineHandler.
 */
package com.dallatix.simplr.service;

import com.dallatix.simplr.client.dto.PagingDto;
import com.dallatix.simplr.client.callback.StatusListCallback;
import com.dallatix.simplr.entity.ListCursor;
import com.dallatix.simplr.entity.UserInfo;
import com.dallatix.simplr.entity.timeline.TLStatus;
import com.dallatix.simplr.service.handler.BaseServiceHandler;
import com.dallatix.simplr.service.handler2.GetUserTimelineHandler;
import com.dallatix.simplr.service.request.PagingRequest;

import java.util.List;

public final class UserTimelineTask extends StatusListCallback {
    final TimelineService timelineService;
    /**
     * Kept from the originating call so the cursor reflects the page that was requested.
     */
    final PagingRequest pagingRequest;

    public UserTimelineTask(TimelineService timelineService, BaseServiceHandler handler, PagingRequest pagingRequest) {
        super(handler);
        this.timelineService = timelineService;
        this.pagingRequest = pagingRequest;
    }

    @Override
    public final void onStatusList(List<TLStatus> tlStatuses, List<UserInfo> userInfos, PagingDto paging) {
        // buildStatusCursor is static and takes the service explicitly. Paging is handled there,
        // and the constructor's handler must be a GetUserTimelineHandler for the cast below.
        ListCursor<TLStatus> statusCursor = TimelineService.buildStatusCursor(timelineService, pagingRequest, tlStatuses, userInfos, paging);
        ((GetUserTimelineHandler)service).onStatuses(statusCursor);
    }
}
