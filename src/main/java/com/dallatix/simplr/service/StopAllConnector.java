/*
 * When bound, cancels every BackService timer through LocalBinder.stopAll.
 */
package com.dallatix.simplr.service;

final class StopAllConnector extends ServiceConnector {

    @Override
    public final void onBound(LocalBinder binder) {
        binder.stopAll();
    }

}
