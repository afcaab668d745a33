/*
 * Callback contract that delivers a string list together with its key through onKeyedListLoaded;
 * failures use the inherited onFailure.
 */
package com.dallatix.simplr.client.handler;

import com.dallatix.simplr.service.handler.BaseServiceHandler;

import java.util.List;

public abstract class KeyedStringListHandler extends BaseClientHandler {
  public abstract void onKeyedListLoaded(String k, List<String> v);

  public KeyedStringListHandler(BaseServiceHandler serviceContext) {
    super(serviceContext);
  }
}
