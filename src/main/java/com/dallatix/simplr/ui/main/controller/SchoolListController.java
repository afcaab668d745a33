/*
 * Builds both school adapters from the context's activity and requests the top schools right away;
 * TopSchoolsCallback later fills topSchoolAdapter.
 */
package com.dallatix.simplr.ui.main.controller;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.dallatix.simplr.adapter.SchoolAdapter;
import com.dallatix.simplr.adapter.SchoolSectionAdapter;
import com.dallatix.simplr.client.SchoolApiHolder;
import com.dallatix.simplr.service.PublicService;

public final class SchoolListController extends SchoolListBase {

	private Context context;
	
	public SchoolListController(Context context) {
		this.context = context;
		// With a context that is not an Activity, both adapters and the callback get a null
		// activity; only a warning is logged.
		if (this.context instanceof Activity) {
			activity = (Activity) this.context;
		} else {
			Log.w("SchoolListController_",
					"Due to Context class "
					+ this.context.getClass().getSimpleName()
					+ ", the @RootContext Activity won't be populated");
		}

		schoolAdapter = new SchoolAdapter(activity);
		topSchoolAdapter = new SchoolSectionAdapter(activity);

		PublicService publicService = PublicService.getInstance();
		TopSchoolsCallback callback = new TopSchoolsCallback(this, activity);
		SchoolApiHolder apiClient = publicService.apiClient;
		com.dallatix.simplr.service.SchoolListCallback cb = new com.dallatix.simplr.service.SchoolListCallback(publicService, callback);
		// The request sends no parameters, unlike the search, which sends a name. The service
		// SchoolListCallback wraps TopSchoolsCallback, and the client callback wraps that.
		apiClient.api.get("/public/top_schools.json", null, new com.dallatix.simplr.client.SchoolListCallback(apiClient, cb));
	}
}
