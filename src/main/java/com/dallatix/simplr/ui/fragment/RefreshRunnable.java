package com.dallatix.simplr.ui.fragment;

/**
 * Posted by scheduleRefresh; ends the grid's refresh indicator.
 */
final class RefreshRunnable implements Runnable {

    final DiscoverFragment fragment;

    RefreshRunnable(DiscoverFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        this.fragment.gridView.onRefreshComplete();
    }
}
