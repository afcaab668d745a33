/*
 * Callback contract for a single integer code, delivered through onCodeReceived; failures use the
 * inherited onFailure.
 */
package com.dallatix.simplr.client.handler;

import com.dallatix.simplr.service.handler.BaseServiceHandler;

public abstract class IntValueHandler extends BaseClientHandler {
  public abstract void onCodeReceived(int code);

  public IntValueHandler(BaseServiceHandler serviceContext) {
    super(serviceContext);
  }
}
