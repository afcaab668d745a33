/*
 * Response carrying email domains: one domain and a list of domains, next to the envelope's ret
 * and msg.
 */
package com.dallatix.simplr.client.dto;

import java.util.List;

public class EmailDomainResponse extends BaseResponse {
    private String domain;
    private List<String> domains;

    public String getDomain() {
        return domain;
    }

    /**
     * Returns the list this object holds, not a copy.
     */
    public List<String> getDomains() {
        return domains;
    }

    @Override
    public String toString() {
        return "EmailDomainResponse{" +
                "domain='" + domain + '\'' +
                ", domains=" + domains +
                "} " + super.toString();
    }
}
