/*
 * Dialog click handler for one message. Choosing the first item, index 0, copies the message's
 * content to the clipboard through ViewUtil under a fixed label; other items do nothing.
 */
package com.dallatix.simplr.ui.chat;

import android.content.DialogInterface;

import com.dallatix.simplr.entity.chat.Msg;
import com.dallatix.simplr.util.ViewUtil;

final class CopyMessageClickListener implements DialogInterface.OnClickListener {
	final ChatActivity activity;
	final Msg msg;

	CopyMessageClickListener(ChatActivity activity, Msg msg) {
		this.activity = activity;
		this.msg = msg;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		if (which == 0) {
			ViewUtil.copyToClipboard(activity,
					"com.dallatix.simplr.ui.chat.ChatActivity.COPY_LABEL",
					msg.getContent());
		}
	}
}
