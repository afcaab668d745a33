/*
 * Whether a PagingRequest asks for the first page or for the page after afterId.
 */
package com.dallatix.simplr.service.request;

public enum PagingCursor {
    FIRST,
    AFTER
}
