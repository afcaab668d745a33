/*
 * On click, calls VerifyLauncher with VerifyType.CARD from ProfileEditActivity. The class holds
 * nothing but that activity reference.
 */
package com.dallatix.simplr.ui.profile;

import android.view.View;

import com.dallatix.simplr.util.VerifyLauncher;
import com.dallatix.simplr.util.VerifyType;

final class CardEditClickListener implements View.OnClickListener {
    final ProfileEditActivity profileEditActivity;

    CardEditClickListener(ProfileEditActivity profileEditActivity) {
        this.profileEditActivity = profileEditActivity;
    }

    public final void onClick(View view) {
        VerifyLauncher.launch(this.profileEditActivity, VerifyType.CARD);
    }
}
