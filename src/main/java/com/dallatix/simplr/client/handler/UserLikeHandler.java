/*
 * Callback contract for one like record, delivered through onLikeLoaded; failures use the
 * inherited onFailure that forwards to the service handler.
 */
package com.dallatix.simplr.client.handler;

import com.dallatix.simplr.entity.UserLike;
import com.dallatix.simplr.service.handler.BaseServiceHandler;

public abstract class UserLikeHandler extends BaseClientHandler {
  public abstract void onLikeLoaded(UserLike like);

  public UserLikeHandler(BaseServiceHandler serviceContext) {
    super(serviceContext);
  }
}
