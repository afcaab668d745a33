/*
 * Android service that owns the app's background timers and exposes them through a LocalBinder.
 * The static starters act only through connectors that bind. An instance builds its binder in
 * onCreate, returns it from onBind, and has it stop everything in onDestroy. The Timer fields and
 * the TaskHandler are package-visible, so other code in this package can set and cancel them.
 */
package com.dallatix.simplr.service;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;

import java.util.Timer;

public class BackService extends Service {

    /**
     * Each static starter only builds a connector and calls bind(). None of them touches a
     * service instance.
     */
    public static void startPing() {
        new PingConnector().bind();
    }

    public static void startInstallationSave() {
        new InstallationConnector().bind();
    }

    public static void startInterviewSync() {
        new QuestionsConnector().bind();
    }

    public static void startTokenRefresh() {
        new RefreshTokenConnector().bind();
    }

    public static void stopAllTimers() {
        new StopAllConnector().bind();
    }

    public static void stopPing() {
        new StopPingConnector().bind();
    }

    /**
     * Built during field initialization with this service, before onCreate runs.
     */
    public Handler handler = new TaskHandler(this);

    private LocalBinder binder;

    ServiceRegistry app;

    Timer cleanupTimer;
    Timer syncTimer;
    Timer refreshTimer;
    Timer pollTimer;
    Timer retryTimer;
    Timer heartbeatTimer;

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onDestroy() {
        // The binder stops its work before the base class tears the service down.
        binder.stopAll();
        super.onDestroy();
    }

    @Override
    public void onCreate() {
        app = ServiceRegistry.getInstance();
        // onBind depends on this binder; Android calls onCreate before onBind.
        binder = new LocalBinder(this);
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

}
