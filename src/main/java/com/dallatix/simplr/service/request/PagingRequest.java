/*
 * Describes one page of a list query and converts it to RequestParams. _per_page is always sent,
 * and _after carrying afterId is added only when the cursor is AFTER.
 */
package com.dallatix.simplr.service.request;

import com.loopj.android.http.RequestParams;

public final class PagingRequest {
    private Integer numberPerPage;
    private PagingCursor cursor;
    public String afterId;

    public PagingRequest(Integer numberPerPage, PagingCursor cursor, String afterId) {
        // Null arguments fall back to 30 per page and FIRST. For example, new PagingRequest(null,
        // null, null) sends only _per_page=30.
        this.numberPerPage = numberPerPage == null ? 30 : numberPerPage;
        this.cursor = cursor == null ? PagingCursor.FIRST : cursor;
        this.afterId = afterId;
    }

    public final boolean isFirstPage() {
        return cursor == null || cursor == PagingCursor.FIRST;
    }

    public final RequestParams toParams() {
        RequestParams params = new RequestParams();
        params.put("_per_page", numberPerPage);
        if (cursor != null) {
            switch (cursor) {
                // Only AFTER adds _after. FIRST adds nothing beyond the page size, and afterId is
                // then not sent.
                case AFTER:
                    params.put("_after", afterId);
                    break;
            }
        }
        return params;
    }

    @Override
    public final String toString() {
        return "PagingRequest{" +
                "numberPerPage=" + numberPerPage +
                ", cursor=" + cursor +
                ", afterId='" + afterId + '\'' +
                '}';
    }
}
