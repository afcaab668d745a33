/*
 * Carries a paged list of StatusItemResponse and splits it into TLStatus entities and the authors'
 * UserInfo entities. The two lists are built separately from each other.
 */
package com.dallatix.simplr.client.dto.timeline;

import com.dallatix.simplr.client.dto.PagingResponse;
import com.dallatix.simplr.client.dto.UserInfoDto;
import com.dallatix.simplr.entity.UserInfo;
import com.dallatix.simplr.entity.timeline.TLStatus;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息动态列表相应结果（分页）
 */
public class StatusListResponse extends PagingResponse {

    private List<StatusItemResponse> statuses;

    public List<StatusItemResponse> getStatuses() {
        return statuses;
    }

    /**
     * 将相关用户信息转为本地 UserInfo 实体
     */
    public List<UserInfo> getUserInfoList() {
        // A null statuses list gives an empty list. Items with no user are skipped, so the result
        // can be shorter than statuses and its positions need not match the status list.
        List<UserInfo> userInfos = new ArrayList<>();
        if(statuses != null) {
            for(StatusItemResponse status : statuses) {
                UserInfoDto userInfoDto = status.getUser();
                if(userInfoDto != null) {
                    userInfos.add(userInfoDto.toUserInfo());
                }
            }
        }
        return userInfos;
    }


    public void setStatuses(List<StatusItemResponse> statuses) {
        this.statuses = statuses;
    }

    @Override
    public String toString() {
        return "StatusListResponse{" +
                "statuses=" + statuses +
                "} " + super.toString();
    }

    public List<TLStatus> toTLStatusList() {
        // Adds one entry per item, including the nulls from items without a status, so when
        // statuses is set the size equals statuses.size().
        List<TLStatus> list = new ArrayList<>();
        if(statuses != null) {
            for(StatusItemResponse status : statuses) {
                list.add(status.toTLStatus());
            }
        }
        return list;
    }
}
