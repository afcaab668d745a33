/*
 * An entity with only an id and a name; AreaDto-style DTOs such as DepartmentDto fill it through
 * setName.
 */
package com.dallatix.simplr.entity;

public class Department extends BaseEntity {
    private String name;

    public Department(String id) {
        super(id);
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        // BaseEntity's string comes first, so the id appears before the name.
        return super.toString() + ", Department{" +
                "name='" + name + '\'' +
                '}';
    }
}
