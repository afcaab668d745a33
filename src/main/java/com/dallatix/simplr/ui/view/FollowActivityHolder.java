/*
 * Holds a static Activity that follow and unfollow clicks hand to their callbacks.
 */
package com.dallatix.simplr.ui.view;

import android.app.Activity;

public final class FollowActivityHolder {
    public static Activity currentActivity;
}
