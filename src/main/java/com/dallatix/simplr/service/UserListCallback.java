package com.dallatix.simplr.service;

import com.dallatix.simplr.client.dto.PagingDto;
import com.dallatix.simplr.client.handler.UserInfoPageHandler;
import com.dallatix.simplr.entity.ListCursor;
import com.dallatix.simplr.entity.UserInfo;
import com.dallatix.simplr.service.handler.BaseServiceHandler;
import com.dallatix.simplr.service.handler.GetTopUsersHandler;
import com.dallatix.simplr.service.request.PagingRequest;

import java.util.List;

/**
 * 保存用户，并以分页游标返回结果。
 *
 * @see com.dallatix.simplr.client.handler.UserInfoPageHandler
 */
public final class UserListCallback extends UserInfoPageHandler {

    final ServiceHub hub;

    final PagingRequest request;

    public UserListCallback(ServiceHub hub, BaseServiceHandler serviceHandler,
            PagingRequest request) {
        super(serviceHandler);
        this.hub = hub;
        this.request = request;
    }

    @Override
    public final void onUsersLoaded(List<UserInfo> users, PagingDto paging) {
        // Users are saved locally before the handler is called.
        hub.helper.infoPrefs.putUserInfos(users);

        // The cursor keys this page by the request's afterId plus the server's paging data. The
        // service handler must be a GetTopUsersHandler, or the cast throws.
        ListCursor<UserInfo> items = new ListCursor<>(users,
                request.afterId, paging);
        ((GetTopUsersHandler) service).onTopSchoolsLoaded(items);
    }

}
