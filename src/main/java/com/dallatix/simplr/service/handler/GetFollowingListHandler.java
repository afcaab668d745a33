/*
 * Abstract service handler that delivers two results together to onFollowingListLoaded: a
 * ListCursor of Visitor entries and a separate list of UserFriend records. It has the same shape
 * as the followed-list handler, with its own name.
 */
package com.dallatix.simplr.service.handler;

import android.app.Activity;

import com.dallatix.simplr.entity.ListCursor;
import com.dallatix.simplr.entity.UserFriend;
import com.dallatix.simplr.entity.Visitor;

import java.util.List;

public abstract class GetFollowingListHandler extends BaseServiceHandler {
    public GetFollowingListHandler(Activity activity) {
        super(activity);
    }

    @Override
    public final String getHandlerName() {
        return "GetFollowingListHandler";
    }

    public abstract void onFollowingListLoaded(ListCursor<Visitor> followingList, List<UserFriend> follows);
}
