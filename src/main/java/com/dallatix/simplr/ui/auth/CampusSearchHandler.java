/*
 * Reacts to search text from the campus list fragment. Empty text puts the activity's original
 * campusAdapter back, and any other text sends a name search to the public campus-search endpoint,
 * whose result reaches CampusListHandler.
 */
package com.dallatix.simplr.ui.auth;

import com.dallatix.simplr.client.SchoolApiHolder;
import com.dallatix.simplr.service.CampusListCallback;
import com.dallatix.simplr.service.PublicService;
import com.dallatix.simplr.ui.fragment.CampusListFragment;
import com.dallatix.simplr.ui.fragment.SearchListener;
import com.loopj.android.http.RequestParams;

/**
 * Handles the campus search action.
 */
final class CampusSearchHandler implements SearchListener {

  /**
   * Package-private so that CampusListHandler can reach the activity and the fragment.
   */
  final RegSelectActivity activity;

  final CampusListFragment fragment;

  CampusSearchHandler(RegSelectActivity activity, CampusListFragment fragment) {
    this.activity = activity;
    this.fragment = fragment;
  }

  @Override
  public final void onSearch(String text) {
    // Only the exact empty string restores the list; whitespace-only text is still sent as a
    // search, and null text would throw here.
    if (text.equals("")) {
      // do not search for empty text, restore original list.
      fragment.setListAdapter(activity.campusAdapter);
    } else {
      // start search
      PublicService service = PublicService.getInstance();
      CampusListHandler listHandler = new CampusListHandler(this, activity);
      SchoolApiHolder api = service.apiClient;
      CampusListCallback callback = new CampusListCallback(service, listHandler);
      RequestParams params = new RequestParams();
      params.put("name", text);
      // The client-side CampusListCallback wraps the service-side callback that was built around
      // listHandler.
      api.api.get("/public/search_campuses.json", params, new com.dallatix.simplr.client.CampusListCallback(api, callback));
    }
  }

}
