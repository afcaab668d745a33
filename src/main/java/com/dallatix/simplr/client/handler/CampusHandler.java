/*
 * Callback contract for loading campuses: subclasses receive the list in onCampusesLoaded, and
 * failures go to the inherited onFailure, which forwards to the service handler.
 */
package com.dallatix.simplr.client.handler;

import com.dallatix.simplr.entity.Campus;
import com.dallatix.simplr.service.handler.BaseServiceHandler;

import java.util.List;

public abstract class CampusHandler extends BaseClientHandler {
  public abstract void onCampusesLoaded(List<Campus> campuses);

  public CampusHandler(BaseServiceHandler serviceContext) {
    super(serviceContext);
  }
}
