/*
 * Callback contract for school lists, delivered through onSchoolsLoaded; failures use the
 * inherited onFailure that forwards to the service handler.
 */
package com.dallatix.simplr.client.handler;

import com.dallatix.simplr.entity.School;
import com.dallatix.simplr.service.handler.BaseServiceHandler;

import java.util.List;

public abstract class SchoolListHandler extends BaseClientHandler {
  public abstract void onSchoolsLoaded(List<School> schools);

  public SchoolListHandler(BaseServiceHandler serviceContext) {
    super(serviceContext);
  }
}
