/*
 * Forwards the department list from the client layer, unchanged, to the handler given at
 * construction through onDepartmentsLoaded; the handler must be a GetDepartmentsHandler or the
 * cast fails.
 */
package com.dallatix.simplr.service;

import com.dallatix.simplr.client.handler.DepartmentHandler;
import com.dallatix.simplr.entity.Department;
import com.dallatix.simplr.service.handler.BaseServiceHandler;
import com.dallatix.simplr.service.handler.GetDepartmentsHandler;

import java.util.List;

final class DepartmentListAdapter extends DepartmentHandler {
    final PublicService publicService;

    DepartmentListAdapter(PublicService publicService, BaseServiceHandler service) {
        super(service);
        this.publicService = publicService;
    }

    @Override
    public final void onDepartmentsLoaded(List<Department> departments) {
        ((GetDepartmentsHandler) service).onDepartmentsLoaded(departments);
    }

}
