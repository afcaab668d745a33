/*
 * Callback receiving the trimmed search text each time it changes.
 */
package com.dallatix.simplr.ui.fragment;

public interface SearchListener {

	void onSearch(String s);
}
