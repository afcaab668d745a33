package com.dallatix.simplr.ui.auth;

import android.content.Intent;
import android.view.View;

/**
 * The type Forget click listener.
 */
final class ForgetClickListener implements android.view.View.OnClickListener {

    final LoginActivity activity;

    /**
     * Instantiates a new Forget click listener.
     *
     * @param loginactivity the loginactivity
     */
    ForgetClickListener(LoginActivity loginactivity) {
        activity = loginactivity;
    }

    @Override
    public final void onClick(View view) {
        // Starts at step 0, phone entry. Unlike registration, login stays open underneath.
        Intent intent = new Intent(activity, ForgetActivity.class);
        intent.putExtra("com.dallatix.simplr.EXTRA_FRAGMENT_ID", 0);
        activity.startActivity(intent);
    }
}
