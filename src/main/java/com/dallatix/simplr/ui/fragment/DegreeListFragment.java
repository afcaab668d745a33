/*
 * Lists degree choices as FilterOption rows and reports the tapped row's label and optionValue to
 * degreeSelectListener, a public field the host sets; a null listener or item is skipped.
 */
package com.dallatix.simplr.ui.fragment;

import android.os.Bundle;
import android.support.v4.app.ListFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.dallatix.simplr.R;
import com.dallatix.simplr.adapter.FilterOption;
import com.dallatix.simplr.adapter.FilterOptionAdapter;

public final class DegreeListFragment extends ListFragment {

	public DegreeSelectListener degreeSelectListener;

	public final View onCreateView(LayoutInflater layoutinflater, ViewGroup viewgroup, Bundle bundle) {
		return layoutinflater.inflate(R.layout.fragment_degree_list, viewgroup, false);
	}

	/**
	 * Any adapter that is not a FilterOptionAdapter, including null, is refused with an
	 * AssertionError, so onListItemClick can rely on its cast to FilterOption.
	 */
	public final void setListAdapter(ListAdapter listadapter) {
		if (!(listadapter instanceof FilterOptionAdapter)) {
			throw new AssertionError("ListAdapter should be DegreeListAdapter.");
		} else {
			super.setListAdapter(listadapter);
			return;
		}
	}

	public final void onListItemClick(ListView listview, View view, int i, long l) {
		super.onListItemClick(listview, view, i, l);
		FilterOption filteroption = (FilterOption) getListAdapter().getItem(i);
		if (filteroption != null && degreeSelectListener != null) {
			degreeSelectListener.onDegreeSelected(filteroption.label, filteroption.optionValue);
		}
	}
}
