/*
 * Reports whether a value is in a returned string list. onStringsLoaded tests membership with
 * List.contains, which compares by equals, and passes the boolean to the inherited service field
 * cast to CheckIfAskedHandler.
 */
package com.dallatix.simplr.service;

import com.dallatix.simplr.client.handler.StringListHandler;
import com.dallatix.simplr.service.handler.BaseServiceHandler;
import com.dallatix.simplr.service.handler.CheckIfAskedHandler;

import java.util.List;

/**
 * 回调包装
 * 判断返回的列表是否包含指定值
 *
 * @see com.dallatix.simplr.client.handler.StringListHandler
 *      <p> 用于检查已问问题
 *
 */
public final class ListContainsCallback extends StringListHandler {

    final InterviewService interviewService;

    final String value;

    public ListContainsCallback(InterviewService interviewService,
                                BaseServiceHandler serviceHandler, String value) {
        super(serviceHandler);
        this.interviewService = interviewService;
        this.value = value;
    }

    @Override
    public final void onStringsLoaded(List<String> items) {
        // An empty list reports false.
        boolean askedIt = items.contains(value);
        ((CheckIfAskedHandler) service).onAskedChecked(askedIt);
    }
}
