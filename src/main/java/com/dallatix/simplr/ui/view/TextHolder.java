/*
 * Wraps one mutable string so it can be passed and changed by reference.
 */
package com.dallatix.simplr.ui.view;

public final class TextHolder {
    public String text;

    public TextHolder(String text) {
        this.text = text;
    }
}
