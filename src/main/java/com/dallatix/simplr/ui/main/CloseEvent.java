package com.dallatix.simplr.ui.main;

import com.dallatix.simplr.ui.main.events.BaseEvent;

/**
 * Posted when the filter screen is finished; the edited filter becomes the applied one.
 */
public final class CloseEvent extends BaseEvent {
}
