/*
 * Event carrying an immutable key and value pair of strings.
 */
package com.dallatix.simplr.ui.main.events;

public class NamedValueEvent extends BaseEvent {

    public final String key;
    public final String value;

    public NamedValueEvent(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
