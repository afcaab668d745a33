/*
 * Forwards each click on its view to chooseFromCamera on the post activity it was built with.
 */
package com.dallatix.simplr.ui.feed;

import android.view.View;

final class ChooseCameraClickListener implements View.OnClickListener {

    final PostActivity activity;

    ChooseCameraClickListener(PostActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.chooseFromCamera();
    }
}
