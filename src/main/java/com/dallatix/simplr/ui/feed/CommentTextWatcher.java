/*
 * Enables the comment send button only while the input holds text, and updates it on each change.
 */
package com.dallatix.simplr.ui.feed;

import android.text.Editable;
import android.text.TextWatcher;

// 文本框输入事件响应
final class CommentTextWatcher implements TextWatcher {

    final StatusActivity activity;

    CommentTextWatcher(StatusActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {


    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start,
        int count, int after) {

    }

    // 根据文本内容，更新发送按钮的状态
    @Override
    public final void onTextChanged(CharSequence charSequence, int start,
        int before, int count) {

        // Only a completely empty string disables the button; a single space (" ") still counts as
        // text and enables it.
        if (charSequence.toString().equals("")) {
            StatusActivity.setSendButtonActive(activity, false);
        } else {
            StatusActivity.setSendButtonActive(activity, true);
        }
    }
}
