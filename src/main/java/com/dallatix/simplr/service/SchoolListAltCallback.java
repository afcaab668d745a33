/*
 * Forwards a loaded school list to a search handler. onSchoolsLoaded casts the inherited service
 * field to SearchSchoolsHandler and calls onSchools with the list unchanged. It matches
 * SchoolListCallback except for the handler type.
 */
package com.dallatix.simplr.service;

import com.dallatix.simplr.client.handler.SchoolListHandler;
import com.dallatix.simplr.entity.School;
import com.dallatix.simplr.service.handler.BaseServiceHandler;
import com.dallatix.simplr.service.handler.SearchSchoolsHandler;

import java.util.List;

public final class SchoolListAltCallback extends SchoolListHandler {

    final PublicService publicService;

    public SchoolListAltCallback(PublicService publicService, BaseServiceHandler serviceHandler) {
        super(serviceHandler);
        this.publicService = publicService;
    }

    @Override
    public final void onSchoolsLoaded(List<School> schools) {
        ((SearchSchoolsHandler) service).onSchools(schools);
    }

}
