/*
 * Reply handler for sending the verification email. Success shows a toast and closes the screen.
 * An invalid address is marked on the input, and not-found or send failures only show a toast.
 */
package com.dallatix.simplr.ui.profile;

import android.app.Activity;
import android.widget.Toast;

import com.dallatix.simplr.R;
import com.dallatix.simplr.service.handler.VerifyEmailHandler;

final class VerifyEDUCallback extends VerifyEmailHandler {

    final VerifyEDUActivity activity;

    VerifyEDUCallback(VerifyEDUActivity activity, Activity context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public final void onEmailVerified() {
        Toast.makeText(this.activity, this.activity.getString(R.string.message_verify_email_ok),
                Toast.LENGTH_SHORT).show();
        this.activity.finish();
    }

    @Override
    public final void onEmailInvalid() {
        // The error appears on the field and focus moves there, while the screen stays open for a
        // corrected address.
        this.activity.emailInput.setError(this.activity.getString(R.string.error_email_invalid));
        this.activity.emailInput.requestFocus();
    }

    @Override
    public final void onEmailNotFound() {
        Toast.makeText(this.activity, this.activity.getString(R.string.error_no_match),
                Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onEmailSendFailed() {
        Toast.makeText(this.activity, this.activity.getString(R.string.error_upload_reject),
                Toast.LENGTH_SHORT).show();
    }
}
