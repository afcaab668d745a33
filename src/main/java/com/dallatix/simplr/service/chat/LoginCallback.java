/*
 * Callback contract for a login attempt; the cloud exception is passed on failure.
 */
package com.dallatix.simplr.service.chat;

import com.avos.avoscloud.AVException;

public interface LoginCallback {
  void onSuccess();
  void onFailure(AVException e);
}
