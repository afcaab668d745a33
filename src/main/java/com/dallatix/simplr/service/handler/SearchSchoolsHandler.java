/*
 * Receives the School list from a search through onSchools. Errors go through the inherited
 * dispatch and are logged under SearchSchoolsHandler.
 */
package com.dallatix.simplr.service.handler;

import android.app.Activity;

import com.dallatix.simplr.entity.School;

import java.util.List;

public abstract class SearchSchoolsHandler extends BaseServiceHandler {

    @Override
    public final String getHandlerName() {
        return "SearchSchoolsHandler";
    }

    public abstract void onSchools(List<School> schoolArr);

    public SearchSchoolsHandler(Activity activity) {
        super(activity);
    }

}
