/*
 * Forwards the nearby campus list from the API, unchanged, to the GetNearbyCampusesHandler passed
 * in at construction; the cast fails with ClassCastException for any other handler type.
 */
package com.dallatix.simplr.service;

import com.dallatix.simplr.client.handler.CampusHandler;
import com.dallatix.simplr.entity.Campus;
import com.dallatix.simplr.service.handler.BaseServiceHandler;
import com.dallatix.simplr.service.handler.GetNearbyCampusesHandler;

import java.util.List;

final class NearbyCampusCallback extends CampusHandler {
    final NearbyCampusLocator locator;

    NearbyCampusCallback(NearbyCampusLocator locator, BaseServiceHandler callbackHandler) {
        super(callbackHandler);
        this.locator = locator;
    }


    @Override
    public final void onCampusesLoaded(List<Campus> campuses) {
        ((GetNearbyCampusesHandler) service).onCampusesLoaded(campuses);
    }

}
