/*
 * A paged list of visit DTOs, converted in order into Visitor entities.
 */
package com.dallatix.simplr.client.dto;

import com.dallatix.simplr.entity.Visitor;

import java.util.ArrayList;
import java.util.List;

public class VisitorListResponse extends PagingResponse {
    private List<VisitorDto> visitors;

    public List<VisitorDto> getVisitors() {
        return visitors;
    }

    public void setVisitors(List<VisitorDto> visitors) {
        this.visitors = visitors;
    }

    @Override
    public String toString() {
        return "VisitorListResponse{" +
                "visitors=" + visitors +
                "} " + super.toString();
    }

    /**
     * Returns an empty new list when visitors is null; a DTO without user adds a null element,
     * because toVisitor returns null for it.
     */
    public List<Visitor> toVisitorList() {
        List<Visitor> list = new ArrayList<>();
        if (visitors != null) {
            for (VisitorDto dto : visitors) {
                list.add(dto.toVisitor());
            }
        }
        return list;
    }

}
