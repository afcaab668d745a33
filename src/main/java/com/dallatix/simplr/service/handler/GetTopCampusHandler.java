/*
 * Receives a list of Campus through onCampuses. Errors follow the inherited dispatch and are
 * logged under GetTopCampusHandler.
 */
package com.dallatix.simplr.service.handler;

import android.app.Activity;

import com.dallatix.simplr.entity.Campus;

import java.util.List;

public abstract class GetTopCampusHandler extends BaseServiceHandler {

    @Override
    public final String getHandlerName() {
        return "GetTopCampusHandler";
    }

    public abstract void onCampuses(List<Campus> campusArr);

    public GetTopCampusHandler(Activity activity) {
        super(activity);
    }
}
