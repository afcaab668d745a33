package com.dallatix.simplr.ui.common;

/**
 * Callbacks with empty default implementations.
 */
public class EmptyCallbacks {

    /**
     * On show.
     */
    public void onShow() {
    }

    /**
     * On hide.
     */
    public void onHide() {
    }

    /**
     * On reset.
     */
    public void onReset() {
    }
}
