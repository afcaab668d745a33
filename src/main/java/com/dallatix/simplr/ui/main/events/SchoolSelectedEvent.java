/*
 * Event carrying a school's name and id; SchoolListFragment posts it when a school is tapped.
 */
package com.dallatix.simplr.ui.main.events;

public class SchoolSelectedEvent extends BaseEvent {

    public final String name;
    public final String id;

    public SchoolSelectedEvent(String name, String id) {
        this.name = name;
        this.id = id;
    }
}
