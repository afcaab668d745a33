/*
 * Runnable that calls syncChat on the ChatActivity passed to its constructor, when run.
 */
package com.dallatix.simplr.ui.chat;

final class ChatSyncRunnable implements Runnable {
	final ChatActivity activity;

	@Override
	public final void run() {
		activity.syncChat();
	}

	ChatSyncRunnable(ChatActivity activity) {
		this.activity = activity;
	}
}
