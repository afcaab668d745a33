package com.dallatix.simplr.adapter;

/**
 * Holds only the adapter it was created for.
 */
final class SwipeListener {
    final ConversationAdapter adapter;

    SwipeListener(ConversationAdapter _adapter) {
        adapter = _adapter;
    }
}
