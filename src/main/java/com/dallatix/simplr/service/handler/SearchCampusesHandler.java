/*
 * Receives the Campus list from a search through onCampuses. Errors go through the inherited
 * dispatch and are logged under SearchCampusesHandler.
 */
package com.dallatix.simplr.service.handler;

import android.app.Activity;

import com.dallatix.simplr.entity.Campus;

import java.util.List;

public abstract class SearchCampusesHandler extends BaseServiceHandler {

    @Override
    public final String getHandlerName() {
        return "SearchCampusesHandler";
    }

    public abstract void onCampuses(List<Campus> campusArr);

    public SearchCampusesHandler(Activity activity) {
        super(activity);
    }

}
