/*
 * Holds two mutable strings, first and second, as one value.
 */
package com.dallatix.simplr.ui.view;

public final class StringPair {
    public String first;
    public String second;

    public StringPair(String first, String second) {
        this.first = first;
        this.second = second;
    }
}
