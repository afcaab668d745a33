/*
 * Click handler for the emotion list. The adapter item at the clicked position must be a String,
 * and it is sent through ChatActivity.sendMsg as an Emotion message.
 */
package com.dallatix.simplr.ui.chat;

import android.view.View;
import android.widget.AdapterView;

import com.dallatix.simplr.entity.chat.Msg;

final class EmotionItemClickListener implements
		AdapterView.OnItemClickListener {
	final ChatActivity activity;

	EmotionItemClickListener(ChatActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view,
			int position, long id) {
		String emotion = (String) parent.getAdapter().getItem(position);
		activity.sendMsg(Msg.Type.Emotion, emotion);
	}
}
