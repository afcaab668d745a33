/*
 * Callback contract for one friend entry: onFriendLoaded gets the friend record with its user
 * info, and failures use the inherited service-forwarding onFailure.
 */
package com.dallatix.simplr.client.handler;

import com.dallatix.simplr.entity.UserFriend;
import com.dallatix.simplr.entity.UserInfo;
import com.dallatix.simplr.service.handler.BaseServiceHandler;

public abstract class UserFriendHandler extends BaseClientHandler {
  public abstract void onFriendLoaded(UserFriend friend, UserInfo user);

  public UserFriendHandler(BaseServiceHandler serviceContext) {
    super(serviceContext);
  }
}
