/*
 * The reverse of the first-tab listener: hides the message button with INVISIBLE, so it keeps its
 * layout space, and shows the follow button.
 */
package com.dallatix.simplr.ui.profile;

import android.view.View;

final class ShowSecondTabClickListener implements View.OnClickListener {
    final PersonActivity activity;

    ShowSecondTabClickListener(PersonActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        PersonActivity a = this.activity;
        a.messageButton.setVisibility(View.INVISIBLE);
        a.followButton.setVisibility(View.VISIBLE);
    }
}
