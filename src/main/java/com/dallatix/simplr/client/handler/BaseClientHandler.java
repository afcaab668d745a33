/*
 * Common base for request callbacks, holding an optional service handler as the failure route.
 * Unoverridden onSuccess and onProgress only log, while onFailure forwards the error to the
 * service handler when one is set and otherwise logs.
 */
package com.dallatix.simplr.client.handler;

import android.util.Log;

import com.dallatix.simplr.service.ErrorResponse;
import com.dallatix.simplr.service.handler.BaseServiceHandler;

public abstract class BaseClientHandler {

  /**
   * Stays null after the no-argument constructor, so failures are then only logged.
   */
  public BaseServiceHandler service;

  public BaseClientHandler() {
    this.service = null;
  }

  public BaseClientHandler(BaseServiceHandler serviceContext) {
    service = serviceContext;
  }

  public void onSuccess() {
    Log.e("BaseClientHandler", "onSuccess is called, but it has not been override.");
  }

  public void onProgress(long progress, long max) {
    Log.w("BaseClientHandler", "onProgress is called, but it has not been override.");
  }

  public void onFailure(ErrorResponse error) {
    if (service != null) {
      service.dispatchError(error);
    } else {
      Log.w("BaseClientHandler", "onFailure is called, but it has not been override.");
    }
  }
}
