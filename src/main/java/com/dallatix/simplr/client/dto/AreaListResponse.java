/*
 * Response that wraps a list of AreaDto items and converts them into Area entities through each
 * dto's toArea.
 */
package com.dallatix.simplr.client.dto;

import com.dallatix.simplr.entity.Area;

import java.util.ArrayList;
import java.util.List;

public class AreaListResponse extends BaseResponse {
    private List<AreaDto> areas;

    public List<AreaDto> getAreas() {
        return areas;
    }

    public void setAreas(List<AreaDto> areas) {
        this.areas = areas;
    }

    public List<Area> toAreaList() {
        List<Area> list = new ArrayList<>();
        // A missing areas list yields an empty result, not null; items keep their order.
        if (areas != null) {
            for (AreaDto dto : areas) {
                list.add(dto.toArea());
            }
        }
        return list;
    }

    @Override
    public String toString() {
        return super.toString() + ", " +
                "AreaListResponse{" +
                "areas=" + areas +
                '}';
    }
}
