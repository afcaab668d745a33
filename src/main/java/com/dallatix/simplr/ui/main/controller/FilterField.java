package com.dallatix.simplr.ui.main.controller;

/**
 * The enum fields of the filter, as FilterContentBase.setFilterValue takes them.
 */
public final class FilterField {
    public static final int GENDER = 0;
    public static final int DEGREE = 1;
    public static final int LOOKING_FOR = 2;
    public static final int LOVE_STATE = 3;

    private FilterField() {
    }
}
