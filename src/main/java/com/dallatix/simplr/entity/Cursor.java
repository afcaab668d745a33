/*
 * Paging state: current and next-page markers, and whether another page follows.
 */
package com.dallatix.simplr.entity;

public interface Cursor {

    public String getAfter();

    public String getCurrent();

    public boolean hasNext();

}
