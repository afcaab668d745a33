/*
 * Chat input watcher whose only work is done in onTextChanged.
 */
package com.dallatix.simplr.ui.chat;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

/**
 * Switches the input buttons whenever the input text changes
 */
final class InputTextWatcher implements TextWatcher {
	final ChatActivity activity;

	InputTextWatcher(ChatActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void beforeTextChanged(CharSequence s, int start, int count,
			int after) {

	}

	@Override
	public final void afterTextChanged(Editable text) {

	}

	@Override
	public final void onTextChanged(CharSequence s, int start, int before,
			int count) {
		// Reads the text through activity.inputBox, not the s argument. The emotion button comes
		// back only when that text is empty and the send button is currently shown.
		if (TextUtils.isEmpty(activity.inputBox.getText().toString())
				&& activity.isSendButtonShown()) {
			activity.showEmotionButton();
		} else {
			activity.showSendButton();
		}
	}
}
