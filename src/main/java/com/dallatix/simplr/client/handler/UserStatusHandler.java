/*
 * Callback contract for user statuses, delivered as a list to onStatusesLoaded; failures use the
 * inherited onFailure that forwards to the service handler.
 */
package com.dallatix.simplr.client.handler;

import com.dallatix.simplr.entity.UserStatus;
import com.dallatix.simplr.service.handler.BaseServiceHandler;

import java.util.List;

public abstract class UserStatusHandler extends BaseClientHandler {
  public abstract void onStatusesLoaded(List<UserStatus> statuses);

  public UserStatusHandler(BaseServiceHandler serviceContext) {
    super(serviceContext);
  }
}
