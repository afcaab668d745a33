/*
 * On click, calls VerifyLauncher with VerifyType.EDU from ProfileEditActivity. It differs from the
 * card listener only in the type passed.
 */
package com.dallatix.simplr.ui.profile;

import android.view.View;

import com.dallatix.simplr.util.VerifyLauncher;
import com.dallatix.simplr.util.VerifyType;

final class EduEditClickListener implements View.OnClickListener {
    final ProfileEditActivity profileEditActivity;

    EduEditClickListener(ProfileEditActivity profileEditActivity) {
        this.profileEditActivity = profileEditActivity;
    }

    public final void onClick(View view) {
        VerifyLauncher.launch(this.profileEditActivity, VerifyType.EDU);
    }
}
