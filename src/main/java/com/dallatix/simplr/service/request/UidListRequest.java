/*
 * Wraps a list of user ids and sends them as one comma-joined uids parameter.
 */
package com.dallatix.simplr.service.request;

import com.loopj.android.http.RequestParams;

import java.util.ArrayList;
import java.util.List;

public final class UidListRequest {
    public List<String> ids;

    public UidListRequest() {
        this.ids = new ArrayList<>();
    }

    /**
     * Keeps the given list itself, so later changes to it show up in toParams. A null list counts
     * as empty.
     */
    public UidListRequest(List<String> ids) {
        this.ids = ids;
    }

    public final boolean isEmpty() {
        return ids == null || ids.isEmpty();
    }
    /**
     * Joins without a trailing comma, so [a, b, c] gives uids=a,b,c. A null or empty list still
     * sends uids, as an empty string.
     */
    public final RequestParams toParams() {
        String uids = "";
        if (ids != null) {
            for (int i = 0; i < ids.size(); i++) {
                uids += ids.get(i);
                if (i < ids.size() - 1) uids += ",";
            }
        }

        RequestParams params = new RequestParams();
        params.put("uids", uids);
        return params;
    }

    @Override
    public final String toString() {
        return "UidListRequest{" +
                "ids=" + ids +
                '}';
    }
}
