/*
 * Receives the results of a search started by CampusSearchHandler and shows them by putting them
 * in the activity's departAdapter and setting that adapter on the search handler's fragment.
 */
package com.dallatix.simplr.ui.auth;

import android.app.Activity;

import com.dallatix.simplr.entity.Campus;
import com.dallatix.simplr.service.handler.SearchCampusesHandler;

import java.util.List;

/**
 * Shows the campus search result in the list fragment.
 */
final class CampusListHandler extends SearchCampusesHandler {

  private final CampusSearchHandler handler;

  CampusListHandler(CampusSearchHandler handler, Activity activity) {
    super(activity);
    this.handler = handler;
  }

  @Override
  public void onCampuses(List<Campus> campuses) {
    // The shared departAdapter instance is reused, so each result replaces the previous search's
    // list.
    handler.activity.departAdapter.campuses = campuses;
    handler.fragment.setListAdapter(handler.activity.departAdapter);
  }

}
