/*
 * Asks the user to confirm before leaving the card verification screen. Yes closes it through
 * VerifyCardConfirmListener; no only dismisses the dialog.
 */
package com.dallatix.simplr.ui.profile;

import android.app.AlertDialog;
import android.view.View;

import com.dallatix.simplr.R;

final class VerifyCardSubmitClickListener implements View.OnClickListener {

	final VerifyCardActivity activity;

	VerifyCardSubmitClickListener(VerifyCardActivity activity)
    {
        this.activity = activity;
    }

	@Override
	public final void onClick(View view) {
	    // The dialog is not cancelable, so back or an outside tap cannot close it without an
	    // explicit choice.
	    new AlertDialog.Builder(activity)
	    .setTitle(R.string.action_confirm)
	    .setMessage(R.string.message_cancel_confirm_submit)
	    .setPositiveButton(android.R.string.yes, new VerifyCardConfirmListener(this))
	    .setIcon(android.R.drawable.ic_dialog_alert)
	    .setNegativeButton(android.R.string.no, null)
	    .setCancelable(false)
	    .show();
	}
}
