/*
 * Holds one department as the server sends it; toDepartment builds a new Department with the same
 * id and name.
 */
package com.dallatix.simplr.client.dto;

import com.dallatix.simplr.entity.Department;

public class DepartmentDto {
    private String id;
    private String name;

    public Department toDepartment() {
        Department department = new Department(id);
        department.setName(name);
        return department;
    }

    @Override
    public String toString() {
        return "DepartmentDto{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                '}';
    }
}
