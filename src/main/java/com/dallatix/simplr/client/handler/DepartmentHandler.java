/*
 * Callback contract for department lookups: subclasses get the list in onDepartmentsLoaded, and
 * errors use the inherited onFailure that forwards to the given service handler.
 */
package com.dallatix.simplr.client.handler;

import com.dallatix.simplr.entity.Department;
import com.dallatix.simplr.service.handler.BaseServiceHandler;

import java.util.List;

public abstract class DepartmentHandler extends BaseClientHandler {
  public abstract void onDepartmentsLoaded(List<Department> departments);

  public DepartmentHandler(BaseServiceHandler serviceContext) {
    super(serviceContext);
  }
}
