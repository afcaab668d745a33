/*
 * Caches child-view lookups per view in a SparseArray kept in the view's tag, so repeated binds of
 * a reused item skip findViewById.
 */
package com.dallatix.simplr.ui.view;

import android.util.SparseArray;
import android.view.View;

public final class ViewHolderUtil {
    @SuppressWarnings({"unchecked"})
    public static <T extends View> T findViewCached(View view, int id) {
        @SuppressWarnings("rawtypes")
        SparseArray viewHolder = (SparseArray) view.getTag();

        if (viewHolder == null) {
            viewHolder = new SparseArray();
            view.setTag(viewHolder);
        }

        View childView = (View) viewHolder.get(id);
        // A null lookup result is stored as null and so is searched again on each call; found
        // views are cached for as long as the tag holds the array.
        if (childView == null) {
            childView = view.findViewById(id);
            viewHolder.put(id, childView);
        }

        return (T) childView;
    }
}
