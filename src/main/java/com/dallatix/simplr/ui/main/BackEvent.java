package com.dallatix.simplr.ui.main;

import com.dallatix.simplr.ui.main.events.BaseEvent;

/**
 * Posted when the filter screen is left without finishing; the edited filter is dropped.
 */
public final class BackEvent extends BaseEvent {
}
