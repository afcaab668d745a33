/*
 * The base for connections to BackService: bind starts the binding, and onServiceConnected passes
 * the LocalBinder to the subclass's onBound.
 */
package com.dallatix.simplr.service;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

abstract class ServiceConnector implements ServiceConnection {

    public final void bind() {
        ServiceRegistry registry = ServiceRegistry.getInstance();
        Intent intent = new Intent(registry.context, BackService.class);
        // BIND_AUTO_CREATE starts the service if it is not already running. onBound runs later and
        // asynchronously, once the connection exists.
        registry.context.bindService(intent, this, Context.BIND_AUTO_CREATE);
    }

    public abstract void onBound(LocalBinder localbinder);

    @Override
    public void onServiceConnected(ComponentName componentname, IBinder ibinder) {
        // Only an in-process LocalBinder is accepted; for any other binder, onBound is skipped.
        if(ibinder instanceof LocalBinder)
            onBound((LocalBinder) ibinder);
    }

    @Override
    public void onServiceDisconnected(ComponentName componentname) {
    }

}
