/*
 * Response that wraps a list of CampusDto items and converts them into Campus entities, one per
 * dto, in the same order.
 */
package com.dallatix.simplr.client.dto;

import com.dallatix.simplr.entity.Campus;

import java.util.ArrayList;
import java.util.List;

public class CampusListResponse extends BaseResponse {
    private List<CampusDto> campuses;

    public List<CampusDto> getCampuses() {
        return campuses;
    }

    public void setCampuses(List<CampusDto> campuses) {
        this.campuses = campuses;
    }

    public List<Campus> toCampusList() {
        List<Campus> list = new ArrayList<>();
        // A null campuses list gives an empty list rather than null, so callers need no null
        // check.
        if (campuses != null) {
            for (CampusDto dto : campuses) {
                list.add(dto.toCampus());
            }
        }
        return list;
    }

    @Override
    public String toString() {
        return super.toString() + ", " +
                "CampusListResponse{" +
                "campuses=" + campuses +
                '}';
    }
}
