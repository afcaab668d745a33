/*
 * Turns the result of a user query into a UserLookupCallback result for the requested peer id.
 */
package com.dallatix.simplr.service.chat;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.AVUser;
import com.avos.avoscloud.FindCallback;

import java.util.List;

final class FindUserCallback extends FindCallback<AVUser> {
  FindUserCallback(ChatManager manager, String peerId, UserLookupCallback callback) {
    this.owner = manager;
    this.requestedId = peerId;
    this.callback = callback;
  }

  final ChatManager owner;
  final String requestedId;
  final UserLookupCallback callback;

  @Override
  public final void done(List<AVUser> list, AVException e) {
    // Exactly one match is required; an error, a null list, no user or several users all count as
    // failure.
    if (e != null || list == null || list.size() != 1) {
      callback.onFailure();
    } else {
      String otherId = list.get(0).getUsername();
      // The found user name is stored against the requested peer id in the manager's local store
      // before the caller is told.
      owner.localStore.putPeerId(otherId, requestedId);
      callback.onSuccess(otherId);
    }
  }
}
