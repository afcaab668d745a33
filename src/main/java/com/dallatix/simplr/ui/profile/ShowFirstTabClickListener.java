/*
 * Switches the person screen's action buttons: shows the message button and makes the follow
 * button invisible, so it still keeps its space in the layout.
 */
package com.dallatix.simplr.ui.profile;

import android.view.View;

final class ShowFirstTabClickListener implements View.OnClickListener {
    final PersonActivity activity;

    ShowFirstTabClickListener(PersonActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        PersonActivity a = this.activity;
        a.messageButton.setVisibility(View.VISIBLE);
        a.followButton.setVisibility(View.INVISIBLE);
    }
}
