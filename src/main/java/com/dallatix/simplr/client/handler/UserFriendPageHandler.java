/*
 * Callback contract for a page of friends: onFriendsLoaded gets the friend records, a separate
 * list of user info and the paging data, and errors use the inherited service-forwarding
 * onFailure.
 */
package com.dallatix.simplr.client.handler;

import com.dallatix.simplr.client.dto.PagingDto;
import com.dallatix.simplr.entity.UserFriend;
import com.dallatix.simplr.entity.UserInfo;
import com.dallatix.simplr.service.handler.BaseServiceHandler;

import java.util.List;

public abstract class UserFriendPageHandler extends BaseClientHandler {
  public abstract void onFriendsLoaded(List<UserFriend> friends, List<UserInfo> users, PagingDto paging);

  public UserFriendPageHandler(BaseServiceHandler serviceContext) {
    super(serviceContext);
  }
}
