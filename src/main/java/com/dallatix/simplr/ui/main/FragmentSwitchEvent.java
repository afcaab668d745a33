package com.dallatix.simplr.ui.main;

import android.support.v4.app.Fragment;

import com.dallatix.simplr.ui.main.events.BaseEvent;

/**
 * Asks the filter screen to show a list fragment of the given class, under the given title.
 */
public final class FragmentSwitchEvent extends BaseEvent {
    public final Class<? extends Fragment> fragmentClass;
    public final int titleRes;

    public FragmentSwitchEvent(Class<? extends Fragment> fragmentClass, int titleRes) {
        this.fragmentClass = fragmentClass;
        this.titleRes = titleRes;
    }
}
