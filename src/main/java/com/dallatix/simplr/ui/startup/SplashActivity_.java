/*
 * Subclass that wires up the splash screen. onCreate installs a view-change notifier and the
 * controller, and setting the content view triggers onViewChanged. onViewChanged binds the logo,
 * creates the handler, records startTime, places the logo and sends the update-check request.
 * onEvent and showUpdateDialog are overridden to post to a main-looper handler, and the posted
 * runnables call the parent versions through the callSuper proxies, so both run on the main
 * thread. The check result travels through CheckUpdateCallback, UpdateInfoAdapter and
 * SplashUpdateCallback, becomes an event on the bus, and comes back here.
 */
package com.dallatix.simplr.ui.startup;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dallatix.simplr.R;
import com.dallatix.simplr.client.ApiClient;
import com.dallatix.simplr.client.ApiHolder;
import com.dallatix.simplr.client.CheckUpdateCallback;
import com.dallatix.simplr.service.SystemService;
import com.dallatix.simplr.service.UpdateInfoAdapter;
import com.dallatix.simplr.service.request.CheckUpdateRequest;
import com.loopj.android.http.RequestParams;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class SplashActivity_ extends SplashActivity implements HasViews,
        OnViewChangedListener {
    /**
     * setContentView uses this notifier to report the new view tree to onViewChanged.
     */
    private final OnViewChangedNotifier hierarchyListener =
            new OnViewChangedNotifier();

    /**
     * Bound to the main looper, so anything posted here runs on the UI thread whichever thread
     * posts it.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Returns a builder for intents that target this subclass.
     */
    public static SplashIntentBuilder intentBuilder(Context context) {
        return new SplashIntentBuilder(context);
    }

    /**
     * Used by SplashEventRunnable to reach the parent onEvent past the reposting override.
     */
    static void callSuperOnEvent(SplashActivity_ activity, SplashUpdateEvent event) {
        activity.superOnEvent(event);
    }

    /**
     * Used by SplashUpdateRunnable to reach the parent showUpdateDialog past the reposting
     * override.
     */
    static void callSuperShowUpdateDialog(SplashActivity_ activity, boolean forceUpdate,
            String latestVersion, String description, String url) {
        activity.superShowUpdateDialog(forceUpdate, latestVersion, description, url);
    }

    /**
     * Proxy method of onEvent.
     *
     * Should only be used through callSuperOnEvent.
     */
    private void superOnEvent(SplashUpdateEvent event) {
        super.onEvent(event);
    }

    /**
     * Proxy method of showUpdateDialog.
     *
     * Should only be used through callSuperShowUpdateDialog.
     *
     * @param forceUpdate Whether an update should be forced
     * @param latestVersion Latest version as numeric string
     * @param description Update description
     * @param url Download url
     */
    private void superShowUpdateDialog(boolean forceUpdate, String latestVersion,
            String description, String url) {
        super.showUpdateDialog(forceUpdate, latestVersion, description, url);
    }

    @Override
    public View findViewById(int id) {
        return super.findViewById(id);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Runs from setContentView at the end of onCreate, so the controller already exists when
        // the update callback is built below.
        logoView = ((ImageView) hasViews.findViewById(R.id.logo_image));
        // A Handler built without arguments binds to the calling thread's looper, which here is
        // the UI thread.
        handler = new Handler();
        startTime = System.currentTimeMillis();

        // Layout logo position
        DisplayMetrics dm = this.getResources().getDisplayMetrics();
        ViewGroup.MarginLayoutParams layoutParams =
                (ViewGroup.MarginLayoutParams) logoView.getLayoutParams();
        // Example: with a 2000-pixel-tall display and a 200-pixel logo, the bottom margin is (2000
        // - 200) * 0.6 = 1080. If the logo has not been laid out yet, its height is 0 and the
        // margin is 0.6 of the display height.
        int margin = (int) ((dm.heightPixels - logoView.getHeight()) * 0.6);
        layoutParams.setMargins(0, 0, 0, margin);
        logoView.requestLayout();

        // Check for updates
        SystemService systemService = SystemService.getInstance();
        // The controller's activity is this screen, as set in onCreate.
        SplashUpdateCallback callback = new SplashUpdateCallback(controller, controller.activity);
        CheckUpdateRequest request = new CheckUpdateRequest();
        Context context = systemService.registry.context;
        PackageManager packageManager = context.getPackageManager();
        PackageInfo packageInfo;
        try {
            packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // If the package info cannot be read, the method returns without sending the request,
            // so this path posts no update event.
            return;
        }
        request.channel = 5;
        request.version = packageInfo.versionCode;
        // For example, a release string of 4.4 gives "Android 4.4".
        request.os = "Android " + Build.VERSION.RELEASE;
        request.device = Build.MODEL;
        ApiHolder apiHolder = systemService.apiClient;
        UpdateInfoAdapter adapter = new UpdateInfoAdapter(systemService, callback);
        ApiClient client = apiHolder.client;
        RequestParams params = new RequestParams();
        params.put("channel", request.channel);
        params.put("version", request.version);
        params.put("os", request.os);
        params.put("device", request.device);
        client.get("/activity/startup.json", params, new CheckUpdateCallback(apiHolder, adapter));
    }

    @Override
    public void showUpdateDialog(final boolean forceUpdate, final String latestVersion,
            final String description, final String url) {
        // SplashExitDialogListener also calls this method to reopen the dialog, so that call is
        // reposted as well. SplashUpdateRunnable then calls the parent version, which builds the
        // dialog.
        mainHandler.post(new SplashUpdateRunnable(this, forceUpdate, latestVersion, description, url));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // registerOnViewChangedListener adds to whichever notifier is current, so
        // hierarchyListener is made current first. The previous notifier is restored after
        // super.onCreate.
        OnViewChangedNotifier previousNotifier =
                OnViewChangedNotifier.replaceNotifier(this.hierarchyListener);
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
        // Must exist before setContentView below, because onViewChanged reads it.
        controller = new SplashControllerImpl(this);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Goes through the overridden setContentView, which triggers onViewChanged.
        setContentView(R.layout.activity_splash);
    }

    @Override
    public void onEvent(final SplashUpdateEvent event) {
        // Whatever thread delivers the event, the parent handler runs on the UI thread, and that
        // handler shows dialogs and starts activities.
        mainHandler.post(new SplashEventRunnable(this, event));
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Every setContentView variant notifies, so each call triggers onViewChanged again and
        // resets handler and startTime.
        this.hierarchyListener.notifyViewChanged((HasViews) this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        this.hierarchyListener.notifyViewChanged((HasViews) this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        this.hierarchyListener.notifyViewChanged((HasViews) this);
    }
}
