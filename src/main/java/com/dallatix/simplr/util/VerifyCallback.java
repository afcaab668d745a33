/*
 * Decides what to show after the verification service reports the current user's state for one
 * verification type. VerifyLauncher creates it with the requested VerificationType. onVerifyState
 * branches first on the state code, then on that type: it opens the EDU or card screen through the
 * launcher, or shows a dialog or toast. The pending branch reads the last submission time from the
 * user's preferences to throttle repeat attempts.
 */
package com.dallatix.simplr.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.Toast;

import com.dallatix.simplr.R;
import com.dallatix.simplr.entity.UserInfo;
import com.dallatix.simplr.service.VerificationService;
import com.dallatix.simplr.service.VerificationType;
import com.dallatix.simplr.service.handler.GetVerifyStateHandler;
import com.dallatix.simplr.service.handler.VerifyState;

/**
 * Turns the server's verification state into the next screen or dialog. Codes -1 and 3 (not asked
 * yet), 2, 0 and 1 are handled; any other code does nothing.
 */
final class VerifyCallback extends GetVerifyStateHandler {

    /**
     * Supplies the context for dialogs and toasts, and the methods that open the verification
     * screens.
     */
    final VerifyLauncher outer;

    /**
     * Type code 0 leads to the EDU screen and code 1 to the card screen. Any other code opens
     * nothing.
     */
    final VerificationType type;

    VerifyCallback(final VerifyLauncher outer, Activity activity, VerificationType type) {
        super(activity);
        this.outer = outer;
        this.type = type;
    }

    @Override
    public final void onVerifyState(VerifyState state) {
        switch (state.code) {
            case -1:
            case 3:
                // verification requires complete basic info
                UserInfo ui = VerificationService.getInstance().store.userSession.getCurrentUserInfo();
                // Avatar, gender, name and nickname must all be filled. A single empty field shows
                // the dialog instead of a screen.
                boolean validUserInfo = !ui.isAvatarEmpty() && !ui.isGenderEmpty() && !ui.isNameEmpty() && !ui.isNicknameEmpty();
                if (validUserInfo) {
                    switch (type.code) {
                        case 0:
                            outer.openEduVerify(false);
                            break;
                        case 1:
                            outer.openCardVerify();
                            break;
                        default:
                            break;
                    }
                }
                else {
                    // The positive button opens BasicInfoActivity through
                    // VerifyDialogClickListener, and the negative one only closes the dialog.
                    new AlertDialog.Builder(outer.context)
                            .setTitle(R.string.verification_no_basicinfo_title)
                            .setMessage(R.string.verification_no_basicinfo_content)
                            .setPositiveButton("好的", new VerifyDialogClickListener(outer))
                            .setNegativeButton("取消", null).show();
                }
                break;
            case 2:
                // not verified yet
                switch (type.code) {
                    case 0:
                        outer.openEduVerify(false);
                        break;
                    case 1:
                        outer.openCardVerify();
                        break;
                    default:
                        break;
                }
                break;
            case 0:
                // verification pending: allow a new attempt only after 10 minutes
                if (type == VerificationType.Email) {
                    // Email uses its own stored time and passes true to the EDU screen. Times are
                    // compared in seconds: with a stored time of 1000 and now 1500, the gap of 500
                    // is under 600, so the dialog is shown.
                    boolean canReverify = System.currentTimeMillis() / 1000 - VerificationService.getInstance().store.getCurUserPrefDao()
                            .getLong("verification_service_last_verify_email_time") >= 10 * 60;
                    if (canReverify) outer.openEduVerify(true);
                    else {
                        // setCancelable(false) keeps the dialog up until its button is pressed.
                        new AlertDialog.Builder(outer.context)
                                .setTitle(outer.context.getString(R.string.verification_verifying))
                                .setMessage(outer.context.getString(R.string.verification_already_verify_email))
                                .setPositiveButton(android.R.string.yes, null)
                                .setIcon(android.R.drawable.ic_dialog_alert)
                                .setCancelable(false)
                                .show();
                    }
                    break;
                }
                // Reached for any type other than Email. It checks the name time and opens the
                // card screen when ten minutes have passed.
                boolean canReverify = System.currentTimeMillis() / 1000 - VerificationService.getInstance().store.getCurUserPrefDao()
                        .getLong("verification_service_last_verify_name_time") >= 10 * 60;
                if (canReverify) outer.openCardVerify();
                else {
                    new AlertDialog.Builder(outer.context)
                            .setTitle(outer.context.getString(R.string.verification_verifying))
                            .setMessage(outer.context.getString(R.string.verification_already_verify_email))
                            .setPositiveButton(android.R.string.yes, null)
                            .setIcon(android.R.drawable.ic_dialog_alert)
                            .setCancelable(false)
                            .show();
                }
                break;
            // Code 1 only shows a short toast, and nothing is opened.
            case 1:
                // already verified
                Toast.makeText(outer.context, "您已成功通过了这项认证", Toast.LENGTH_SHORT).show();
                break;
            default:
                break;
        }
    }
}
