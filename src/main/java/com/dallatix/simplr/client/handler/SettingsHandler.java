/*
 * Callback contract for settings, delivered as one object to onSettingsLoaded; failures use the
 * inherited service-forwarding onFailure.
 */
package com.dallatix.simplr.client.handler;

import com.dallatix.simplr.entity.Settings;
import com.dallatix.simplr.service.handler.BaseServiceHandler;

public abstract class SettingsHandler extends BaseClientHandler {
  public abstract void onSettingsLoaded(Settings settings);

  public SettingsHandler(BaseServiceHandler serviceContext) {
    super(serviceContext);
  }
}
