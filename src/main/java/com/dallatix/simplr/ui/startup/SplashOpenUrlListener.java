/*
 * Handler for the Yes button of the update dialog. It opens the update URL in a viewing app
 * through the delaying startActivity override, then finishes the splash screen.
 */
package com.dallatix.simplr.ui.startup;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

final class SplashOpenUrlListener implements DialogInterface.OnClickListener {

    final SplashActivity activity;
    final String url;

    SplashOpenUrlListener(SplashActivity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        this.activity.finish();
    }
}
