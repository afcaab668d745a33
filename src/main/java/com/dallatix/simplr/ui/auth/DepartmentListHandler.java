/*
 * Receives the loaded departments and wraps them in a new DepartmentAdapter, stored in the
 * activity's gradeAdapter field. It shows that adapter in the department fragment and attaches a
 * DepartmentSelectHandler so that picking an entry continues the flow.
 */
package com.dallatix.simplr.ui.auth;

import android.app.Activity;

import com.dallatix.simplr.adapter.DepartmentAdapter;
import com.dallatix.simplr.entity.Department;
import com.dallatix.simplr.service.handler.GetDepartmentsHandler;
import com.dallatix.simplr.ui.fragment.DepartmentListFragment;

import java.util.List;

final class DepartmentListHandler extends GetDepartmentsHandler {

  final RegSelectActivity activity;

  final DepartmentListFragment fragment;

  DepartmentListHandler(RegSelectActivity activity, Activity context, DepartmentListFragment fragment) {
    super(context);
    this.activity = activity;
    this.fragment = fragment;
  }

  @Override
  public void onDepartmentsLoaded(List<Department> departments) {
    this.activity.gradeAdapter =
        new DepartmentAdapter(this.activity, departments);
    this.fragment.setListAdapter(this.activity.gradeAdapter);
    // The select handler is given this object and reads the activity through it, which is why that
    // field is package-private.
    this.fragment.departmentSelectListener = new DepartmentSelectHandler(this);
  }
}
