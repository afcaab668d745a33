/*
 * Handles a tap on the status screen's comment list. It saves the tapped position and row height
 * for scrolling, scrolls when smoothScroll is on, and then either sets up a reply to the tapped
 * comment's author or resets the input.
 */
package com.dallatix.simplr.ui.feed;

import android.view.View;
import android.widget.AdapterView;

import com.dallatix.simplr.entity.timeline.TLComment;
import com.dallatix.simplr.service.UserService;

// 评论点击回调
final class CommentItemClickListener implements AdapterView.OnItemClickListener {

    final StatusActivity activity;

    CommentItemClickListener(StatusActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view,
        int position, long id) {
        // Any delete the user began is abandoned once they tap a row instead.
        StatusActivity.clearDeleting(activity);
        // Both values are saved before the possible scrollToAnchor call below.
        activity.scrollPosition = position;
        // The row height serves as the scroll offset, so scrollToAnchor can place the tapped row
        // in view.
        activity.scrollOffset = view.getHeight();
        // smoothScroll is set by KeyboardLayoutChangeListener and is true only after the layout
        // last shrank, meaning the keyboard is up.
        if (activity.smoothScroll) {
            StatusActivity.scrollToAnchor(activity);
        }
        // Position 0 is the status row; tapping it clears any reply target through resetInput.
        if (position != 0) {
            TLComment comment = (TLComment) activity.commentAdapter.getItem(position);
            activity.replyToName = comment.getUserId();
            // 如果是回复自己，则无效
            if (!activity.replyToName.equals(UserService.getInstance().getCurrentUserId())) {
                activity.replyPrefix =
                        UserService.getInstance().getUserInfo(activity.replyToName).getNickname();
                // 在输入框提示回复对象
                activity.commentInput.setText("");
                // The text is cleared before the hint is set, so the empty field shows the
                // "@nickname:" hint and leftover text is not sent as a reply.
                activity.commentInput.setHint(
                        "@" + activity.replyPrefix + ":");
            } else {
                StatusActivity.resetInput(activity);
            }
        } else {
            StatusActivity.resetInput(activity);
        }
    }
}
