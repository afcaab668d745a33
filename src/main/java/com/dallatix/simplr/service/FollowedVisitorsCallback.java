/*
 * Handles one page of the followed list. Each returned UserInfo is wrapped in a Visitor, and the
 * page is stored as a Followed cursor for the given user. The friendship records are cached too,
 * and then both are passed to the GetFollowedListHandler.
 */
package com.dallatix.simplr.service;

import com.dallatix.simplr.client.dto.PagingDto;
import com.dallatix.simplr.client.handler.UserFriendPageHandler;
import com.dallatix.simplr.entity.ListCursor;
import com.dallatix.simplr.entity.UserFriend;
import com.dallatix.simplr.entity.UserInfo;
import com.dallatix.simplr.entity.Visitor;
import com.dallatix.simplr.entity.VisitorList;
import com.dallatix.simplr.service.handler.BaseServiceHandler;
import com.dallatix.simplr.service.handler.GetFollowedListHandler;

import java.util.ArrayList;
import java.util.List;

public final class FollowedVisitorsCallback extends UserFriendPageHandler {
    final UserService hub;
    /**
     * The id of the user whose followed list was requested. It is stored in the cursor.
     */
    final String userId;

    public FollowedVisitorsCallback(UserService hub, BaseServiceHandler serviceHandler, String userId) {
        super(serviceHandler);
        this.hub = hub;
        this.userId = userId;
    }

    @Override
    public final void onFriendsLoaded(List<UserFriend> friends, List<UserInfo> userInfoList, PagingDto paging) {
        List<Visitor> visitors = new ArrayList<Visitor>();
        // Each visitor takes its id from its UserInfo. An empty userInfoList gives an empty cursor
        // that is still cached and delivered.
        for (UserInfo userInfo : userInfoList) {
            Visitor visitor = new Visitor(userInfo.getId());
            visitor.setUserInfo(userInfo);
            visitors.add(visitor);
        }
        // The cursor ties this page to userId and to the server's paging data.
        ListCursor<Visitor> cursor = new ListCursor<Visitor>(visitors, this.userId, paging);
        this.hub.registry.infoPrefs.putVisitors(VisitorList.Type.Followed, cursor);
        // The friendship records are cached alongside the visitors, so later friendship lookups
        // can be answered from the cache.
        this.hub.registry.infoPrefs.putFriends(friends);
        ((GetFollowedListHandler) this.service).onFollowedListLoaded(cursor, friends);
    }
}
