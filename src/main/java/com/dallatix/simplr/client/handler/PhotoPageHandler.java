/*
 * Callback contract for one page of photos: onPhotosLoaded gets the items plus the paging data,
 * and errors use the inherited service-forwarding onFailure.
 */
package com.dallatix.simplr.client.handler;

import com.dallatix.simplr.client.dto.PagingDto;
import com.dallatix.simplr.entity.Photo;
import com.dallatix.simplr.service.handler.BaseServiceHandler;

import java.util.List;

public abstract class PhotoPageHandler extends BaseClientHandler {
  public abstract void onPhotosLoaded(List<Photo> photos, PagingDto paging);

  public PhotoPageHandler(BaseServiceHandler serviceContext) {
    super(serviceContext);
  }
}
