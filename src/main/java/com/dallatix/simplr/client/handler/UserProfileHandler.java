/*
 * Callback contract for a user profile, delivered through onProfileLoaded; failures use the
 * inherited onFailure that forwards to the service handler.
 */
package com.dallatix.simplr.client.handler;

import com.dallatix.simplr.entity.UserProfile;
import com.dallatix.simplr.service.handler.BaseServiceHandler;

public abstract class UserProfileHandler extends BaseClientHandler {
  public abstract void onProfileLoaded(UserProfile profile);

  public UserProfileHandler(BaseServiceHandler serviceContext) {
    super(serviceContext);
  }
}
