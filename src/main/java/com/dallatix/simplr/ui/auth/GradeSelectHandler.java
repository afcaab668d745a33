/*
 * Ends the selection steps by storing the chosen grade as a string in the registration bundle,
 * then hands that bundle to RegInfoActivity with a flag marking the info as filled.
 */
package com.dallatix.simplr.ui.auth;

import android.content.Intent;
import android.os.Bundle;

import com.dallatix.simplr.ui.fragment.ValueListener;

final class GradeSelectHandler implements ValueListener {
  private final RegSelectActivity activity;

  GradeSelectHandler(RegSelectActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onValue(Integer value) {
    Bundle data = activity.getIntent().getBundleExtra("com.dallatix.simplr.EXTRA_DATA");
    // A null value would be stored as the text "null".
    data.putString("com.dallatix.simplr.EXTRA_GRADE", String.valueOf(value));
    Intent regInfo = new Intent(activity, RegInfoActivity.class);
    regInfo.putExtra("com.dallatix.simplr.EXTRA_INFO_FILLED", true);
    regInfo.putExtra("com.dallatix.simplr.EXTRA_DATA", data);
    // With CLEAR_TOP, if a RegInfoActivity is already in the back stack, the activities above it
    // are finished instead of another copy being stacked.
    regInfo.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    activity.startActivity(regInfo);
  }
}
