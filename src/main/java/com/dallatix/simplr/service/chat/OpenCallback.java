/*
 * Callback contract with a success call and a failure call that carries the AVException.
 */
package com.dallatix.simplr.service.chat;

import com.avos.avoscloud.AVException;

public interface OpenCallback {
  public void onSuccess();

  public void onFailure(AVException e);
}
