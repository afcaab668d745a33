/*
 * Base controller holding the activity that update-check callbacks are tied to.
 */
package com.dallatix.simplr.ui.startup;

import android.app.Activity;

import com.dallatix.simplr.ui.common.EmptyCallbacks;

public class SplashController extends EmptyCallbacks {

    Activity activity;
}
