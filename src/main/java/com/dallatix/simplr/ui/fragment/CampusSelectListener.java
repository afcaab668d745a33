/*
 * Callback that CampusListFragment calls with the Campus of a tapped row.
 */
package com.dallatix.simplr.ui.fragment;

import com.dallatix.simplr.entity.Campus;

public interface CampusSelectListener {

	void onCampusSelected(Campus campus);
}
