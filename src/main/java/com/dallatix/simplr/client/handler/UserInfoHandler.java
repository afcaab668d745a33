/*
 * Callback contract for one user's info, delivered through onUserInfoLoaded; failures use the
 * inherited onFailure that forwards to the service handler.
 */
package com.dallatix.simplr.client.handler;

import com.dallatix.simplr.entity.UserInfo;
import com.dallatix.simplr.service.handler.BaseServiceHandler;

public abstract class UserInfoHandler extends BaseClientHandler {
  public abstract void onUserInfoLoaded(UserInfo user);

  public UserInfoHandler(BaseServiceHandler serviceContext) {
    super(serviceContext);
  }
}
