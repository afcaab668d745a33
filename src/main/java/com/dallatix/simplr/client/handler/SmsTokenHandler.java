/*
 * Callback contract for an SMS token, delivered through onSmsTokenReceived; failures use the
 * inherited service-forwarding onFailure.
 */
package com.dallatix.simplr.client.handler;

import com.dallatix.simplr.entity.SmsToken;
import com.dallatix.simplr.service.handler.BaseServiceHandler;

public abstract class SmsTokenHandler extends BaseClientHandler {
  public abstract void onSmsTokenReceived(SmsToken smsToken);

  public SmsTokenHandler(BaseServiceHandler serviceContext) {
    super(serviceContext);
  }
}
