/*
 * Builds the department list. It takes the activity from the context, starts with an empty
 * adapter, and asks PublicService to load the departments for the schoolId in the sticky
 * DefaultFilterCriteria. The results arrive through DepartmentListCallback.
 */
package com.dallatix.simplr.ui.main.controller;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.dallatix.simplr.SimplrApplication;
import com.dallatix.simplr.adapter.DepartmentAdapter;
import com.dallatix.simplr.entity.Department;
import com.dallatix.simplr.service.PublicService;
import com.dallatix.simplr.ui.main.DefaultFilterCriteria;

import java.util.ArrayList;

public final class DepartmentListController extends DepartmentListBase {
	
	private Context context;
	
	public DepartmentListController(Context context) {
		this.context = context;
		// A context that is not an Activity leaves activity null, and that null goes on to the
		// adapter and the callback; only a warning is logged.
		if (this.context instanceof Activity) {
			activity = (Activity) this.context;
		} else {
			Log.w("DepartListController_", "Due to Context class "
					+ this.context.getClass().getSimpleName()
					+ ", the @RootContext Activity won't be populated");
		}

		departmentAdapter = new DepartmentAdapter(activity, new ArrayList<Department>());
		
		DefaultFilterCriteria filterCriteria = SimplrApplication.getEventBus().getStickyEvent(DefaultFilterCriteria.class);
		
		PublicService.getInstance().loadDepartments(filterCriteria.schoolId, new DepartmentListCallback(this, activity));
	}
}
