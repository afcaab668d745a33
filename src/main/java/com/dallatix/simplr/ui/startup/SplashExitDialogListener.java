/*
 * Handler for the No button of the update dialog; the hasUpdate flag it receives is the dialog's
 * forceUpdate value.
 */
package com.dallatix.simplr.ui.startup;

import android.content.DialogInterface;
import android.widget.Toast;

import com.dallatix.simplr.R;

final class SplashExitDialogListener implements DialogInterface.OnClickListener {

    final SplashActivity activity;
    final boolean hasUpdate;
    final String title;
    final String message;
    final String url;

    SplashExitDialogListener(SplashActivity activity, boolean hasUpdate, String title, String message, String url) {
        this.activity = activity;
        this.hasUpdate = hasUpdate;
        this.title = title;
        this.message = message;
        this.url = url;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // A forced update shows a toast and reopens the same dialog, so the user cannot get past
        // it; an optional update routes on to the next screen.
        if (this.hasUpdate) {
            Toast.makeText(this.activity, activity.getString(R.string.cancel_app_update),
                           Toast.LENGTH_LONG).show();
            this.activity.showUpdateDialog(hasUpdate, title, message, url);
        } else {
            this.activity.routeToNextScreen();
        }
    }
}
