/*
 * Campus entity holding a name and the id of its school, on top of BaseEntity's id and twelve-hour
 * default lifetime.
 */
package com.dallatix.simplr.entity;

public class Campus extends BaseEntity {
    private String name;
    private String schoolId;

    public Campus(String id) {
        super(id);
    }

    public String getName() {
        return name;
    }

    public String getSchoolId() {
        return schoolId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSchoolId(String schoolId) {
        this.schoolId = schoolId;
    }

    @Override
    public String toString() {
        // Base id and expiry come first, then the campus fields.
        return super.toString() + ", Campus{" +
                "name='" + name + '\'' +
                ", schoolId='" + schoolId + '\'' +
                '}';
    }
}
