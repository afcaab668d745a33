/*
 * Click handler on the About screen that opens this app's store page through a market URI built
 * from its package name.
 */
package com.dallatix.simplr.ui.setting;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

final class RateAppClickListener implements View.OnClickListener {

    final AboutActivity activity;

    RateAppClickListener(AboutActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Uri uri = Uri.parse("market://details?id=" + activity.getPackageName());
        Intent goMarket = new Intent(Intent.ACTION_VIEW, uri);
        // NEW_TASK starts the store app in its own task rather than inside the About screen's
        // task.
        goMarket.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            activity.startActivity(goMarket);
        } catch (ActivityNotFoundException ignored) {
            // No app on this device handles the market scheme.
        }
    }
}
