/*
 * Switches the main screen on each click to the tab index fixed at construction, 0 to 3 in
 * TAB_TAGS order.
 */
package com.dallatix.simplr.ui.main;

import android.view.View;

final class MainTabClickListener implements View.OnClickListener {

    final MainActivity activity;
    final int tab;

    MainTabClickListener(MainActivity activity, int tab) {
        this.activity = activity;
        this.tab = tab;
    }

    @Override
    public final void onClick(View view) {
        activity.showTab(tab);
    }
}
