/*
 * Tab listener that opens question catalog 1 through QuestionCatalogActivity's static openCatalog;
 * sibling listeners handle the other catalog numbers.
 */
package com.dallatix.simplr.ui.profile;

import android.view.View;

final class QuestionCatalogTabOneClickListener implements View.OnClickListener {
    final QuestionCatalogActivity activity;

    QuestionCatalogTabOneClickListener(
            QuestionCatalogActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        QuestionCatalogActivity.openCatalog(this.activity, 1);
    }
}
