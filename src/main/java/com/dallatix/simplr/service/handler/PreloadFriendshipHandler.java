/*
 * Receives a list of UserFriend through onFriends. Errors take the inherited dispatch and are
 * logged under PreloadFriendshipHandler.
 */
package com.dallatix.simplr.service.handler;

import android.app.Activity;

import com.dallatix.simplr.entity.UserFriend;

import java.util.List;

public abstract class PreloadFriendshipHandler extends BaseServiceHandler {

    @Override
    public final String getHandlerName() {
        return "PreloadFriendshipHandler";
    }

    public abstract void onFriends(List<UserFriend> friendArr);

    public PreloadFriendshipHandler(Activity activity) {
        super(activity);
    }
}
