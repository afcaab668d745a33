/*
 * Holds the grade adapter, posts a grade pick as a sticky IndexEvent, and hands the adapter out in
 * a ListAdapterEvent when the list is hidden.
 */
package com.dallatix.simplr.ui.main.controller;

import android.app.Activity;

import com.dallatix.simplr.SimplrApplication;
import com.dallatix.simplr.adapter.YearAdapter;
import com.dallatix.simplr.ui.common.EmptyCallbacks;
import com.dallatix.simplr.ui.main.events.IndexEvent;
import com.dallatix.simplr.ui.main.list.ListAdapterEvent;

public class GradeListBase extends EmptyCallbacks {
	Activity activity;
	YearAdapter gradeAdapter;

	public static void postGradeSelection(int position) {
		// The event is sticky so FilterContentBase gets it even if it subscribes later; it removes
		// the event after reading the index.
		SimplrApplication.getEventBus().postSticky(new IndexEvent(position));
	}
	
	@Override
	public final void onHide() {
		super.onHide();
		SimplrApplication.getEventBus().post(new ListAdapterEvent(gradeAdapter));
	}

	@Override
	public final void onReset() {
		super.onReset();
	}
}
