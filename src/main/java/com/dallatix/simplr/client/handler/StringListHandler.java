/*
 * Callback contract for a plain string list, delivered through onStringsLoaded; failures use the
 * inherited service-forwarding onFailure.
 */
package com.dallatix.simplr.client.handler;

import com.dallatix.simplr.service.handler.BaseServiceHandler;

import java.util.List;

public abstract class StringListHandler extends BaseClientHandler {
  public abstract void onStringsLoaded(List<String> strings);

  public StringListHandler(BaseServiceHandler serviceContext) {
    super(serviceContext);
  }
}
