/*
 * Receives a page of timeline comments together with their authors' user infos. It stores those
 * infos in the shared entity cache's in-memory map and in the user database, then wraps the
 * comments in a ListCursor for the GetTLStatusCommentsHandler given at construction. The cursor
 * carries the request's afterId, so the handler can tell which page the reply answers.
 */
package com.dallatix.simplr.service;

import com.dallatix.simplr.client.dto.PagingDto;
import com.dallatix.simplr.dao.EntityCache;
import com.dallatix.simplr.dao.UserDao;
import com.dallatix.simplr.entity.ListCursor;
import com.dallatix.simplr.entity.UserInfo;
import com.dallatix.simplr.entity.timeline.TLComment;
import com.dallatix.simplr.service.handler.BaseServiceHandler;
import com.dallatix.simplr.service.handler2.GetTLStatusCommentsHandler;
import com.dallatix.simplr.service.request.PagingRequest;

import java.util.List;

/**
 * Cache the comment authors' user info in memory and database.
 */
public final class CommentListCallback extends com.dallatix.simplr.client.callback.CommentListCallback {
    final TimelineService timelineService;
    final PagingRequest request;

    public CommentListCallback(TimelineService timelineService, BaseServiceHandler service,
                               PagingRequest request) {
        super(service);
        this.timelineService = timelineService;
        this.request = request;
    }

    @Override
    public final void onCommentList(List<TLComment> commentList, List<UserInfo> infoList, PagingDto paging) {
        EntityCache infoPrefs = timelineService.registry.infoPrefs;
        // A null or empty info list skips both stores; the comments are still delivered.
        if (infoList != null && !infoList.isEmpty()) {
            for (UserInfo info : infoList) {
                infoPrefs.userInfos.put(info.getId(), info);
            }
            UserDao userDao = infoPrefs.userDao;
            if (infoList != null) {
                for (UserInfo info : infoList) {
                    userDao.writeUserInfo(info);
                }
            }
            new StringBuilder("putInfoList: ").append(infoList);
        }
        // The afterId comes from the original request, not from the reply.
        ListCursor<TLComment> listCursor = new ListCursor<TLComment>(commentList, request.afterId, paging);
        ((GetTLStatusCommentsHandler) service).onComments(listCursor);
    }

}
