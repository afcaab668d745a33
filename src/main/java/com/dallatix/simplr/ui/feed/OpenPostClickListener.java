/*
 * Opens PostActivity for a result so the timeline learns when a post completes.
 */
package com.dallatix.simplr.ui.feed;

import android.content.Intent;
import android.view.View;

final class OpenPostClickListener implements View.OnClickListener {

    final TimeLineActivity activity;

    OpenPostClickListener(TimeLineActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(activity, PostActivity.class);
        // Request code 10 identifies this launch; PostSuccessCallback and PostUploadCallback set
        // RESULT_OK before finishing.
        activity.startActivityForResult(intent, 10);
    }
}
