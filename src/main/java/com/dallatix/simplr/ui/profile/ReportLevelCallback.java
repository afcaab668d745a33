/*
 * Turns a loaded distance into a bucketed label and a matching badge image on the person screen.
 * The value is divided by 1000 and placed in one of five ranges. The range picks both the label
 * text and the drawable.
 */
package com.dallatix.simplr.ui.profile;

import android.app.Activity;

import com.dallatix.simplr.R;
import com.dallatix.simplr.service.handler.GetDistanceHandler;

final class ReportLevelCallback extends GetDistanceHandler {
    final PersonActivity activity;

    ReportLevelCallback(PersonActivity activity, Activity hostActivity) {
        super(hostActivity);
        this.activity = activity;
    }

    @Override
    public final void onDistanceLoaded(int distance) {
        String label;
        int idx;
        // Order matches idx: 0 for the nearest bucket up to 4 for the farthest.
        int[] bgMap = new int[]{
                R.drawable.profile_img_distance_walk,
                R.drawable.profile_img_distance_bicycle,
                R.drawable.profile_img_distance_car,
                R.drawable.profile_img_distance_airplane,
                R.drawable.profile_img_distance_earth};
        // Floating division keeps fractions; for example, 1500 gives 1.5, which falls in the first
        // bucket.
        double dis = (double)distance / 1000.0;
        if(dis < 2.0D) {
            label = "<2";
            idx = 0;
        } else if(dis >= 2.0D && dis < 10.0D) {
            label = "<10";
            idx = 1;
        } else if(dis >= 10.0D && dis < 200.0D) {
            label = "<200";
            idx = 2;
        } else if(dis >= 200.0D && dis <= 2000.0D) {
            label = "<2000";
            idx = 3;
        } else {
            label = ">2000";
            idx = 4;
        }

        PersonActivity a = this.activity;
        // The distance suffix string resource follows the label; for example, 5000 gives "<10"
        // plus that suffix.
        a.ageLabel.setText(label + this.activity.getString(R.string.person_distance_suffix));
        a.badgeIcon.setBackgroundResource(bgMap[idx]);
    }
}
