/*
 * Sets the activity from the context when the context is an Activity, then builds the grade
 * adapter with it.
 */
package com.dallatix.simplr.ui.main.controller;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.dallatix.simplr.adapter.YearAdapter;

public final class GradeListController extends GradeListBase {

	private Context context;
	
	public GradeListController(Context context) {
		this.context = context;
		// Otherwise activity stays null and the YearAdapter is built with null; only a warning is
		// logged.
		if (this.context instanceof Activity) {
			activity = (Activity) this.context;
		} else {
			Log.w("GradeListController_",
					"Due to Context class "
					+ this.context.getClass().getSimpleName()
					+ ", the @RootContext Activity won't be populated");
		}
		gradeAdapter = new YearAdapter(activity);
	}
}
