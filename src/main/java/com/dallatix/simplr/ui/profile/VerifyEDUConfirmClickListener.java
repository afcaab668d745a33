/*
 * Shows a confirmation before leaving email verification. Yes finishes the activity through
 * VerifyEDUConfirmDialogListener; no only dismisses the dialog.
 */
package com.dallatix.simplr.ui.profile;

import android.app.AlertDialog;
import android.view.View;

import com.dallatix.simplr.R;

final class VerifyEDUConfirmClickListener implements View.OnClickListener {

	final VerifyEDUActivity activity;

	VerifyEDUConfirmClickListener(VerifyEDUActivity activity)
    {
        this.activity = activity;
    }

	@Override
	public final void onClick(View view) {
	    // The dialog is not cancelable, so it needs an explicit yes or no.
	    new AlertDialog.Builder(activity)
	    .setTitle(R.string.action_confirm)
	    .setMessage(R.string.message_cancel_confirm_verify_edu)
	    .setPositiveButton(android.R.string.yes, new VerifyEDUConfirmDialogListener(this))
	    .setIcon(android.R.drawable.ic_dialog_alert)
	    .setNegativeButton(android.R.string.no, null)
	    .setCancelable(false)
	    .show();
	}
}
