/*
 * School entity with a name, a domain string and lists of departments and campuses, on top of
 * BaseEntity's id and twelve-hour default lifetime; both lists stay null until set.
 */
package com.dallatix.simplr.entity;

import java.util.List;

public class School extends BaseEntity {

    private String           name;
    private String           domain;
    private List<Department> departments;
    private List<Campus> campuses;

    public School(String id) {
        super(id);
    }

    public List<Campus> getCampuses() {
        return campuses;
    }

    public List<Department> getDepartments() {
        return departments;
    }

    public String getDomain() {
        return domain;
    }

    public String getName() {
        return name;
    }

    /**
     * Stores the list reference as given, and the getter returns that same list, so changes made
     * through either side are shared.
     */
    public void setCampuses(List<Campus> campuses) {
        this.campuses = campuses;
    }

    public void setDepartments(List<Department> departments) {
        this.departments = departments;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return super.toString() + ", School{" +
                "name='" + name + '\'' +
                ", domain='" + domain + '\'' +
                ", departments=" + departments +
                '}';
    }
}
