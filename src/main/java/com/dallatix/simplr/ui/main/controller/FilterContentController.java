/*
 * Creates the filter controller and chooses the state to edit: a sticky DefaultFilterCriteria
 * already in progress if one exists, otherwise a copy of the saved UserFilterCriteria, otherwise
 * an empty DefaultFilterCriteria.
 */
package com.dallatix.simplr.ui.main.controller;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.dallatix.simplr.SimplrApplication;
import com.dallatix.simplr.ui.main.DefaultFilterCriteria;
import com.dallatix.simplr.ui.main.UserFilterCriteria;

public final class FilterContentController extends FilterContentBase {
	
	private Context context;
	
	public static FilterContentController create(Context context) {
		return new FilterContentController(context);
	}
	
	private FilterContentController(Context context) {
		this.context = context;
		if (this.context instanceof Activity) {
			activity = (Activity) this.context;
		} else {
			Log.w("FilterContentController_", "Due to Context class "
					+ this.context.getClass().getSimpleName()
					+ ", the @RootContext Activity won't be populated");
		}
		// A sticky DefaultFilterCriteria means editing is already under way, so that same object
		// is reused and edits go straight into it.
		DefaultFilterCriteria userFilter = SimplrApplication.getEventBus().getStickyEvent(DefaultFilterCriteria.class);
		if (userFilter == null) {
			UserFilterCriteria filterCriteria = SimplrApplication.getEventBus().getStickyEvent(UserFilterCriteria.class);
			if (filterCriteria == null) {
				filterState = new DefaultFilterCriteria();
			} else {
				// Copies the values into a new object, so the saved criteria object itself is not
				// mutated while editing.
				filterState = new DefaultFilterCriteria(
						filterCriteria.gender, filterCriteria.regionName, filterCriteria.regionId, 
						filterCriteria.schoolName, filterCriteria.schoolId, filterCriteria.departmentName, 
						filterCriteria.departmentId, filterCriteria.grade, filterCriteria.degree, 
						filterCriteria.lookingFor, filterCriteria.loveState);
			}
			// Posting the new state as sticky lets other screens read it, such as the department
			// list looking up schoolId.
			SimplrApplication.getEventBus().postSticky(filterState);
		} else {
			filterState = userFilter;
		}
	}
}
