/*
 * Restyles the send button as the email field changes. Text in the trimmed field gives white text
 * on the base background; an empty field gives the metal background with dark blue text.
 */
package com.dallatix.simplr.ui.profile;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.dallatix.simplr.R;

final class VerifyEDUTextWatcher implements TextWatcher {

	final VerifyEDUActivity activity;
	
	VerifyEDUTextWatcher(VerifyEDUActivity activity)
    {
        this.activity = activity;
    }

	@Override
	public final void afterTextChanged(Editable s) {

	}

	@Override
	public final void beforeTextChanged(CharSequence s, int start, int count,
			int after) {

	}

	@Override
	public final void onTextChanged(CharSequence s, int start, int before,
			int count) {
		// Checks the field itself rather than the changed text, so whitespace-only input counts as
		// empty. This watcher does not change whether the button is enabled.
		if(!TextUtils.isEmpty(activity.emailInput.getText().toString().trim()))
		{			
			activity.sendButton.setBackgroundResource(R.drawable.btn_default_base);
			activity.sendButton.setTextColor(Color.WHITE);
		}
		else
		{
			activity.sendButton.setBackgroundResource(R.drawable.btn_default_metal);
			activity.sendButton.setTextColor(activity.getResources().getColor(R.color.budy_text_blue_darker));
		}
	}

}
