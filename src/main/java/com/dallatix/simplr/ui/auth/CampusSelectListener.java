/*
 * Handles a campus pick during registration by writing its school id, campus id and name into the
 * data bundle on the current intent, then launching the department step with that bundle.
 */
package com.dallatix.simplr.ui.auth;

import android.os.Bundle;

import com.dallatix.simplr.entity.Campus;

final class CampusSelectListener implements com.dallatix.simplr.ui.fragment.CampusSelectListener {
    final RegSelectActivity activity;

    CampusSelectListener(RegSelectActivity regselectactivity) {
        activity = regselectactivity;
    }

    @Override
    public final void onCampusSelected(Campus campus) {
        Bundle data = activity.getIntent().getBundleExtra("com.dallatix.simplr.EXTRA_DATA");
        data.putString("com.dallatix.simplr.EXTRA_SCHOOL_ID", campus.getSchoolId());
        data.putString("com.dallatix.simplr.EXTRA_CAMPUS_ID", campus.getId());
        data.putString("com.dallatix.simplr.EXTRA_CAMPUS_NAME", campus.getName());
        // Fragment id 1 makes RegSelectActivity show the department list for the school id stored
        // just above.
        RegSelectActivity.launch(this.activity, 1, data);
    }
}
