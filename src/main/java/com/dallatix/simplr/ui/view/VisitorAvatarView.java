/*
 * Shows a visitor's avatar in a list cell, either in a newly inflated cell or in an existing one.
 */
package com.dallatix.simplr.ui.view;

import android.content.Context;
import android.view.View;

import com.dallatix.simplr.R;
import com.dallatix.simplr.entity.Visitor;
import com.dallatix.simplr.util.ImageUtil;

import de.hdodenhof.circleimageview.CircleImageView;

public final class VisitorAvatarView {
    public static View createAvatarView(Context context, Visitor visitor) {
        View view = View.inflate(context, R.layout.entity_list_avatar, null);
        // Creation only inflates the layout and hands off to bindAvatar.
        return bindAvatar(view, visitor);
    }

    public static View bindAvatar(View view, Visitor visitor) {
        CircleImageView avatar = (CircleImageView) view.findViewById(R.id.entity_image_visitor_avatar);
        // Always loads the small avatar, whatever the network type.
        ImageUtil.displayImage(avatar, visitor.getUserInfo().getAvatar());
        return view;
    }
}
