package com.dallatix.simplr.ui.auth;

import android.content.Intent;
import android.view.View;

/**
 * The type Campus click listener.
 */
final class CampusClickListener implements View.OnClickListener {

    final RegInfoActivity activity;

    /**
     * Instantiates a new Campus click listener.
     *
     * @param regInfoActivity the reg info activity
     */
    CampusClickListener(RegInfoActivity regInfoActivity) {
        activity = regInfoActivity;
    }

    @Override
    public final void onClick(View view) {
        // Always opens the campus step without data, so RegSelectActivity creates an empty bundle.
        Intent intent = new Intent(this.activity, RegSelectActivity.class);
        intent.putExtra("com.dallatix.simplr.EXTRA_FRAGMENT_ID", 0);
        activity.startActivity(intent);
    }
}
