package com.dallatix.simplr.ui.view;

import android.app.Activity;
import android.content.Context;
import android.widget.Button;

import com.dallatix.simplr.R;
import com.dallatix.simplr.service.handler.GetVerifyStateHandler;
import com.dallatix.simplr.service.handler.VerifyState;

/**
 * Enables the button and labels it with the name state, by its place in VerifyState: Default is
 * verify, then verifying, verified, rejected (failed); Uncommitted falls to the default (failed).
 */
final class NameVerifyCallback extends GetVerifyStateHandler {
    final Button button;
    final Context context;

    NameVerifyCallback(Activity owner, Button button, Context context) {
        super(owner);
        this.button = button;
        this.context = context;
    }

    @Override
    public final void onVerifyState(final VerifyState state) {
        button.setEnabled(true);
        String text;
        switch (state.ordinal()) {
            // Default (place 0) uses R.string.verify here, while the email card uses R.string.unverify.
            case 0:
                text = context.getString(R.string.verify);
                break;
            case 1:
                text = context.getString(R.string.verifying);
                break;
            case 2:
                text = context.getString(R.string.verify_success);
                break;
            case 3:
                text = context.getString(R.string.verify_failed);
                break;
            default:
                text = context.getString(R.string.verify_failed);
                break;
        }
        button.setText(text);
    }
}
