/*
 * Abstract service handler with three outcome callbacks: a list of Campus objects, a case with no
 * campuses and a failure case, the last two carrying no data. Every concrete subclass must
 * implement all three.
 */
package com.dallatix.simplr.service.handler;

import android.app.Activity;

import com.dallatix.simplr.entity.Campus;

import java.util.List;

public abstract class GetNearbyCampusesHandler extends BaseServiceHandler {
    public GetNearbyCampusesHandler(Activity activity) {
        super(activity);
    }

    @Override
    public final String getHandlerName() {
        return "GetNearbyCampusesHandler";
    }

    public abstract void onCampusesLoaded(List<Campus> campuses);

    public abstract void onNoCampuses();

    public abstract void onCampusesFailed();
}
