/*
 * Immutable event carrying an update-check result. The enabled flag, passed to Toggleable, tells
 * whether the check produced a result.
 */
package com.dallatix.simplr.ui.startup;

import com.dallatix.simplr.ui.common.Toggleable;

public final class SplashUpdateEvent extends Toggleable {

    public final boolean hasUpdate;
    public final int latestVersion;
    public final boolean forceUpdate;
    public final String description;
    public final String url;

    /**
     * Disabled event with no update data, posted by SplashUpdateCallback after a failed check.
     */
    public SplashUpdateEvent() {
        this(false, false, -1, false, null, null);
    }

    /**
     * Enabled event. SplashUpdateCallback passes -1 and null strings here when there is no update.
     */
    public SplashUpdateEvent(boolean hasUpdate, int latestVersion,
                             boolean forceUpdate, String description, String url) {
        this(true, hasUpdate, latestVersion, forceUpdate, description, url);
    }

    private SplashUpdateEvent(boolean enabled, boolean hasUpdate, int latestVersion,
            boolean forceUpdate, String description, String url) {
        super(enabled);
        this.description = description;
        this.hasUpdate = hasUpdate;
        this.latestVersion = latestVersion;
        this.forceUpdate = forceUpdate;
        this.url = url;
    }
}
