/*
 * Puts the loaded top schools into the section adapter and refreshes its rows.
 */
package com.dallatix.simplr.ui.main.controller;

import android.app.Activity;

import com.dallatix.simplr.adapter.SchoolSectionAdapter;
import com.dallatix.simplr.entity.School;
import com.dallatix.simplr.service.handler.GetTopSchoolsHandler;

import java.util.List;

final class TopSchoolsCallback extends GetTopSchoolsHandler {

	final SchoolListBase presenter;
	
	TopSchoolsCallback(SchoolListBase presenter, Activity activity) {
		super(activity);
		this.presenter = presenter;
	}
	
  @Override
  public final void onSchools(final List<School> schools) {
    SchoolSectionAdapter adapter2 = presenter.topSchoolAdapter;
    adapter2.secondSchools = schools;
    // The list is assigned by reference, not copied; refreshItems is called after that assignment
    // and before notifyDataSetChanged.
    adapter2.refreshItems();
    adapter2.notifyDataSetChanged();
  }
}
