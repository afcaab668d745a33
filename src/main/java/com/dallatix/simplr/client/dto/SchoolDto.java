/*
 * Holds one school as the server sends it; toSchool builds a new School with the same id, name and
 * email domain.
 */
package com.dallatix.simplr.client.dto;

import com.dallatix.simplr.entity.School;

public class SchoolDto {
    private String id;
    private String name;
    private String domain;

    public School toSchool() {
        School school = new School(id);
        school.setName(name);
        school.setDomain(domain);
        return school;
    }

    @Override
    public String toString() {
        return "SchoolDto{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", domain='" + domain + '\'' +
                '}';
    }
}
