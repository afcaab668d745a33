/*
 * Callback contract for login: onLoggedIn receives both the auth token and the user info, and
 * failures go through the inherited onFailure.
 */
package com.dallatix.simplr.client.handler;

import com.dallatix.simplr.entity.AuthToken;
import com.dallatix.simplr.entity.UserInfo;
import com.dallatix.simplr.service.handler.BaseServiceHandler;

public abstract class LoginHandler extends BaseClientHandler {

  public abstract void onLoggedIn(AuthToken authToken, UserInfo userInfo);

  public LoginHandler(BaseServiceHandler serviceContext) {
    super(serviceContext);
  }
}
