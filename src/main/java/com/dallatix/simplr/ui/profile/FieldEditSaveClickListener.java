/*
 * Save button of the single-field editor: compares the trimmed input with the field's original
 * content and closes the screen if nothing changed. Otherwise the screen title picks which request
 * field receives the value and which save path runs.
 */
package com.dallatix.simplr.ui.profile;

import android.view.View;

final class FieldEditSaveClickListener implements View.OnClickListener {
    final ProfileEditFieldActivity activity;

    FieldEditSaveClickListener(
            ProfileEditFieldActivity activity)
    {
        this.activity = activity;
    }


    @Override
    public final void onClick(View v) {
        // Trimming first means "  Amy " and "Amy" count as equal, so surrounding spaces alone
        // never trigger a save.
        String newContent =
                this.activity.inputField.getText().toString().trim();

        if (!newContent.equals(this.activity.content)) {
            // Nickname, real name and description go through saveUser; the other titles go
            // through saveProfile. An unknown title leaves the screen open.
            switch (this.activity.title) {
                case "昵称":
                    // An empty nickname shows the error toast, and break leaves the switch, so
                    // nothing is saved and the screen stays open for correction.
                    if (newContent.equals("")) {
                        ProfileEditFieldActivity.showErrorToast(this.activity);
                        break;
                    }

                    // Nickname, real name and description are written to fieldRequest and the
                    // other four to updateRequest; only the one field edited here is set before
                    // saving.
                    this.activity.fieldRequest.nickname = newContent;

                    ProfileEditFieldActivity.saveUser(this.activity);
                    break;
                case "真实姓名":
                    // As with the nickname, an empty real name is reported and no request is sent.
                    if (newContent.equals("")) {
                        ProfileEditFieldActivity.showErrorToast(this.activity);
                        break;
                    } else {
                        this.activity.fieldRequest.name = newContent;
                    }

                    ProfileEditFieldActivity.saveUser(this.activity);
                    break;
                // These four cases and the description case have no empty check: clearing the text
                // stores an empty string on the request and the save still runs.
                case "专业":
                    this.activity.updateRequest.major = newContent;
                    ProfileEditFieldActivity.saveProfile(this.activity);
                    break;
                case "社团或学生工作":
                    this.activity.updateRequest.title = newContent;
                    ProfileEditFieldActivity.saveProfile(this.activity);
                    break;
                case "家乡":
                    this.activity.updateRequest.hometown = newContent;
                    ProfileEditFieldActivity.saveProfile(this.activity);
                    break;
                case "联系方式":
                    this.activity.updateRequest.contact = newContent;
                    ProfileEditFieldActivity.saveProfile(this.activity);
                    break;
                case "个人说明":
                    this.activity.fieldRequest.description = newContent;
                    ProfileEditFieldActivity.saveUser(this.activity);
                    break;
                default:
                    break;
            }
        } else {
            this.activity.finish();
        }
    }
}
