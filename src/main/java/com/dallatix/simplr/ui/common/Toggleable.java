package com.dallatix.simplr.ui.common;

/**
 * Toggleable Component
 */
public abstract class Toggleable {

    /**
     * The Enabled.
     */
    public boolean enabled;

    /**
     * Instantiates a new Toggleable.
     *
     * @param enabled the enabled
     */
    public Toggleable(boolean enabled) {
        // Public and mutable, so callers can flip it after construction.
        this.enabled = enabled;
    }

}
