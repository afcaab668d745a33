/*
 * An entity keyed by the id given to its constructor; its four fields start unset (null or 0)
 * until the setters fill them, as AreaDto.toArea does.
 */
package com.dallatix.simplr.entity;

/**
 * A phone area: its calling code, the length of a local number and the pattern it must match.
 */
public class Area extends BaseEntity {
    private String name;
    /**
     * The calling code, kept as an int.
     */
    private int    code;
    /**
     * The length of a local number in this area.
     */
    private int    length;
    /**
     * The pattern as received; it is stored and returned as is, never compiled here.
     */
    private String regexp;

    public Area(String id) {
        super(id);
    }

    public int getCode() {
        return code;
    }

    public int getLength() {
        return length;
    }

    public String getName() {
        return name;
    }

    public String getRegexp() {
        return regexp;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setLength(int length) {
        this.length = length;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRegexp(String regexp) {
        this.regexp = regexp;
    }

    @Override
    public String toString() {
        // BaseEntity's string comes first, so the id appears before the area's fields.
        return super.toString() + ", Area{" +
                "name='" + name + '\'' +
                ", code=" + code +
                ", length=" + length +
                ", regexp='" + regexp + '\'' +
                '}';
    }
}
