/*
 * Receives a list of UserLike through onLikes. Failures use the inherited error routing and are
 * logged under PreloadLikesHandler.
 */
package com.dallatix.simplr.service.handler;

import android.app.Activity;

import com.dallatix.simplr.entity.UserLike;

import java.util.List;

public abstract class PreloadLikesHandler extends BaseServiceHandler {

    @Override
    public final String getHandlerName() {
        return "PreloadLikesHandler";
    }

    public abstract void onLikes(List<UserLike> likeArr);

    public PreloadLikesHandler(Activity activity) {
        super(activity);
    }
}
