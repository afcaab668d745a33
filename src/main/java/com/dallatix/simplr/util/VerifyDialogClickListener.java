/*
 * Dialog button handler that opens BasicInfoActivity, passing the launcher's VerifyType value as
 * an extra (0 for EDU, 1 for CARD).
 */
package com.dallatix.simplr.util;

import android.content.DialogInterface;
import android.content.Intent;

import com.dallatix.simplr.ui.profile.BasicInfoActivity;

final class VerifyDialogClickListener implements DialogInterface.OnClickListener {

    final VerifyLauncher outer;

    VerifyDialogClickListener(final VerifyLauncher outer) {
        this.outer = outer;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(outer.context, BasicInfoActivity.class);
        intent.putExtra("com.dallatix.simplr.EXTRA_VERIFY_TYPE", outer.type.value);
        outer.context.startActivity(intent);
    }
}
