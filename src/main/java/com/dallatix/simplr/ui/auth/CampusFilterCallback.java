/*
 * Receives the top-campus result and stores it as the adapter's extra campuses, leaving the main
 * campus list untouched, then rebuilds and redraws the items.
 */
package com.dallatix.simplr.ui.auth;

import android.app.Activity;

import com.dallatix.simplr.adapter.CampusListAdapter;
import com.dallatix.simplr.entity.Campus;
import com.dallatix.simplr.service.handler.GetTopCampusHandler;

import java.util.List;

/**
 * Adds the loaded campuses to the campus adapter as extra entries.
 */
final class CampusFilterCallback extends GetTopCampusHandler {
  private final RegSelectActivity activity;
  CampusFilterCallback(RegSelectActivity activity, Activity context) {
    super(context);
    this.activity = activity;
  }

  @Override
  public void onCampuses(List<Campus> campuses) {
    CampusListAdapter adapter = activity.campusAdapter;
    // The list is assigned before refreshItems so that the rebuild sees the new entries;
    // notifyDataSetChanged then makes the view redraw.
    adapter.extraCampuses = campuses;
    adapter.refreshItems();
    adapter.notifyDataSetChanged();
  }
}
