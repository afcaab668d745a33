/*
 * Abstract service handler that receives a list of Area objects through onAreasUpdated.
 */
package com.dallatix.simplr.service.handler;

import android.app.Activity;

import com.dallatix.simplr.entity.Area;

import java.util.List;

public abstract class UpdateAreasHandler extends BaseServiceHandler {
    public UpdateAreasHandler(Activity activity) {
        super(activity);
    }

    /**
     * Left non-final so GetAreasHandler can replace the name while keeping the same onAreasUpdated
     * callback.
     */
    @Override
    public String getHandlerName() {
        return "UpdateAreasHandler";
    }

    public abstract void onAreasUpdated(List<Area> areas);
}
