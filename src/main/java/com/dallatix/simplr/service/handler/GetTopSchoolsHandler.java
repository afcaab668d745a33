/*
 * Receives a list of School through onSchools. Failures go through the inherited error dispatch
 * and are logged under GetTopSchoolsHandler.
 */
package com.dallatix.simplr.service.handler;

import android.app.Activity;

import com.dallatix.simplr.entity.School;

import java.util.List;

public abstract class GetTopSchoolsHandler extends BaseServiceHandler {

    @Override
    public final String getHandlerName() {
        return "GetTopSchoolsHandler";
    }

    public abstract void onSchools(List<School> schoolArr);

    public GetTopSchoolsHandler(Activity activity) {
        super(activity);
    }

}
