/*
 * Callback contract for a page of users: onUsersLoaded gets the user list plus the paging data,
 * and failures use the inherited service-forwarding onFailure.
 */
package com.dallatix.simplr.client.handler;

import com.dallatix.simplr.client.dto.PagingDto;
import com.dallatix.simplr.entity.UserInfo;
import com.dallatix.simplr.service.handler.BaseServiceHandler;

import java.util.List;

public abstract class UserInfoPageHandler extends BaseClientHandler {
  public abstract void onUsersLoaded(List<UserInfo> users, PagingDto paging);

  public UserInfoPageHandler(BaseServiceHandler serviceContext) {
    super(serviceContext);
  }
}
