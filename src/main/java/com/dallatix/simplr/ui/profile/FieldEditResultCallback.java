/*
 * Same result path as FieldEditDoneCallback, but run by a successful user-info update rather than
 * a profile update: saved toast, edited text returned under result code 100, editor closed.
 */
package com.dallatix.simplr.ui.profile;

import android.app.Activity;
import android.content.Intent;

import com.dallatix.simplr.service.handler.UpdateUserInfoHandler;

final class FieldEditResultCallback extends UpdateUserInfoHandler {
    final ProfileEditFieldActivity activity;

    FieldEditResultCallback(
            ProfileEditFieldActivity activity,
            Activity hostActivity)
    {
        super(hostActivity);
        this.activity = activity;
    }

    @Override
    public final void onUserInfoUpdated() {
        ProfileEditFieldActivity.showSavedToast(this.activity);

        Intent intent = new Intent();
        intent.putExtra("com.dallatix.simplr.EXTRA_UPDATE_CONTENT",
                this.activity.inputField.getText().toString());
        // setResult must come before finish so the caller receives code 100 and the extra.
        this.activity.setResult(100, intent);
        this.activity.finish();
    }
}
