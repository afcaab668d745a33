/*
 * Builds Visitor entries from a user-info list reply and passes them, with the paging data, to a
 * VisitorPageHandler. A handler of another type fails at the cast only after the list is built.
 */
package com.dallatix.simplr.client;

import com.dallatix.simplr.client.dto.BaseResponse;
import com.dallatix.simplr.client.dto.UserInfoDto;
import com.dallatix.simplr.client.dto.UserInfoListResponse;
import com.dallatix.simplr.client.handler.BaseClientHandler;
import com.dallatix.simplr.client.handler.GsonResponseHandler;
import com.dallatix.simplr.client.handler.VisitorPageHandler;
import com.dallatix.simplr.entity.Visitor;

import java.util.ArrayList;
import java.util.List;

public final class VisitorListCallback extends GsonResponseHandler<UserInfoListResponse> {

    final UserClient owner;

    public VisitorListCallback(UserClient outer, BaseClientHandler handler) {
        super(handler);
        this.owner = outer;
    }

    @Override
    public final void handleResponse(UserInfoListResponse response) {
        UserInfoListResponse resp = (UserInfoListResponse)response;
        // getUsers must not be null, because the loop iterates it directly. An empty list yields
        // an empty visitor list, and visitor order follows the reply.
        List<UserInfoDto> dtos = resp.getUsers();
        List<Visitor> visitors = new ArrayList<Visitor>();
        for (UserInfoDto dto : dtos) {
            // Each visitor keeps the dto's id, its converted user info and its timestamp.
            Visitor visitor = new Visitor(dto.getId());
            visitor.setUserInfo(dto.toUserInfo());
            visitor.setTimestamp(dto.getTimestamp());
            visitors.add(visitor);
        }
        ((VisitorPageHandler)clientHandler).onVisitorsLoaded(visitors, resp.get_paging());
    }
}
