/*
 * Callback contract for the result of a chat login or reconnect; no details are passed on failure.
 */
package com.dallatix.simplr.service.chat;

public interface ConnectListener {
  void onSuccess();
  void onFailure();
}
