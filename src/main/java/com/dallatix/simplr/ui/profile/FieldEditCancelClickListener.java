/*
 * Cancel button for the single-field editor: closes ProfileEditFieldActivity without saving and
 * without setting a result.
 */
package com.dallatix.simplr.ui.profile;

import android.view.View;

final class FieldEditCancelClickListener implements View.OnClickListener {
    final ProfileEditFieldActivity activity;

    FieldEditCancelClickListener(
            ProfileEditFieldActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.finish();
    }
}
