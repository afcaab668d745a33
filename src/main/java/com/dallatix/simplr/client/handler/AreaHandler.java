/*
 * Callback contract for loading areas: subclasses receive the list in onAreasLoaded, and failures
 * follow the inherited service-forwarding onFailure.
 */
package com.dallatix.simplr.client.handler;

import com.dallatix.simplr.entity.Area;
import com.dallatix.simplr.service.handler.BaseServiceHandler;

import java.util.List;

public abstract class AreaHandler extends BaseClientHandler {
  public abstract void onAreasLoaded(List<Area> areas);

  public AreaHandler(BaseServiceHandler serviceContext) {
    super(serviceContext);
  }
}
