/*
 * Callback contract for a page of visitors: onVisitorsLoaded gets the list plus the paging data,
 * and errors use the inherited service-forwarding onFailure.
 */
package com.dallatix.simplr.client.handler;

import com.dallatix.simplr.client.dto.PagingDto;
import com.dallatix.simplr.entity.Visitor;
import com.dallatix.simplr.service.handler.BaseServiceHandler;

import java.util.List;

public abstract class VisitorPageHandler extends BaseClientHandler {
  public abstract void onVisitorsLoaded(List<Visitor> visitors, PagingDto paging);

  public VisitorPageHandler(BaseServiceHandler serviceContext) {
    super(serviceContext);
  }
}
