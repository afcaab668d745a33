/*
 * Forwards each edit of the campus search field to the fragment's searchListener.
 */
package com.dallatix.simplr.ui.fragment;

import android.text.Editable;

final class SearchTextWatcher implements android.text.TextWatcher {

	final CampusListFragment fragment;

	SearchTextWatcher(CampusListFragment campuslistfragment) {
		fragment = campuslistfragment;
	}

	public final void afterTextChanged(Editable editable) {
	}

	public final void beforeTextChanged(CharSequence charsequence, int i, int j, int k) {
	}

	/**
	 * The listener is read on every change, so one set after the view is built still gets later
	 * edits. Text made only of spaces trims to an empty string.
	 */
	public final void onTextChanged(CharSequence charsequence, int i, int j, int k) {
		if (fragment.searchListener != null) {
			SearchListener searchlistener = fragment.searchListener;
			searchlistener.onSearch(charsequence.toString().trim());
		}
	}
}
