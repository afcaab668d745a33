/*
 * Abstract service handler that passes one UserLike record to onLikeLoaded; subclasses implement
 * only that callback because the name is final.
 */
package com.dallatix.simplr.service.handler;

import android.app.Activity;

import com.dallatix.simplr.entity.UserLike;

public abstract class GetLikeHandler extends BaseServiceHandler {
    public GetLikeHandler(Activity activity) {
        super(activity);
    }

    @Override
    public final String getHandlerName() {
        return "GetLikeHandler";
    }

    public abstract void onLikeLoaded(UserLike like);
}
