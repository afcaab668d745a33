/*
 * Abstract service handler that delivers two results together to onFollowedListLoaded: a
 * ListCursor of Visitor entries and a separate list of UserFriend records. The handler name is
 * final.
 */
package com.dallatix.simplr.service.handler;

import android.app.Activity;

import com.dallatix.simplr.entity.ListCursor;
import com.dallatix.simplr.entity.UserFriend;
import com.dallatix.simplr.entity.Visitor;

import java.util.List;

public abstract class GetFollowedListHandler extends BaseServiceHandler {
    public GetFollowedListHandler(Activity activity) {
        super(activity);
    }

    @Override
    public final String getHandlerName() {
        return "GetFollowedListHandler";
    }

    public abstract void onFollowedListLoaded(ListCursor<Visitor> followedList, List<UserFriend> follows);
}
