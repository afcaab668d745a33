/*
 * Receives the loaded area list for the login screen, puts it into the spinner's adapter and
 * re-enables the spinner, username field and login button that LoginActivity.onStart locked while
 * the list was loading.
 */
package com.dallatix.simplr.ui.auth;

import android.app.Activity;

import com.dallatix.simplr.entity.Area;
import com.dallatix.simplr.service.handler.GetAreasHandler;

import java.util.List;

final class AreaLoadCallback extends GetAreasHandler {

	final LoginActivity activity;

	AreaLoadCallback(LoginActivity loginactivity, Activity activity1) {
		super(activity1);
		activity = loginactivity;
	}

	@Override
	public final void onAreasUpdated(List<Area> list) {
		this.activity.areaAdapter.setAreas(list);
		this.activity.areaSpinner.setEnabled(true);
		this.activity.usernameInput.setEnabled(true);
		this.activity.loginButton.setEnabled(true);
	}
}
