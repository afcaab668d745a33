/*
 * Handles the area list reply in three ways. A non-empty list is stored and stamped with the
 * update time. An empty or null list falls back to the stored areas. Either way, the result goes
 * to the waiting UpdateAreasHandler.
 */
package com.dallatix.simplr.service;

import com.dallatix.simplr.client.handler.AreaHandler;
import com.dallatix.simplr.dao.AreaDao;
import com.dallatix.simplr.dao.PrefDao;
import com.dallatix.simplr.entity.Area;
import com.dallatix.simplr.service.handler.BaseServiceHandler;
import com.dallatix.simplr.service.handler.UpdateAreasHandler;

import java.util.List;

/**
 * Save areas to database and persist last update time.
 */
final class AreaListCallback extends AreaHandler {
    final PublicService publicService;

    AreaListCallback(PublicService publicService, BaseServiceHandler service) {
        super(service);
        this.publicService = publicService;
    }

    @Override
    public final void onAreasLoaded(List<Area> areas) {
        AreaDao areaDao = new AreaDao(publicService.app.context);
        // On the fallback path the last-update time is left unchanged.
        if (areas == null || areas.isEmpty()) {
            areas = areaDao.loadAreas();
        } else {
            // The time is stored in seconds, not milliseconds: 1,700,000,000,500 ms is stored as
            // 1,700,000,000.
            long timestamp = System.currentTimeMillis() / 1000;
            PrefDao.getInstance(publicService.app.context).putLong("public_service_areas_last_update", timestamp);
            areaDao.saveAreas(areas);
        }
        publicService.useLocalCache = true;
        ((UpdateAreasHandler) service).onAreasUpdated(areas);
    }

}
