/*
 * Pairs a VerifyType with a click listener that reads item back at click time, so reassigning item
 * changes what a click launches.
 */
package com.dallatix.simplr.ui.view;

import android.view.View;

import com.dallatix.simplr.util.VerifyType;

public final class ClickableItemHolder {
    public VerifyType item;
    public View.OnClickListener clickListener;

    public ClickableItemHolder(VerifyType item) {
        this.item = item;
        clickListener = new ItemClickListener(this);
    }
}
