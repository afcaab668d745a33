/*
 * Abstract callback for a page of statuses; subclasses pass their service handler to
 * BaseClientHandler and receive the statuses, the matching user infos and paging data together.
 */
package com.dallatix.simplr.client.callback;

import com.dallatix.simplr.client.dto.PagingDto;
import com.dallatix.simplr.client.handler.BaseClientHandler;
import com.dallatix.simplr.entity.UserInfo;
import com.dallatix.simplr.entity.timeline.TLStatus;
import com.dallatix.simplr.service.handler.BaseServiceHandler;

import java.util.List;

public abstract class StatusListCallback extends BaseClientHandler {

    public StatusListCallback(BaseServiceHandler handler) {
        super(handler);
    }

    /**
     * All three lists arrive in one call, so the user infos and paging belong to these statuses.
     */
    public abstract void onStatusList(List<TLStatus> statuses, List<UserInfo> infos, PagingDto paging);
}
