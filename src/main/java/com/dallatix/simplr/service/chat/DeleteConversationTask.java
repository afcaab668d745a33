/*
 * Background task that removes a conversation's messages and then its conversation record from
 * local storage, off the UI thread. It returns null, so onPostExecute receives nothing to act on.
 */
package com.dallatix.simplr.service.chat;

import android.os.AsyncTask;

import com.dallatix.simplr.entity.chat.Conversation;

public final class DeleteConversationTask extends AsyncTask {
  public DeleteConversationTask(ChatService service, Conversation conv) {
    this.service = service;
    this.conversation = conv;
  }

  final ChatService service;
  final Conversation conversation;

  @Override
  protected final Object doInBackground(Object[] objs) {
    service.msgStore.deleteByConvId(conversation.getId());
    service.conversationStore.deleteConversation(conversation.getId());
    return null;
  }
}
