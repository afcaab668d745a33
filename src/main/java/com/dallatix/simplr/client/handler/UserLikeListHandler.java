/*
 * Callback contract for a list of like records, delivered through onLikesLoaded; failures use the
 * inherited service-forwarding onFailure.
 */
package com.dallatix.simplr.client.handler;

import com.dallatix.simplr.entity.UserLike;
import com.dallatix.simplr.service.handler.BaseServiceHandler;

import java.util.List;

public abstract class UserLikeListHandler extends BaseClientHandler {
  public abstract void onLikesLoaded(List<UserLike> likes);

  public UserLikeListHandler(BaseServiceHandler serviceContext) {
    super(serviceContext);
  }
}
