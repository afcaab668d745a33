/*
 * Lists the room kinds, each carrying a fixed integer code from 0 to 2.
 */
package com.dallatix.simplr.entity;

public enum  RoomType {
    Single(0),Group(1),System(2);

    private RoomType(int value) {
        this.value = value;
    }
    public final int getValue() {
        return value;
    }

    int value;
}
