/*
 * Holds one campus as the server sends it; toCampus builds a new Campus with the same id, name and
 * parent school.
 */
package com.dallatix.simplr.client.dto;

import com.dallatix.simplr.entity.Campus;

public class CampusDto {
    private String id;
    private String name;
    /**
     * The id of the school this campus belongs to, passed on through setSchoolId.
     */
    private String school_id;

    public Campus toCampus() {
        Campus campus = new Campus(id);
        campus.setName(name);
        campus.setSchoolId(school_id);
        return campus;
    }

    @Override
    public String toString() {
        return "CampusDto{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", school_id='" + school_id + '\'' +
                '}';
    }
}
