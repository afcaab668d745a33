/*
 * Abstract supertype shared by the UI event classes, with no members.
 */
package com.dallatix.simplr.ui.main.events;

public abstract class BaseEvent {
}
