/*
 * Result handler for the basic-info save request. On success it shows a short toast and, depending
 * on how the screen was opened, moves on to a verification screen.
 */
package com.dallatix.simplr.ui.profile;

import android.app.Activity;
import android.widget.Toast;

import com.dallatix.simplr.service.handler.UpdateUserInfoHandler;

final class BasicInfoSaveCallback extends UpdateUserInfoHandler {

    final BasicInfoSaveClickListener clickListener;

    BasicInfoSaveCallback(BasicInfoSaveClickListener clickListener, Activity context) {
        super(context);
        this.clickListener = clickListener;
    }

    @Override
    public final void onUserInfoUpdated() {
        Toast.makeText(this.clickListener.activity, "保存成功", Toast.LENGTH_SHORT).show();
        // EXTRA_VERIFY_TYPE 0 opens VerifyEDUActivity and 1 opens VerifyCardActivity. When the
        // extra is missing, the default -1 leaves the user on this screen.
        switch (this.clickListener.activity.getIntent()
                .getIntExtra("com.dallatix.simplr.EXTRA_VERIFY_TYPE", -1)) {
            case 0:
                this.clickListener.activity.startActivityAndFinish(VerifyEDUActivity.class);
                break;
            case 1:
                this.clickListener.activity.startActivityAndFinish(VerifyCardActivity.class);
                break;
            default:
                break;
        }
    }
}
