/*
 * Long-press handler for the side list that offers deletion only for statuses written by the
 * current user, confirming through a dialog that hands the status id to
 * ConfirmDeleteClickListener.
 */
package com.dallatix.simplr.ui.feed;

import android.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;

import com.dallatix.simplr.R;
import com.dallatix.simplr.entity.timeline.TLStatus;
import com.dallatix.simplr.service.UserService;

final class OwnStatusLongClickListener implements AdapterView.OnItemLongClickListener {
    final TimeLineActivity activity;

    OwnStatusLongClickListener(TimeLineActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        // The position is looked up in sideAdapter, so this listener only fits the list backed by
        // that adapter.
        final TLStatus status = (TLStatus)activity.sideAdapter.getItem(position);
        if (status.getUserId().equals(UserService.getInstance().getCurrentUserId())) {
            new AlertDialog.Builder(activity)
                    .setTitle(activity.getString(R.string.dialog_delete_title))
                    .setMessage(activity.getString(R.string.dialog_delete_status_message))
                    .setPositiveButton(activity.getString(R.string.dialog_confirm), new ConfirmDeleteClickListener(activity, status.getId()))
                    .setNegativeButton(activity.getString(R.string.dialog_cancel), new EmptyDialogClickListener(activity)).show();
        }
        // Returning true consumes every long press, including ones on other users' statuses where
        // no dialog appears.
        return true;
    }
}
