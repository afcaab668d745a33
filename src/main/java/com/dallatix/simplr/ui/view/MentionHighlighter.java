/*
 * Callback that replaces one raw "@id " mention in a comment's text with "@nickname " and colours
 * it once the user info arrives.
 */
package com.dallatix.simplr.ui.view;

import android.app.Activity;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.dallatix.simplr.R;
import com.dallatix.simplr.entity.UserInfo;
import com.dallatix.simplr.service.handler.GetUserInfoHandler;

final class MentionHighlighter extends GetUserInfoHandler {
    final View itemView;
    final String mentionText;

    MentionHighlighter(Activity activity, View view, String text) {
        super(activity);
        itemView = view;
        mentionText = text;
    }

    @Override
    public final void onUserInfo(UserInfo info) {
        // Starts from the text currently shown, so replacements made by earlier callbacks on the
        // same view are kept.
        SpannableStringBuilder str = new SpannableStringBuilder(((TextView) itemView.findViewById(R.id.fragment_comment_content)).getText());
        // Uses the first occurrence. When one id is mentioned twice, the first callback replaces
        // the first copy, so the second callback finds the copy that remains.
        int startIndex = str.toString().indexOf(mentionText);
        String newText = "@" + info.getNickname() + " ";
        str = str.replace(startIndex, startIndex + mentionText.length(), newText);
        // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so the colour covers exactly the nickname
        // and its trailing space.
        str.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.orange_bright)), startIndex, newText.length() + startIndex, 33);
        ((TextView) itemView.findViewById(R.id.fragment_comment_content)).setText(str);
    }
}
