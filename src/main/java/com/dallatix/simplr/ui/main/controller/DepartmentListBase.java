/*
 * Holds the activity and department adapter for a department list, both set by a subclass; hiding
 * the list posts an AdapterRefreshEvent carrying that adapter on the bus.
 */
package com.dallatix.simplr.ui.main.controller;

import android.app.Activity;

import com.dallatix.simplr.SimplrApplication;
import com.dallatix.simplr.adapter.DepartmentAdapter;
import com.dallatix.simplr.ui.common.EmptyCallbacks;
import com.dallatix.simplr.ui.main.list.AdapterRefreshEvent;

public class DepartmentListBase extends EmptyCallbacks {
	Activity activity;
	DepartmentAdapter departmentAdapter;
	
	@Override
	public final void onHide() {
		super.onHide();
		SimplrApplication.getEventBus().post(new AdapterRefreshEvent(departmentAdapter));
	}

	@Override
	public final void onReset() {
		super.onReset();
	}
}
