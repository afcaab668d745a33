/*
 * Shows the full-screen intro popup over the timeline, building it once and keeping it on the
 * activity so later runs reuse it; if the window cannot take it yet, the task re-posts itself on
 * the activity's handler.
 */
package com.dallatix.simplr.ui.feed;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.PopupWindow;

import com.dallatix.simplr.R;

final class ShowPopupTask implements Runnable {
    final TimeLineActivity activity;

    ShowPopupTask(TimeLineActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        try
        {
            // The popup is built on the first run only, and its OK and info buttons get their
            // dismiss listeners at that point.
            if (activity.popup == null) {
                activity.popup = new PopupWindow(activity.getLayoutInflater().inflate(R.layout.widget_new_users, null), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                activity.popup.setOutsideTouchable(true);
                activity.popup.setFocusable(true);
                Button okButton = (Button) activity.popup.getContentView().findViewById(R.id.bt_ok_button);
                okButton.setOnClickListener(new DismissDialogClickListener(activity));
                activity.popup.getContentView().findViewById(R.id.bt_info_button).setOnClickListener(new DismissPopupClickListener(activity));
            }
            // Gravity.CENTER with a zero offset centres the popup in the window that holds the
            // rl_timeline view.
            activity.popup.showAtLocation((View) activity.findViewById(R.id.rl_timeline), Gravity.CENTER, 0, 0);
        }
        catch (WindowManager.BadTokenException ex)
        {
            // The window is not attached yet; try again shortly.
            activity.handler.postDelayed(this, 200);
        }
    }
}
