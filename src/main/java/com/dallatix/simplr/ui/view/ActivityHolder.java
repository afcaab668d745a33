/*
 * Holds one Activity in a public static field that any code can read or replace.
 */
package com.dallatix.simplr.ui.view;

import android.app.Activity;

/**
 * 对一个Activity的持有
 */
public final class ActivityHolder {
    public static Activity activity;
}
