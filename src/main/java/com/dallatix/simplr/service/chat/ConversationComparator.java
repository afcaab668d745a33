/*
 * Compares two Conversation objects by timestamp, so sorting puts the most recent first.
 */
package com.dallatix.simplr.service.chat;

import com.dallatix.simplr.entity.chat.Conversation;

import java.util.Comparator;

public final class ConversationComparator implements Comparator {
  public ConversationComparator(ChatService service) {
    this.service = service;
  }

  final ChatService service;

  // newest conversation first
  @Override
  public final int compare(Object obj1, Object obj2) {
    Conversation c1 = (Conversation) obj1;
    Conversation c2 = (Conversation) obj2;
    // With timestamps 5 as c1 and 9 as c2, c2 is larger, so 1 is returned and the conversation at
    // 9 sorts ahead; equal timestamps give 0. Any object that is not a Conversation fails the
    // casts with a ClassCastException.
    return c2.getTimestamp() > c1.getTimestamp() ? 1
        : (c2.getTimestamp() < c1.getTimestamp() ? -1 : 0);
  }
}
