/*
 * Shows the main list, sets friendsMode to true and updates the tabs. It reloads only when the
 * main list has no cursor yet.
 */
package com.dallatix.simplr.ui.feed;

import android.view.View;
import android.widget.ListView;

// 点击切换左侧标签时的响应
final class SwitchToSecondTabListener implements View.OnClickListener {

    final TimeLineActivity activity;

    SwitchToSecondTabListener(TimeLineActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.sideList.setVisibility(View.GONE);
        activity.mainList.setVisibility(View.VISIBLE);
        activity.tabLeft.setPressed(true);
        // friendsMode already true means the main tab was open, so tapping it again scrolls the
        // main list to the top.
        if (activity.friendsMode) {
            ((ListView) activity.mainList.getRefreshableView()).setSelection(0);
        }
        activity.friendsMode = true;
        activity.updateTabs();
        // A null mainCursor means this list has not loaded; passing false fetches it fresh instead
        // of appending.
        if (activity.mainCursor == null) {
            activity.loadFriendsTimeline(false);
        }
    }
}
