/*
 * Replaces the search-result adapter's schools with the new result set, then tells listeners to
 * show that adapter.
 */
package com.dallatix.simplr.ui.main.controller;

import android.app.Activity;

import com.dallatix.simplr.adapter.SchoolAdapter;
import com.dallatix.simplr.entity.School;
import com.dallatix.simplr.service.handler.SearchSchoolsHandler;

import java.util.List;

final class SearchSchoolsCallback extends SearchSchoolsHandler {

	final SchoolListBase presenter;
	
	SearchSchoolsCallback(SchoolListBase presenter, Activity activity) {
		super(activity);
		this.presenter = presenter;
	}
	
  @Override
  public final void onSchools(final List<School> schools) {
    SchoolAdapter adapter = presenter.schoolAdapter;
    // Clearing and refilling keeps the adapter's own list object. An empty result leaves the list
    // empty and is still announced.
    adapter.schools.clear();
    adapter.schools.addAll(schools);
    adapter.notifyDataSetChanged();
    SchoolListBase.postAdapterRefresh(presenter.schoolAdapter);
  }
}
