/*
 * Shows campuses in a list with a search field above it. Typing in the field reaches
 * searchListener through SearchTextWatcher. Tapping a row hands that row's Campus to
 * campusSelectListener. Both listeners are public fields the host sets, and a null one is skipped.
 */
package com.dallatix.simplr.ui.fragment;

import android.os.Bundle;
import android.support.v4.app.ListFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import com.dallatix.simplr.R;
import com.dallatix.simplr.entity.Campus;

public final class CampusListFragment extends ListFragment {

	public CampusSelectListener campusSelectListener;
	public SearchListener searchListener;

	public final View onCreateView(LayoutInflater layoutinflater, ViewGroup viewgroup, Bundle bundle) {
		View view = layoutinflater.inflate(R.layout.fragment_campus_list, viewgroup, false);
		((EditText) view.findViewById(R.id.search_input))
				.addTextChangedListener(new SearchTextWatcher(this));
		return view;
	}

	public final void onListItemClick(ListView listview, View view, int i, long l) {
		super.onListItemClick(listview, view, i, l);
		// The adapter's items must be Campus objects, else this cast throws ClassCastException.
		Campus campus = (Campus) getListAdapter().getItem(i);
		if (campus != null && campusSelectListener != null) {
			campusSelectListener.onCampusSelected(campus);
		}
	}

	public final void onStart() {
		super.onStart();
	}
}
