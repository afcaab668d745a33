/*
 * Holds one timeline comment (author id, status id, text, timestamp), built from a response string
 * by the base entity, and turns its text into display text. getSpannableComment finds the first
 * mention-pattern match in the text. It replaces that match with the nickname stored for this
 * comment's own user id and makes the nickname clickable, passing clicks to the caller's listener.
 * If there is no match or no stored user info, the plain text is returned with no spans.
 */
package com.dallatix.simplr.entity.timeline;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ClickableSpan;
import android.view.View;

import com.dallatix.simplr.entity.BaseEntity;
import com.dallatix.simplr.entity.UserInfo;
import com.dallatix.simplr.service.ServiceRegistry;
import com.dallatix.simplr.util.ViewUtil;

import java.util.regex.Matcher;

public class TLComment extends BaseEntity {
    private String mUserId;
    private String mStatusId;
    private String mText;
    private long mTimestamp;

    public TLComment(String response) {
        super(response);
    }

    @Override
    public long getDefaultSurvivalTime() {
        return 630720000L;
    }

    public SpannableString getSpannableComment(OnMentionedUserClick listener) {
        Matcher m = ViewUtil.getMentionPattern().matcher(getText());
        if (m.find()) {
            final UserInfo info = ServiceRegistry.getInstance().infoPrefs
                    .getUserInfo(getUserId());
            if (info != null) {
                // quoteReplacement keeps characters such as $ or \ in a nickname literal instead
                // of treating them as group references.
                String spannableText = m.replaceFirst(Matcher.quoteReplacement(info.getNickname()));
                // The nickname takes the place of the match, so it begins where the match began
                // and runs for its own length. For example, "hi @abc" with the match at 3 and
                // nickname "Bob" gives "hi Bob" with the span covering 3 to 6.
                int start = m.start();
                int end = start + info.getNickname().length();
                SpannableString spannableString = new SpannableString(spannableText);
                spannableString.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        // The UserInfo captured above is handed to the listener on every click.
                        listener.onMentionedUserClick(info);
                    }
                }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                return spannableString;
            }
        }
        // Reached when nothing matched or no UserInfo was stored for the user id.
        return new SpannableString(mText);
    }

    public String getStatusId() {
        return mStatusId;
    }

    public String getText() {
        return mText;
    }

    public long getTimestamp() {
        return mTimestamp;
    }

    public String getUserId() {
        return mUserId;
    }

    public void setStatusId(String statusId) {
        mStatusId = statusId;
    }

    public void setText(String text) {
        mText = text;
    }

    public void setTimestamp(long timestamp) {
        mTimestamp = timestamp;
    }

    public void setUserId(String userId) {
        mUserId = userId;
    }

    @Override
    public String toString() {
        return "TLComment{" +
                "mUserId='" + mUserId + '\'' +
                ", mStatusId='" + mStatusId + '\'' +
                ", mText='" + mText + '\'' +
                ", mTimestamp=" + mTimestamp +
                "} " + super.toString();
    }


    /**
     * Callback used by getSpannableComment; it receives the UserInfo looked up for the comment.
     */
    public interface OnMentionedUserClick {
        void onMentionedUserClick(UserInfo info);
    }
}
