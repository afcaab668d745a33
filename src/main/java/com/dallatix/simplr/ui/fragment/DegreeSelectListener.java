/*
 * Callback receiving a tapped degree's label and its integer option value.
 */
package com.dallatix.simplr.ui.fragment;

public interface DegreeSelectListener {

	void onDegreeSelected(String s, int i);
}
