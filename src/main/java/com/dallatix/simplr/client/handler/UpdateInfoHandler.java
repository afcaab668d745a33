/*
 * Callback contract for update information, delivered through onUpdateAvailable; failures use the
 * inherited service-forwarding onFailure.
 */
package com.dallatix.simplr.client.handler;

import com.dallatix.simplr.entity.UpdateInfo;
import com.dallatix.simplr.service.handler.BaseServiceHandler;

public abstract class UpdateInfoHandler extends BaseClientHandler {
  public abstract void onUpdateAvailable(UpdateInfo updateInfo);

  public UpdateInfoHandler(BaseServiceHandler serviceContext) {
    super(serviceContext);
  }
}
