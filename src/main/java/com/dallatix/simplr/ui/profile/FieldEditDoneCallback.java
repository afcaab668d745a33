/*
 * On a successful profile update from the single-field editor, shows the saved toast, returns the
 * edited text to the caller with result code 100, then closes the editor.
 */
package com.dallatix.simplr.ui.profile;

import android.app.Activity;
import android.content.Intent;

import com.dallatix.simplr.service.handler.UpdateUserProfileHandler;

final class FieldEditDoneCallback extends UpdateUserProfileHandler {
    final ProfileEditFieldActivity activity;

    FieldEditDoneCallback(
            ProfileEditFieldActivity activity,
            Activity hostActivity)
    {
        super(hostActivity);
        this.activity = activity;
    }

    @Override
    public final void onUserProfileUpdated() {
        ProfileEditFieldActivity.showSavedToast(this.activity);

        Intent intent = new Intent();
        // The extra carries the input as typed, not the trimmed value that
        // FieldEditSaveClickListener compared.
        intent.putExtra("com.dallatix.simplr.EXTRA_UPDATE_CONTENT",
                this.activity.inputField.getText().toString());
        this.activity.setResult(100, intent);
        this.activity.finish();
    }
}
