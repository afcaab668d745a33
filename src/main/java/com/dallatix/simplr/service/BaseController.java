package com.dallatix.simplr.service;

/**
 * Lifecycle contract. The login, foreground and background hooks default to doing nothing.
 */
public abstract class BaseController {

    public abstract void reset();

    public abstract void start();

    public abstract void onReady();

    public void onLogin() {
    }

    public void onForeground() {
    }

    public void onBackground() {
    }
}
