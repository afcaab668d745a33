/*
 * Binds a Visitor into a list row: avatar, nickname, description and a relative visit time. A row
 * tap opens the visitor's profile.
 */
package com.dallatix.simplr.ui.view;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.dallatix.simplr.R;
import com.dallatix.simplr.entity.Visitor;
import com.dallatix.simplr.util.ImageUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import org.ocpsoft.prettytime.PrettyTime;

import java.util.Date;
import java.util.Locale;

public final class VisitorView {
    public static View createVisitorView(Context context, Visitor visitor) {
        View view = View.inflate(context, R.layout.entity_list_item, null);
        return bindVisitor(view, visitor);
    }

    public static View bindVisitor(View view, Visitor visitor) {
        // Cached lookups, so the row's tag must stay free for ViewHolderUtil.
        CircleImageView avatarView = ((CircleImageView) ViewHolderUtil.findViewCached(view, R.id.entity_image_avatar));
        TextView nicknameView = ((TextView) ViewHolderUtil.findViewCached(view, R.id.entity_text_nickname));
        TextView descriptionView = ((TextView) ViewHolderUtil.findViewCached(view, R.id.entity_text_description));
        TextView timeView = ((TextView) ViewHolderUtil.findViewCached(view, R.id.entity_text_time));

        // Always the small avatar, whatever the network type.
        ImageUtil.displayImage(avatarView, visitor.getUserInfo().getAvatar());

        nicknameView.setText(visitor.getUserInfo().getNickname());

        descriptionView.setText(visitor.getUserInfo().getDescription());

        // Visibility is set explicitly so the time always shows, even in a reused row where it was
        // hidden.
        timeView.setVisibility(View.VISIBLE);
        PrettyTime p = new PrettyTime(Locale.CHINA);
        // The timestamp is in seconds and is multiplied by 1000 for Date's milliseconds.
        timeView.setText(p.format(new Date(visitor.getTimestamp() * 1000L)));

        // Each bind replaces the row's listener, so taps open the visitor bound last.
        view.setOnClickListener(new VisitorClickListener(visitor));

        return view;
    }
}
