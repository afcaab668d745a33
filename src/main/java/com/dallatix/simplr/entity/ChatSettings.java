/*
 * Holds a user's three chat notification switches as plain booleans behind getters and setters:
 * sound, vibration, and whether to push once the app is stopped.
 */
package com.dallatix.simplr.entity;

public class ChatSettings {
    private boolean pushSound;

    private boolean pushVibration;

    /**
     * Like the other two flags, this defaults to false, so a fresh instance has every notification
     * option off until a setter runs.
     */
    private boolean pushOnAppStop;

    public boolean isPushOnAppStop() {
        return pushOnAppStop;
    }

    public boolean isPushSound() {
        return pushSound;
    }

    public boolean isPushVibration() {
        return pushVibration;
    }

    public void setPushOnAppStop(boolean pushOnAppStop) {
        this.pushOnAppStop = pushOnAppStop;
    }

    public void setPushSound(boolean pushSound) {
        this.pushSound = pushSound;
    }

    public void setPushVibration(boolean pushVibration) {
        this.pushVibration = pushVibration;
    }

    @Override
    public String toString() {
        return "ChatSettings{" +
                "pushOnAppStop=" + pushOnAppStop +
                ", pushSound=" + pushSound +
                ", pushVibration=" + pushVibration +
                '}';
    }
}
