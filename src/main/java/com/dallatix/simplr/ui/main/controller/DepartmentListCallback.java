/*
 * Fills the presenter's department adapter once departments load, so the list redraws with the
 * results.
 */
package com.dallatix.simplr.ui.main.controller;

import android.app.Activity;

import com.dallatix.simplr.adapter.DepartmentAdapter;
import com.dallatix.simplr.entity.Department;
import com.dallatix.simplr.service.handler.GetDepartmentsHandler;

import java.util.List;

final class DepartmentListCallback extends GetDepartmentsHandler {

	final DepartmentListBase presenter;

	DepartmentListCallback(DepartmentListBase presenter, Activity activity) {
		super(activity);
		this.presenter = presenter;
	}

	@Override
	public final void onDepartmentsLoaded(final List<Department> departments) {
		DepartmentAdapter adapter = presenter.departmentAdapter;
		// The adapter's list reference is swapped for the loaded list, and notifyDataSetChanged
		// must follow so the views rebind to the new data.
		adapter.departments  = departments;
		adapter.notifyDataSetChanged();
	}
}
