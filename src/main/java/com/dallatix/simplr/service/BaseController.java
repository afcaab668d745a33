package com.dallatix.simplr.service;

/**
 * Lifecycle contract. The login, logout and update hooks default to doing nothing.
 */
public abstract class BaseController {

    public abstract void reset();

    public abstract void start();

    public abstract void stop();

    public void onLogin() {
    }

    public void onLogout() {
    }

    public void onUpdate() {
    }
}
