/*
 * Holds two school adapters: topSchoolAdapter for the default list and schoolAdapter for search
 * results. searchSchools either switches back to the top list or requests matches by name.
 * Whichever adapter should be shown is announced through a SchoolAdapterEvent.
 */
package com.dallatix.simplr.ui.main.controller;

import android.app.Activity;
import android.widget.BaseAdapter;

import com.dallatix.simplr.SimplrApplication;
import com.dallatix.simplr.adapter.SchoolAdapter;
import com.dallatix.simplr.adapter.SchoolSectionAdapter;
import com.dallatix.simplr.client.SchoolApiHolder;
import com.dallatix.simplr.service.PublicService;
import com.dallatix.simplr.service.SchoolListAltCallback;
import com.dallatix.simplr.ui.common.EmptyCallbacks;
import com.dallatix.simplr.ui.main.list.SchoolAdapterEvent;
import com.loopj.android.http.RequestParams;

public class SchoolListBase extends EmptyCallbacks {
	Activity activity;
	SchoolAdapter schoolAdapter;
	SchoolSectionAdapter topSchoolAdapter;
	
	protected static void postAdapterRefresh(BaseAdapter adapter) {
		SimplrApplication.getEventBus().post(new SchoolAdapterEvent(adapter));
	}

	public final void searchSchools(String name) {
		// An empty query shows the top schools again without a request, while a null name throws
		// NullPointerException here.
		if (name.equals("")) {
			postAdapterRefresh(topSchoolAdapter);
		} else {
		  PublicService publicService = PublicService.getInstance();
		  SearchSchoolsCallback callback = new SearchSchoolsCallback(this, activity);
		  SchoolApiHolder apiClient = publicService.apiClient;
		  SchoolListAltCallback cb = new SchoolListAltCallback(publicService, callback);
		  RequestParams nameParam = new RequestParams();
		  nameParam.put("name", name);
		  // The name goes as a query parameter. The wrapped handlers end in SearchSchoolsCallback,
		  // which fills schoolAdapter and announces it.
		  apiClient.api.get("/public/search_schools.json", nameParam, new com.dallatix.simplr.client.SchoolListCallback(apiClient, cb));
		}
	}
	
	@Override
	public final void onHide() {
		super.onHide();
		postAdapterRefresh(topSchoolAdapter);
	}
	
	@Override
	public final void onReset() {
		super.onReset();
	}
}
