/*
 * Callback contract for user counts, delivered as a list to onUserCountsLoaded; failures use the
 * inherited onFailure that forwards to the service handler.
 */
package com.dallatix.simplr.client.handler;

import com.dallatix.simplr.entity.UserCount;
import com.dallatix.simplr.service.handler.BaseServiceHandler;

import java.util.List;

public abstract class UserCountListHandler extends BaseClientHandler {
  public abstract void onUserCountsLoaded(List<UserCount> userCounts);

  public UserCountListHandler(BaseServiceHandler serviceContext) {
    super(serviceContext);
  }
}
