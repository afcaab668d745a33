/*
 * Forwards a loaded school list to a top-schools handler. onSchoolsLoaded casts the inherited
 * service field to GetTopSchoolsHandler and calls onSchools with the list unchanged, so that field
 * must hold such a handler.
 */
package com.dallatix.simplr.service;

import com.dallatix.simplr.client.handler.SchoolListHandler;
import com.dallatix.simplr.entity.School;
import com.dallatix.simplr.service.handler.BaseServiceHandler;
import com.dallatix.simplr.service.handler.GetTopSchoolsHandler;

import java.util.List;

public final class SchoolListCallback extends SchoolListHandler {

    final PublicService publicService;

    public SchoolListCallback(PublicService publicService, BaseServiceHandler serviceHandler) {
        super(serviceHandler);
        this.publicService = publicService;
    }

    @Override
    public final void onSchoolsLoaded(List<School> schools) {
        ((GetTopSchoolsHandler) service).onSchools(schools);
    }

}
