/*
 * Holds one phone area as the server sends it; toArea copies all five fields onto a new Area with
 * the same id.
 */
package com.dallatix.simplr.client.dto;

import com.dallatix.simplr.entity.Area;

public class AreaDto {
    private String id;
    private String name;
    private int code;
    private int length;
    private String regexp;

    /**
     * Each call builds a new Area, so changes to it do not touch this object.
     */
    public Area toArea() {
        Area area = new Area(id);
        area.setName(name);
        area.setCode(code);
        area.setLength(length);
        area.setRegexp(regexp);
        return area;
    }

    @Override
    public String toString() {
        return "AreaDto{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", code=" + code +
                ", length=" + length +
                ", regexp='" + regexp + '\'' +
                '}';
    }
}
