/*
 * Passes a loaded campus list straight to the service handler given at construction, which must be
 * a GetTopCampusHandler or the cast throws ClassCastException. Nothing is cached or changed on the
 * way.
 */
package com.dallatix.simplr.service;

import com.dallatix.simplr.client.handler.CampusHandler;
import com.dallatix.simplr.entity.Campus;
import com.dallatix.simplr.service.handler.BaseServiceHandler;
import com.dallatix.simplr.service.handler.GetTopCampusHandler;

import java.util.List;

public final class CampusListAdapter extends CampusHandler {
    final PublicService publicService;

    public CampusListAdapter(PublicService publicService, BaseServiceHandler service) {
        super(service);
        this.publicService = publicService;
    }

    @Override
    public final void onCampusesLoaded(List<Campus> campuses) {
        ((GetTopCampusHandler) service).onCampuses(campuses);
    }

}
