/*
 * Holds one selectable filter entry: a display label, an integer option value and the
 * FilterOptionAdapter that created it.
 */
package com.dallatix.simplr.adapter;

public final class FilterOption {

    final FilterOptionAdapter adapter;

    public String label;
    public int optionValue;

    public FilterOption(FilterOptionAdapter _adapter, String _label, int _value) {
        adapter = _adapter;
        label = _label;
        optionValue = _value;
    }
}
