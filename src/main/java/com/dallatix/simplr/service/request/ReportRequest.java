/*
 * A field holder for reporting a user: the user's id and a ReportReason.
 */
package com.dallatix.simplr.service.request;

public final class ReportRequest {
    public String userId;
    public ReportReason reason;

    @Override
    public final String toString() {
        return "ReportRequest{" +
                "userId='" + userId + '\'' +
                ", reason=" + reason +
                '}';
    }
}
