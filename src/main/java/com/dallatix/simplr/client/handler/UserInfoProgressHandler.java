/*
 * User-info callback that also requires progress handling: onProgress is redeclared as abstract to
 * replace the base logging stub, and onUserInfoLoaded delivers the result.
 */
package com.dallatix.simplr.client.handler;

import com.dallatix.simplr.entity.UserInfo;
import com.dallatix.simplr.service.handler.BaseServiceHandler;

public abstract class UserInfoProgressHandler extends BaseClientHandler {
  @Override
  public abstract void onProgress(long current, long total);

  public abstract void onUserInfoLoaded(UserInfo user);

  public UserInfoProgressHandler(BaseServiceHandler serviceContext) {
    super(serviceContext);
  }
}
