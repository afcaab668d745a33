/*
 * Abstract service handler that receives a list of Department objects through onDepartmentsLoaded;
 * subclasses supply only that callback, since the handler name is final.
 */
package com.dallatix.simplr.service.handler;

import android.app.Activity;

import com.dallatix.simplr.entity.Department;

import java.util.List;

public abstract class GetDepartmentsHandler extends BaseServiceHandler {
    public GetDepartmentsHandler(Activity activity) {
        super(activity);
    }

    @Override
    public final String getHandlerName() {
        return "GetDepartmentsHandler";
    }

    public abstract void onDepartmentsLoaded(List<Department> departments);
}
