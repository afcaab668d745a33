/*
 * Response that wraps a list of DepartmentDto items and converts each one into a Department
 * entity, keeping the list order.
 */
package com.dallatix.simplr.client.dto;

import com.dallatix.simplr.entity.Department;

import java.util.ArrayList;
import java.util.List;

public class DepartmentListResponse extends BaseResponse {
    private List<DepartmentDto> departments;

    public List<DepartmentDto> getDepartments() {
        return departments;
    }

    public void setDepartments(List<DepartmentDto> departments) {
        this.departments = departments;
    }

    public List<Department> toDepartmentList() {
        List<Department> list = new ArrayList<>();
        // When departments is null, the method returns an empty list rather than null, so callers
        // can loop without a check.
        if (departments != null) {
            for (DepartmentDto dto : departments) {
                list.add(dto.toDepartment());
            }
        }
        return list;
    }

    @Override
    public String toString() {
        return super.toString() + ", " +
                "DepartmentListResponse{" +
                "departments=" + departments +
                '}';
    }
}
