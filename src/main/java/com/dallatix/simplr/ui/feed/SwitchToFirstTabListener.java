/*
 * Shows the side list, sets friendsMode to false and updates the tabs. It reloads only when the
 * side list has no cursor yet.
 */
package com.dallatix.simplr.ui.feed;

import android.view.View;
import android.widget.ListView;

// 点击切换右侧标签时的响应
final class SwitchToFirstTabListener implements View.OnClickListener {

    final TimeLineActivity activity;

    SwitchToFirstTabListener(TimeLineActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.mainList.setVisibility(View.GONE);
        activity.sideList.setVisibility(View.VISIBLE);
        activity.tabRight.setPressed(true);
        // friendsMode still true means the side tab was already open, so tapping it again scrolls
        // the side list to the top.
        if (!activity.friendsMode) {
            ((ListView) activity.sideList.getRefreshableView()).setSelection(0);
        }
        activity.friendsMode = false;
        activity.updateTabs();
        // A null sideCursor means this list has not loaded; passing false fetches it fresh instead
        // of appending.
        if (activity.sideCursor == null) {
            activity.loadFriendsTimeline(false);
        }
    }
}
