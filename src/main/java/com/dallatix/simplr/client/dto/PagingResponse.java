/*
 * Base for responses that carry paging data next to the BaseResponse fields; PhotoListResponse
 * extends it to add its photos.
 */
package com.dallatix.simplr.client.dto;

public class PagingResponse extends BaseResponse {
    private PagingDto _paging;

    public PagingDto get_paging() {
        return _paging;
    }

    public void set_paging(PagingDto _paging) {
        this._paging = _paging;
    }

    @Override
    public String toString() {
        return "PagingResponse{" +
                "_paging=" + _paging +
                "} " + super.toString();
    }
}
