/*
 * Pairs one StatusDto with the viewer's attitude code and the author's UserInfoDto, and builds a
 * TLStatus from the status and the attitude together.
 */
package com.dallatix.simplr.client.dto.timeline;

import com.dallatix.simplr.client.dto.BaseResponse;
import com.dallatix.simplr.client.dto.UserInfoDto;
import com.dallatix.simplr.entity.timeline.TLStatus;

public class StatusItemResponse extends BaseResponse {
    private StatusDto status;
    /**
     * Kept beside the status rather than inside it, and handed to StatusDto.toTLStatus as its
     * argument.
     */
    private int attitude;
    private UserInfoDto user;

    public int getAttitude() {
        return attitude;
    }

    public StatusDto getStatus() {
        return status;
    }

    public UserInfoDto getUser() {
        return user;
    }

    public void setAttitude(int attitude) {
        this.attitude = attitude;
    }

    public void setStatus(StatusDto status) {
        this.status = status;
    }

    public void setUser(UserInfoDto user) {
        this.user = user;
    }

    @Override
    public String toString() {
        return "StatusItemDto{" +
                "status=" + status +
                ", attitude=" + attitude +
                ", user=" + user +
                '}';
    }

    /**
     * Returns null when no status is set, so the attitude is dropped in that case.
     */
    public TLStatus toTLStatus() {
        return status != null ? status.toTLStatus(attitude) : null;
    }
}
