package com.dallatix.simplr.ui.fragment;

import android.app.Activity;

import com.dallatix.simplr.service.handler.PreloadOnlineStatusHandler;

/**
 * Handler of the online-status preload for a page of discover users. The statuses go to the
 * service's cache, where the grid rows read them; only errors come back here.
 */
final class DiscoverUsersCallback extends PreloadOnlineStatusHandler {

    final DiscoverFragment fragment;

    DiscoverUsersCallback(DiscoverFragment fragment, Activity activity) {
        super(activity);
        this.fragment = fragment;
    }
}
