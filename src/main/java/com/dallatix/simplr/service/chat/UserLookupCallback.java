/*
 * Callback contract for resolving a user; it receives the found id or a bare failure.
 */
package com.dallatix.simplr.service.chat;

public interface UserLookupCallback {
  void onSuccess(String otherId);
  void onFailure();
}
