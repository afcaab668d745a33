package com.dallatix.simplr.ui.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class VisitorBroadcastReceiver extends BroadcastReceiver {
    private VisitorBroadcastReceiver(DiscoverFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The byte argument is ignored; it only gives package code a way to reach the private
     * constructor.
     */
    VisitorBroadcastReceiver(DiscoverFragment fragment, byte unused) {
        this(fragment);
    }

    private final DiscoverFragment fragment;

    @Override
    public final void onReceive(Context context, Intent intent) {
        // The intent is not read; every delivery calls showLoadingView.
        DiscoverFragment.showLoadingView(this.fragment);
    }
}
