/*
 * Callback contract for a step that either succeeds or fails, with no data passed.
 */
package com.dallatix.simplr.service.chat;

public interface ServiceCallback {
  void onSuccess();
  void onFailure();
}
