/*
 * Handles loading a status for the detail screen. On success it binds the status, creates the
 * comment adapter the first time, shows the content and enables the input; on error it shows a
 * toast and closes the screen.
 */
package com.dallatix.simplr.ui.feed;

import android.app.Activity;
import android.widget.Toast;

import com.dallatix.simplr.R;
import com.dallatix.simplr.adapter.CommentAdapter;
import com.dallatix.simplr.entity.timeline.TLStatus;
import com.dallatix.simplr.service.ErrorResponse;
import com.dallatix.simplr.service.handler2.GetTLStatusHandler;

// 从服务器端加载微博内容
final class StatusLoadCallback extends GetTLStatusHandler {

    final StatusActivity statusActivity;

    StatusLoadCallback(StatusActivity statusActivity, Activity activity) {
        super(activity);
        this.statusActivity = statusActivity;
    }

    @Override
    public final void onStatus(TLStatus status) {
        // Stored before binding, because bindStatus only receives the activity.
        statusActivity.status = status;
        StatusActivity.bindStatus(statusActivity);
        // The adapter is created only when none exists, so a later load keeps the adapter already
        // set on the list.
        if (statusActivity.commentAdapter == null) {
            statusActivity.commentAdapter = new CommentAdapter(statusActivity,
                statusActivity.status);
            statusActivity.commentList.setAdapter(statusActivity.commentAdapter);
        }
        StatusActivity.showContent(statusActivity);
        // The send button and input are enabled only after the status has loaded.
        statusActivity.sendButton.setEnabled(true);
        statusActivity.commentInput.setEnabled(true);
    }

    @Override
    public final void dispatchError(ErrorResponse error) {
        // The only error feedback is this toast; the screen then closes because there is no status
        // to show.
        Toast.makeText(statusActivity, statusActivity.getString(R.string.status_load_failed),
            Toast.LENGTH_SHORT).show();
        statusActivity.finish();
    }
}
