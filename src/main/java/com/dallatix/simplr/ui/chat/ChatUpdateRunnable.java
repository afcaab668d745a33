/*
 * Runnable that calls updateChat on the ChatActivity passed to its constructor, when run.
 */
package com.dallatix.simplr.ui.chat;

final class ChatUpdateRunnable implements Runnable {
	final ChatActivity activity;

	ChatUpdateRunnable(ChatActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		activity.updateChat();
	}
}
