package com.dallatix.simplr.client.dto;

/**
 * The _paging part of a list response. A null after marks the last page.
 */
public class PagingDto {
    private String after;

    public String getAfter() {
        return after;
    }

    @Override
    public String toString() {
        return "PagingDto{" +
                "after='" + after + '\'' +
                '}';
    }
}
