/*
 * Runnable that calls refreshChat on the ChatActivity passed to its constructor, when run.
 */
package com.dallatix.simplr.ui.chat;

final class ChatRefreshRunnable implements Runnable {
	final ChatActivity activity;

	@Override
	public final void run() {
		activity.refreshChat();
	}

	ChatRefreshRunnable(ChatActivity activity) {
		this.activity = activity;
	}
}
