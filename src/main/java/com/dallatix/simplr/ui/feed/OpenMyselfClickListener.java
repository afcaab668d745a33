/*
 * Opens a new TimeLineActivity flagged to show the current user's own timeline.
 */
package com.dallatix.simplr.ui.feed;

import android.content.Intent;
import android.view.View;

final class OpenMyselfClickListener implements View.OnClickListener {

    final TimeLineActivity activity;

    OpenMyselfClickListener(TimeLineActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // 需要打开另一个实例
        Intent intent = new Intent(activity, TimeLineActivity.class);
        // The boolean extra marks the new instance as the user's own timeline; the current screen
        // stays in the back stack.
        intent.putExtra("com.dallatix.simplr.EXTRA_IS_MY_SELF", true);
        activity.startActivity(intent);
    }
}
