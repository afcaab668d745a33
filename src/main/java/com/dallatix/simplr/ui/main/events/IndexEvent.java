/*
 * Event carrying a single int index as an immutable field.
 */
package com.dallatix.simplr.ui.main.events;

public class IndexEvent extends BaseEvent {

    public final int index;

    public IndexEvent(int index) {
        this.index = index;
    }
}
