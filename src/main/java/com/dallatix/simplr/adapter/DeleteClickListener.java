/*
 * Handles a delete tap on a conversation row. It starts a DeleteConversationTask for the
 * conversation at the captured position, removes that conversation from the adapter's list right
 * away and refreshes the list.
 */
package com.dallatix.simplr.adapter;

import android.view.View;

import com.dallatix.simplr.entity.chat.Conversation;
import com.dallatix.simplr.service.ServiceRegistry;
import com.dallatix.simplr.service.chat.ChatService;
import com.dallatix.simplr.service.chat.DeleteConversationTask;

final class DeleteClickListener implements View.OnClickListener {
    final ConversationAdapter adapter;
    /**
     * Captured when the row is bound; the item is looked up by this position at click time.
     */
    final int position;

    DeleteClickListener(ConversationAdapter _adapter, int _position) {
        adapter = _adapter;
        position = _position;
    }

    @Override
    public final void onClick(View v) {
        Conversation conv = (Conversation) adapter.getItem(position);

        ChatService chatService = ServiceRegistry.getInstance().chatService;
        if (conv != null) {
            new DeleteConversationTask(chatService, conv).execute();
        }

        // Removal and refresh happen right away, without waiting for the delete task.
        adapter.getItems().remove(conv);
        adapter.notifyDataSetChanged();
    }
}
