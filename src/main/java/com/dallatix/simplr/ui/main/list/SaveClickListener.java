/*
 * Attached to the bio text: it blocks moving on while the alias text is empty and otherwise asks
 * for a switch to the department fragment.
 */
package com.dallatix.simplr.ui.main.list;

import android.view.View;
import android.widget.Toast;

import com.dallatix.simplr.R;
import com.dallatix.simplr.SimplrApplication;
import com.dallatix.simplr.ui.main.FragmentSwitchEvent;

final class SaveClickListener implements View.OnClickListener {
    final ProfileEditFragment fragment;

    SaveClickListener(ProfileEditFragment fragment) {
        this.fragment = fragment;
    }

    public final void onClick(View view) {
        // Only an exactly empty text is refused; a text of spaces still passes.
        if (fragment.aliasText.getText().toString().equals("")) {
            // The long toast is the only result of this branch; nothing is posted.
            Toast.makeText(fragment.activity, fragment.getString(R.string.can_not_save_profile), Toast.LENGTH_LONG).show();
        } else {
            SimplrApplication.getEventBus().post(new FragmentSwitchEvent(ViewInjectedDepartmentFragment.class, R.string.slide_filter_department));
        }
    }
}
