/*
 * One page of entities plus its paging markers: current marks this page's position and after the
 * marker for the next page. hasNext is true exactly when after is set.
 */
package com.dallatix.simplr.entity;

import com.dallatix.simplr.client.dto.PagingDto;

import java.util.List;

public class ListCursor<Entity extends BaseEntity> implements Cursor {
    public static final String FIRST_CURRENT_ID = "0";
    private String current;
    private List<Entity> entities;
    private String after;

    public ListCursor(List<Entity> entities, String current, PagingDto dto) {
        this.current = current;
        this.entities = entities;
        // Without paging data, after stays null and hasNext reports no further page.
        if (dto != null) {
            this.after = dto.getAfter();
        }
    }

    public ListCursor(List<Entity> entities, String current, String after) {
        this.entities = entities;
        this.current = current;
        this.after = after;
    }

    @Override
    public String getAfter() {
        return after;
    }

    @Override
    public String getCurrent() {
        return current;
    }

    public List<Entity> getEntities() {
        return entities;
    }

    @Override
    public boolean hasNext() {
        // Any non-null after counts, even an empty string.
        return after != null;
    }

    public void setCurrent(String current) {
        this.current = current;
    }

    @Override
    public String toString() {
        return "ListCursor{" +
                "entities=" + entities +
                ", after='" + after + '\'' +
                ", current='" + current + '\'' +
                '}';
    }
}
