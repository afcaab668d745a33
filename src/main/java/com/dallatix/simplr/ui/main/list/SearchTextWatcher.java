/*
 * Sends the trimmed search text to the school presenter on every change; the before and after
 * callbacks do nothing.
 */
package com.dallatix.simplr.ui.main.list;

import android.text.Editable;
import android.text.TextWatcher;

final class SearchTextWatcher implements TextWatcher {
    final SearchSchoolFragment searchFragment;

    SearchTextWatcher(SearchSchoolFragment searchFragment) {
        this.searchFragment = searchFragment;
    }

    public final void afterTextChanged(Editable paramEditable) {
    }

    public final void beforeTextChanged(CharSequence paramCharSequence, int paramInt1, int paramInt2, int paramInt3) {
    }

    public final void onTextChanged(CharSequence paramCharSequence, int paramInt1, int paramInt2, int paramInt3) {
        // Runs on each keystroke; for example "  Oak " is searched as "Oak", and text of only
        // spaces becomes an empty query.
        this.searchFragment.presenter.searchSchools(paramCharSequence.toString().trim());
    }
}
