/*
 * Opens the delete dialog when the user long-presses one of their own statuses in the main
 * timeline list.
 */
package com.dallatix.simplr.ui.feed;

import android.view.View;
import android.widget.AdapterView;

import com.dallatix.simplr.entity.timeline.TLStatus;
import com.dallatix.simplr.service.UserService;

final class StatusLongClickListener implements AdapterView.OnItemLongClickListener {

    final TimeLineActivity activity;

    StatusLongClickListener(TimeLineActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onItemLongClick(AdapterView<?> adapterView,
            View view, int position, long id) {
        // The item is taken from mainAdapter, which the tab listeners pair with friendsMode true.
        TLStatus status = (TLStatus) activity.mainAdapter.getItem(position);
        // 删除自己的微博
        if (status.getUserId().equals(UserService.getInstance().getCurrentUserId())) {
            TimeLineActivity.showDeleteDialog(activity, status.getId());
        }
        // false means the long-press is not consumed.
        return false;
    }
}
