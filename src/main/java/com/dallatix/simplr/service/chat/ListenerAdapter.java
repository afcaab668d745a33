/*
 * Adapts a ServiceCallback into the ConnectListener that login expects; a null listener turns both
 * calls into no-ops.
 */
package com.dallatix.simplr.service.chat;

final class ListenerAdapter implements ConnectListener {
  ListenerAdapter(ChatService service, ServiceCallback listener) {
    this.service = service;
    this.listener = listener;
  }

  final ChatService service;
  final ServiceCallback listener;

  @Override
  public final void onSuccess() {
    if (listener != null) listener.onSuccess();
  }

  @Override
  public final void onFailure() {
    if (listener != null) listener.onFailure();
  }
}
