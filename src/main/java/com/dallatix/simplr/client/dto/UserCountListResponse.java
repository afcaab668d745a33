/*
 * Carries a list of per-user count DTOs and turns it into UserCount entities in the same order.
 */
package com.dallatix.simplr.client.dto;

import com.dallatix.simplr.entity.UserCount;

import java.util.ArrayList;
import java.util.List;

public class UserCountListResponse extends BaseResponse {
    private List<UserCountDto> counts;

    public List<UserCountDto> getCounts() {
        return counts;
    }

    public void setCounts(List<UserCountDto> counts) {
        this.counts = counts;
    }

    @Override
    public String toString() {
        return super.toString() + ", UserCountListResponse{" +
                "counts=" + counts +
                '}';
    }

    /**
     * Returns a new list every time; when counts is null the result is empty rather than null, so
     * callers can iterate it directly.
     */
    public List<UserCount> toUserCountList() {
        List<UserCount> list = new ArrayList<>();
        if (counts != null) {
            for (UserCountDto dto : counts) {
                list.add(dto.toUserCount());
            }
        }
        return list;
    }
}
