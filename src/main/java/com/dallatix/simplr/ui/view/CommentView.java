/*
 * Binds a TLComment into a comment item view and reuses the given view when it is a comment
 * layout. Text and time are set at once, while each mention and the author's avatar and nickname
 * are filled in later by callbacks from UserService.
 */
package com.dallatix.simplr.ui.view;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.dallatix.simplr.R;
import com.dallatix.simplr.entity.timeline.TLComment;
import com.dallatix.simplr.service.UserService;

import de.hdodenhof.circleimageview.CircleImageView;

import org.ocpsoft.prettytime.PrettyTime;

import java.util.Date;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class CommentView {
    public static View bindComment(Activity activity, View view, TLComment comment) {
        // A view can be reused only if its root id is layout_comment; a null view or any other
        // layout gets a fresh inflate.
        if (view == null || view.getId() != R.id.layout_comment) {
            view = View.inflate(activity, R.layout.entity_fragment_comment, null);
        }

        String commentText = comment.getText();

        ((TextView) view.findViewById(R.id.fragment_comment_content)).setText(commentText);

        // Each match starts an async user lookup, and MentionHighlighter later swaps the raw
        // mention for a coloured nickname in the text set just above.
        Matcher m = MENTION_PATTERN.matcher(commentText);

        while (m.find()) {
            String mentionText = m.group(0);
            String key = m.group(1);
            // The view's context is cast to Activity, so the view must have been inflated with an
            // Activity.
            UserService.getInstance().getUserInfo(key, new MentionHighlighter((Activity) view.getContext(), view, mentionText), false);
        }

        TextView nicknameView = (TextView) view.findViewById(R.id.fragment_comment_nickname);
        CircleImageView avatarView = (CircleImageView) view.findViewById(R.id.fragment_comment_avatar);
        // findViewCached stores a SparseArray in the view's tag, so the tag of this view must not
        // be used for anything else.
        TextView timeView = (TextView) ViewHolderUtil.findViewCached(view, R.id.fragment_comment_time);

        PrettyTime p = new PrettyTime(Locale.CHINA);
        // The timestamp is in seconds and is multiplied by 1000 for Date's milliseconds;
        // 1700000000 becomes 1700000000000.
        timeView.setText(p.format(new Date(comment.getTimestamp() * 1000L)));

        UserService.getInstance().getUserInfo(comment.getUserId(), new CommentAvatarCallback((Activity) view.getContext(), avatarView, view, nicknameView), false);

        avatarView.setOnClickListener(new CommentClickListener(comment));

        return view;
    }

    /**
     * A mention is "@" followed by exactly 24 lowercase hex characters and then one whitespace
     * character; the id is in group 1, and the whole match, trailing space included, is the text
     * that gets replaced.
     */
    private static Pattern MENTION_PATTERN = Pattern.compile("@([0-9a-f]{24})\\s");
}
