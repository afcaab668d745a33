/*
 * Hands the campus list from a search reply, unchanged, to the handler passed in, cast to
 * SearchCampusesHandler; a handler of any other type makes the cast throw ClassCastException.
 */
package com.dallatix.simplr.service;

import com.dallatix.simplr.client.handler.CampusHandler;
import com.dallatix.simplr.entity.Campus;
import com.dallatix.simplr.service.handler.BaseServiceHandler;
import com.dallatix.simplr.service.handler.SearchCampusesHandler;

import java.util.List;

public final class CampusListCallback extends CampusHandler {
    final PublicService publicService;

    public CampusListCallback(PublicService publicService, BaseServiceHandler service) {
        super(service);
        this.publicService = publicService;
    }

    @Override
    public final void onCampusesLoaded(List<Campus> campuses) {
        ((SearchCampusesHandler) service).onCampuses(campuses);
    }

}
