/*
 * Opens PhotoActivity when an image message's picture is tapped, passing the message id and then
 * the message content, the same value getView loads as the image location, for the three remaining
 * arguments.
 */
package com.dallatix.simplr.adapter;

import android.view.View;

import com.dallatix.simplr.entity.chat.Msg;
import com.dallatix.simplr.ui.profile.PhotoActivity;

final class PhotoClickListener implements View.OnClickListener {
    final ChatMessageAdapter adapter;
    final Msg msg;

    PhotoClickListener(ChatMessageAdapter _adapter, Msg _msg) {
        adapter = _adapter;
        msg = _msg;
    }

    @Override
    public final void onClick(View v) {
        PhotoActivity.startUrl(adapter.activity, msg.getId(), msg.getContent(), msg.getContent(), msg.getContent());
    }
}
