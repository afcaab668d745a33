/*
 * Lists departments and passes the tapped row's Department to departmentSelectListener, a public
 * field the host sets; nothing is sent when it or the item is null.
 */
package com.dallatix.simplr.ui.fragment;

import android.os.Bundle;
import android.support.v4.app.ListFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.dallatix.simplr.R;
import com.dallatix.simplr.entity.Department;

public final class DepartmentListFragment extends ListFragment {

	public DepartmentListener departmentSelectListener;

	public final View onCreateView(LayoutInflater layoutinflater, ViewGroup viewgroup, Bundle bundle) {
		return layoutinflater.inflate(R.layout.fragment_department_list, viewgroup, false);
	}

	public final void onListItemClick(ListView listview, View view, int i, long l) {
		super.onListItemClick(listview, view, i, l);
		// Items must be Department objects, else the cast throws ClassCastException.
		Department department = (Department) getListAdapter().getItem(i);
		if (department != null && departmentSelectListener != null) {
			departmentSelectListener.onDepartmentSelected(department);
		}
	}
}
