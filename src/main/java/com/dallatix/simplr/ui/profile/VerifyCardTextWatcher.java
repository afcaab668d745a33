/*
 * Switches the submit button between a ready look and a waiting look as the number field changes,
 * and keeps isSubmitting in step with that look.
 */
package com.dallatix.simplr.ui.profile;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;

import com.dallatix.simplr.R;

final class VerifyCardTextWatcher implements TextWatcher {

	final VerifyCardActivity activity;
	
	VerifyCardTextWatcher(VerifyCardActivity activity)
    {
        this.activity = activity;
    }

	@Override
	public final void afterTextChanged(Editable s) {}

	@Override
	public final void beforeTextChanged(CharSequence s, int start, int count,
			int after) {}

	@Override
	public final void onTextChanged(CharSequence s, int start, int before,
			int count) {
		// Reads numberInput rather than the changed text and trims it, so a field holding only
		// spaces counts as empty and leaves isSubmitting false.
		if(!activity.numberInput.getText().toString().trim().equals(""))
		{			
			activity.submitButton.setBackgroundResource(R.drawable.btn_default_base);
			activity.submitButton.setTextColor(Color.WHITE);
			activity.submitButton.setText("拍摄并上传校园卡");
			// VerifyCardPreviewClickListener checks isSubmitting before it opens the preview.
			activity.isSubmitting = true;
		}
		else
		{
			activity.submitButton.setBackgroundResource(R.drawable.btn_default_metal);
			activity.submitButton.setTextColor(activity.getResources().getColor(R.color.budy_text_blue_darker));
			activity.submitButton.setText("请先输入学号");
			activity.isSubmitting = false;
		}
	}
}
