/*
 * Response that wraps a list of SchoolDto items and converts each one into a School entity in the
 * same order.
 */
package com.dallatix.simplr.client.dto;

import com.dallatix.simplr.entity.School;

import java.util.ArrayList;
import java.util.List;

public class SchoolListResponse extends BaseResponse {
    private List<SchoolDto> schools;

    public List<SchoolDto> getSchools() {
        return schools;
    }

    public void setSchools(List<SchoolDto> schools) {
        this.schools = schools;
    }

    public List<School> toSchoolList() {
        List<School> list = new ArrayList<>();
        // When schools is null, the method returns an empty list, not null, so callers can iterate
        // safely.
        if (schools != null) {
            for (SchoolDto dto : schools) {
                list.add(dto.toSchool());
            }
        }
        return list;
    }

    @Override
    public String toString() {
        return super.toString() + ", " +
                "SchoolListResponse{" +
                "schools=" + schools +
                '}';
    }
}
