package com.dallatix.simplr.ui.fragment;

import com.dallatix.simplr.entity.Department;

/**
 * Called with the tapped department, which is never null.
 */
public interface DepartmentListener {

	void onDepartmentSelected(Department department);
}
