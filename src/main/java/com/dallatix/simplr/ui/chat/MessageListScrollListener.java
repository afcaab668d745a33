/*
 * Scroll listener for the chat list. It tracks the first visible row in activity.loadOffset, and
 * when the list settles at the top it grows activity.pageSize and reloads from the database;
 * PauseOnScrollListener still manages image loading.
 */
package com.dallatix.simplr.ui.chat;

import android.widget.AbsListView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.PauseOnScrollListener;

final class MessageListScrollListener extends PauseOnScrollListener {
	final ChatActivity activity;
	private long lastLoadTime = 0;

	MessageListScrollListener(ChatActivity activity, ImageLoader dImageLoader) {
		// With false, true, image loading continues while dragging and pauses during flings.
		super(dImageLoader, false, true);
		this.activity = activity;
	}

	@Override
	public final void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		activity.loadOffset = firstVisibleItem;
		super.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
	}

	/** Loads older messages when the list comes to rest at the top */
	@Override
	public final void onScrollStateChanged(AbsListView view, int scrollState) {
		if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE
				&& activity.loadOffset == 0) {
			long now = System.currentTimeMillis() / 1000;
			// Seconds are whole, so settling at 100 and then 101 is skipped, while 102 loads.
			if (now - lastLoadTime > 1) {
				lastLoadTime = now;
				// Grows only on a full page: 20 rows at pageSize 20 gives 40. Fewer rows leave it
				// unchanged.
				if (activity.pageSize == activity.messageAdapter.getCount()) {
					activity.pageSize += 20;
					activity.fillMsgFromDb();
				}
				new StringBuilder("msgSize: ").append(activity.pageSize);
			}
		}
		super.onScrollStateChanged(view, scrollState);
	}
}
