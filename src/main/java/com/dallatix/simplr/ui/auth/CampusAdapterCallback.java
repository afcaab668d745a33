/*
 * Receives the nearby-campus lookup result and writes it into the activity's campusAdapter. A
 * loaded list replaces the adapter's campuses and redraws the list, while the empty and failed
 * outcomes both mark the adapter as failed.
 */
package com.dallatix.simplr.ui.auth;

import android.app.Activity;

import com.dallatix.simplr.adapter.CampusListAdapter;
import com.dallatix.simplr.entity.Campus;
import com.dallatix.simplr.service.handler.GetNearbyCampusesHandler;

import java.util.List;

/**
 * Fills the campus adapter with the loaded campuses.
 */
final class CampusAdapterCallback extends GetNearbyCampusesHandler {
  private final RegSelectActivity activity;

  CampusAdapterCallback(RegSelectActivity activity, Activity context) {
    super(context);
    this.activity = activity;
  }

  @Override
  public void onCampusesLoaded(List<Campus> campuses) {
    // The adapter is read from the activity when the callback runs, so campusAdapter must already
    // be assigned by then.
    CampusListAdapter adapter = this.activity.campusAdapter;
    adapter.campuses = campuses;
    adapter.refreshItems();
    adapter.notifyDataSetChanged();
  }

  @Override
  public void onNoCampuses(){
    this.activity.campusAdapter.markLoadFailed();
  }

  @Override
  public void onCampusesFailed(){
    this.activity.campusAdapter.markLoadFailed();
  }
}
