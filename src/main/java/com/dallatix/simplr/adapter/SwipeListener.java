/*
 * Swipe listener tied to a ConversationAdapter; it overrides no callbacks and keeps
 * SimpleSwipeListener's unchanged.
 */
package com.dallatix.simplr.adapter;

import com.daimajia.swipe.SimpleSwipeListener;

final class SwipeListener extends SimpleSwipeListener {
    final ConversationAdapter adapter;

    SwipeListener(ConversationAdapter _adapter) {
        adapter = _adapter;
    }
}
