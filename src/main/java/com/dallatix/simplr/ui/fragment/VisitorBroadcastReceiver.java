/*
 * Passes each broadcast it is registered for to the Discover fragment's showLoadingView.
 */
package com.dallatix.simplr.ui.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class VisitorBroadcastReceiver extends BroadcastReceiver {
    VisitorBroadcastReceiver(DiscoverFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Held strongly, so the fragment stays reachable for as long as this receiver is registered.
     */
    private final DiscoverFragment fragment;

    @Override
    public final void onReceive(Context context, Intent intent) {
        // The intent is not read; every delivery calls showLoadingView.
        DiscoverFragment.showLoadingView(this.fragment);
    }
}
