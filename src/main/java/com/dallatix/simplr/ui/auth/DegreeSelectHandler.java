/*
 * Records the chosen degree in the registration bundle carried by the activity's intent, then
 * relaunches RegSelectActivity at step 3 with that bundle.
 */
package com.dallatix.simplr.ui.auth;

import android.os.Bundle;

import com.dallatix.simplr.ui.fragment.DegreeSelectListener;

final class DegreeSelectHandler implements DegreeSelectListener {
  private final RegSelectActivity activity;

  DegreeSelectHandler(RegSelectActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onDegreeSelected(String degreeName, int degreeId) {
    // Changes the bundle held by this activity's intent in place; if the intent has no EXTRA_DATA
    // the lookup returns null and the puts below throw.
    Bundle data = activity.getIntent().getBundleExtra("com.dallatix.simplr.EXTRA_DATA");
    data.putString("com.dallatix.simplr.EXTRA_DEGREE_NAME", degreeName);
    data.putString("com.dallatix.simplr.EXTRA_DEGREE_ID", String.valueOf(degreeId));

    RegSelectActivity.launch(activity, 3, data);
  }
}
