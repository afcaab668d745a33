/*
 * Progress callback: redeclaring onProgress as abstract forces subclasses to replace the base
 * logging stub, and onFinished must be implemented too.
 */
package com.dallatix.simplr.client.handler;

import com.dallatix.simplr.service.handler.BaseServiceHandler;

public abstract class ProgressHandler extends BaseClientHandler {
  @Override
  public abstract void onProgress(long current, long total);

  public abstract void onFinished();

  public ProgressHandler(BaseServiceHandler serviceContext) {
    super(serviceContext);
  }
}
