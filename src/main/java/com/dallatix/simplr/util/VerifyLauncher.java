/*
 * Starts a verification flow from a UI context. launch ignores calls within one second of the
 * previous one, maps EDU to email verification and CARD to name verification, and asks
 * VerificationService for the current state. VerifyCallback then calls back into openEduVerify or
 * openCardVerify, and VerifyDialogClickListener reads type and context.
 */
package com.dallatix.simplr.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.dallatix.simplr.service.VerificationService;
import com.dallatix.simplr.service.VerificationType;
import com.dallatix.simplr.ui.profile.VerifyCardActivity;
import com.dallatix.simplr.ui.profile.VerifyEDUActivity;

public final class VerifyLauncher {

    VerifyType type;

    Context context;

    /**
     * Shared by all launches, so a second launch of any type within 1000 ms is dropped. For
     * example, of launches at 0 and 800 ms, only the first runs.
     */
    private static volatile long lastLaunchTime = 0;

    private VerifyLauncher(Context context, VerifyType type) {
        this.context = context;
        this.type = type;
    }

    public static void launch(Context context, VerifyType type) {
        // avoid rapid clicks
        if (System.currentTimeMillis() - lastLaunchTime < 1000) return;
        // Stored before the switch, so every accepted call restarts the one-second window.
        lastLaunchTime = System.currentTimeMillis();

        switch (type) {
            case EDU:
                VerifyLauncher v = new VerifyLauncher(context, type);
                v.startVerification(VerificationType.Email);
                break;
            case CARD:
                VerifyLauncher v1 = new VerifyLauncher(context, type);
                v1.startVerification(VerificationType.Name);
                break;
            default:
                break;
        }
    }

    private void startVerification(VerificationType verificationType) {
        VerificationService vs = VerificationService.getInstance();
        // context must be an Activity, since the cast throws otherwise.
        vs.requestVerificationState(verificationType, new VerifyCallback(this, (Activity)context, verificationType));
    }

    void openEduVerify(boolean filledBefore) {
        Intent intent = new Intent(context, VerifyEDUActivity.class);
        // VerifyCallback passes true only when a pending email attempt may be retried.
        intent.putExtra("com.dallatix.simplr.EXTRA_FILLED_BEFORE", filledBefore);
        context.startActivity(intent);
    }

    final void openCardVerify() {
        Intent intent = new Intent(context, VerifyCardActivity.class);
        context.startActivity(intent);
    }
}
