/*
 * No-op area handler that PublicService.start uses to refresh areas when no caller waits for them;
 * the super constructor is given null.
 */
package com.dallatix.simplr.service;

import com.dallatix.simplr.entity.Area;
import com.dallatix.simplr.service.handler.UpdateAreasHandler;

import java.util.List;

final class EmptyAreaCallback extends UpdateAreasHandler {

    final PublicService publicService;

    EmptyAreaCallback(PublicService publicService) {
        super(null);
        this.publicService = publicService;
    }

    @Override
    public final void onAreasUpdated(List<Area> areas) {

    }
}
