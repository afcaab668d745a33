/*
 * Adds the chosen department's id and name to the registration bundle from the activity's intent,
 * then relaunches RegSelectActivity at step 2. It reaches the activity through the
 * DepartmentListHandler that created it.
 */
package com.dallatix.simplr.ui.auth;

import android.os.Bundle;

import com.dallatix.simplr.entity.Department;
import com.dallatix.simplr.ui.fragment.DepartmentListener;

final class DepartmentSelectHandler implements DepartmentListener {

  private final DepartmentListHandler parent;

  DepartmentSelectHandler(DepartmentListHandler parent) {
    this.parent = parent;
  }

  @Override
  public void onDepartmentSelected(Department department) {
    Bundle data = parent.activity.getIntent().getBundleExtra("com.dallatix.simplr.EXTRA_DATA");
    data.putString("com.dallatix.simplr.EXTRA_DEPART_ID", department.getId());
    data.putString("com.dallatix.simplr.EXTRA_DEPART_NAME", department.getName());

    RegSelectActivity.launch(parent.activity, 2, data);
  }
}
