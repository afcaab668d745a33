/*
 * Splash screen that waits for an update-check event on the app event bus, then either shows an
 * update dialog or routes to the main or registration screen depending on login state.
 * startActivity is overridden to hold every launch until at least 1800 ms after startTime. After
 * that, a chain of handler runnables leaves full screen, waits 800 ms, calls the real
 * startActivity with a scale animation, and finishes the screen 1000 ms later through the static
 * callSuper proxies. The view fields, the handler and startTime are filled in by the
 * SplashActivity_ subclass when its layout is set.
 */
package com.dallatix.simplr.ui.startup;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.dallatix.simplr.R;
import com.dallatix.simplr.SimplrApplication;
import com.dallatix.simplr.service.ServiceRegistry;
import com.dallatix.simplr.ui.auth.RegInfoActivity;
import com.dallatix.simplr.ui.main.MainActivity;

/**
 * The splash screen activity implementation.
 */
public class SplashActivity extends Activity {

    /**
     * Created by the subclass in onCreate; its activity is the host the update-check callback is
     * tied to.
     */
    SplashController controller;

    ImageView logoView;

    /**
     * Must be set before startActivity is called, because every launch and each later step of the
     * transition chain is posted through it.
     */
    Handler handler;

    /**
     * Wall-clock time in ms when the layout was set; the minimum splash delay is measured from it.
     */
    long startTime;

    final void routeToNextScreen() {
        if (ServiceRegistry.getInstance().authService.isLoggedIn()) {
            MainActivity.start(this);
        } else {
            RegInfoActivity.start(this);
        }
    }

    /**
     * Static access to the real startActivity, used by SplashTransitionRunnable to get past the
     * delaying override.
     */
    static void callSuperStartActivity(SplashActivity activity, Intent intent) {
        activity.superStartActivity(intent);
    }

    /**
     * Leaves full screen mode before the transition to the next screen.
     */
    static void leaveFullScreen(SplashActivity activity) {
        // Below API 16 the window's fullscreen flag is cleared; from API 16 on, the decor view's
        // system UI flags are reset to visible.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        }
    }

    /**
     * Used by SplashFinishRunnable to close the splash screen as the last step of the transition
     * chain.
     */
    static void callSuperFinish(SplashActivity activity) {
        activity.superFinish();
    }

    /**
     * The dialog cannot be cancelled, so the user must pick a button. Yes opens the download URL.
     * No goes to SplashExitDialogListener, which receives forceUpdate as its hasUpdate flag.
     */
    void showUpdateDialog(boolean forceUpdate, String latestVersion, String description, String url) {
        new AlertDialog.Builder(this)
                .setTitle(getString(R.string.confirm_new_version_title) + latestVersion)
                .setMessage(getString(R.string.new_version_description) + description)
                .setPositiveButton(android.R.string.yes, new SplashOpenUrlListener(this, url))
                .setNegativeButton(
                        android.R.string.no,
                        new SplashExitDialogListener(
                                this,
                                forceUpdate, latestVersion, description, url))
                .setIcon(android.R.drawable.ic_dialog_dialer)
                .setCancelable(false)
                .show();
    }

    /**
     * Only an enabled event that has an update shows the dialog. A disabled event, as posted after
     * a failed check, and an enabled event without an update both route onward.
     */
    @SuppressWarnings("unused")
    public void onEvent(SplashUpdateEvent event) {
        if (event.enabled) {
            if (event.hasUpdate) {
                showUpdateDialog(event.forceUpdate,
                                 String.valueOf(event.latestVersion),
                                 event.description, event.url);
            } else {
                routeToNextScreen();
            }
        } else {
            routeToNextScreen();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registration is paired with unregister in onStop.
        SimplrApplication.getEventBus().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        SimplrApplication.getEventBus().unregister(this);
    }

    @Override
    public void startActivity(Intent intent) {
        long delay;
        // Example: if 500 ms have passed since startTime, the launch waits 1800 - 500 = 1300 ms;
        // at 1800 ms or more, it waits 0.
        if ((System.currentTimeMillis() - startTime) < 1800) {
            delay = 1800 - (System.currentTimeMillis() - startTime);
        } else {
            delay = 0;
        }

        // Use handler to delay the launch of target intent
        handler.postDelayed(new SplashIntentDelayRunnable(this, intent), delay);
    }

    /**
     * Proxy method of startActivity.
     *
     * Should only be used through callSuperStartActivity.
     */
    private void superStartActivity(Intent intent) {
        super.startActivity(intent);
    }

    /**
     * Proxy method of finish.
     *
     * Should only be used through callSuperFinish.
     */
    private void superFinish() {
        super.finish();
    }
}
