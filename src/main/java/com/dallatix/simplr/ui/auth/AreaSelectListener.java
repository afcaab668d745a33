/*
 * Keeps the login screen's phone validation in step with the area chosen in the spinner. Each
 * selection stores the area, caps the username field at the area's length and compiles the area's
 * regular expression into the pattern that LoginClickListener later matches the typed username
 * against.
 */
package com.dallatix.simplr.ui.auth;

import android.text.InputFilter;
import android.view.View;
import android.widget.AdapterView;

import com.dallatix.simplr.entity.Area;

import java.util.regex.Pattern;

final class AreaSelectListener implements android.widget.AdapterView.OnItemSelectedListener {

	final LoginActivity activity;

	AreaSelectListener(LoginActivity loginactivity) {
		activity = loginactivity;
	}

	@Override
	public final void onItemSelected(AdapterView<?> adapterview, View view, int i, long l) {
		Area area = (Area) activity.areaAdapter.getItem(i);
		activity.selectedArea = area;
		InputFilter afilter[] = { new android.text.InputFilter.LengthFilter(area.getLength()) };
		activity.usernameInput.setFilters(afilter);
		activity.phonePattern = Pattern.compile(area.getRegexp());
	}

	@Override
	public final void onNothingSelected(AdapterView<?> adapterview) {
		// With nothing selected the first adapter item is used, so this needs at least one loaded
		// area.
		Area area = (Area) activity.areaAdapter.getItem(0);
		activity.selectedArea = area;
		InputFilter afilter[] = { new android.text.InputFilter.LengthFilter(area.getLength()) };
		activity.usernameInput.setFilters(afilter);
		activity.phonePattern = Pattern.compile(area.getRegexp());
	}
}
