/*
 * Singleton for public reference data: the area list and a school's departments. getAreas reads
 * areas either from the local AreaDao or from the server, sending the stored last-update time.
 * start() fetches areas once with a no-op handler, and loadDepartments requests the departments of
 * one school. Every server call goes through the shared SchoolApiHolder's getPublic.
 */
package com.dallatix.simplr.service;

import com.dallatix.simplr.client.AreaListCallback;
import com.dallatix.simplr.client.DepartmentListCallback;
import com.dallatix.simplr.client.SchoolApiHolder;
import com.dallatix.simplr.dao.AreaDao;
import com.dallatix.simplr.dao.PrefDao;
import com.dallatix.simplr.entity.Area;
import com.dallatix.simplr.service.handler.GetAreasHandler;
import com.dallatix.simplr.service.handler.GetDepartmentsHandler;
import com.dallatix.simplr.service.handler.UpdateAreasHandler;
import com.loopj.android.http.RequestParams;

import java.util.List;

public final class PublicService extends BaseController {

    private static PublicService instance;

    public static PublicService getInstance() {
        if (instance == null) {
            instance = new PublicService();
        }
        return instance;
    }

    public SchoolApiHolder apiClient = new SchoolApiHolder();

    ServiceRegistry app = ServiceRegistry.getInstance();

    /**
     * When true, getAreas reads the local AreaDao instead of the server; it starts false.
     */
    boolean useLocalCache = false;

    private PublicService() {
    }

    /**
     * 加载地区列表
     */
    private void loadAreas(final UpdateAreasHandler handler) {
        // Read from the app-wide PrefDao rather than the per-user one, and sent as lastUpdate.
        long lastUpdate = PrefDao.getInstance(app.context).getLong(
                "public_service_areas_last_update");
        SchoolApiHolder client = apiClient;

        // Fully qualified because the client package has a class with the same name. This
        // service-side adapter wraps the handler and is itself wrapped by the client callback.
        com.dallatix.simplr.service.AreaListCallback adapter =
                new com.dallatix.simplr.service.AreaListCallback(this, handler);
        RequestParams params = new RequestParams();
        params.put("lastUpdate", lastUpdate);
        client.api.getPublic("/public/areas.json", params,
                new AreaListCallback(client, adapter));
    }

    // 获取区域列表
    public final void getAreas(GetAreasHandler handler) {
        if (useLocalCache) {
            AreaDao dao = new AreaDao(app.context);
            List<Area> results = dao.loadAreas();
            handler.onAreasUpdated(results);
        } else {
            // The cast requires the handler to also be an UpdateAreasHandler; the cached path
            // accepts any GetAreasHandler.
            loadAreas((UpdateAreasHandler) handler);
        }
    }

    /**
     * 获取校系
     */
    public final void loadDepartments(String schoolId,
                                      GetDepartmentsHandler handler) {
        SchoolApiHolder client = apiClient;
        DepartmentListAdapter callbackAdapter = new DepartmentListAdapter(this, handler);
        RequestParams params = new RequestParams();
        params.put("schoolId", schoolId);
        client.api.getPublic("/public/school_departments.json", params,
                new DepartmentListCallback(client, callbackAdapter));
    }

    @Override
    public final void reset() {

    }

    @Override
    public final void start() {
        // Refreshes areas at start with a handler that ignores the result.
        PublicService.this.loadAreas(new EmptyAreaCallback(this));
    }

    @Override
    public final void onReady() {

    }
}
