/*
 * Starts a comment delete when the user long-presses one of their own comments. The comment id and
 * list position are stored on the activity before the confirm dialog opens, because the delete and
 * CommentDeleteCallback read them back from there.
 */
package com.dallatix.simplr.ui.feed;

import android.view.View;
import android.widget.AdapterView;

import com.dallatix.simplr.entity.timeline.TLComment;
import com.dallatix.simplr.service.UserService;

// 评论长按回调（用于删除评论）
final class CommentItemLongClickListener implements AdapterView.OnItemLongClickListener {

    final StatusActivity activity;

    CommentItemLongClickListener(StatusActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onItemLongClick(AdapterView<?> adapterView,
        View view, int position, long id) {
        // 首项不处理
        if (position != 0) {
            // 获取被选中项，取得评论对象ID
            TLComment comment = (TLComment) activity.commentAdapter.getItem(position);
            // 判断如果是自己的评论，就显示删除对话框
            if (comment.getUserId().equals(UserService.getInstance().getCurrentUserId())) {
                // pendingIndex keeps the list position, and CommentDeleteCallback later subtracts
                // 1 from it to get the comment index.
                activity.pendingCommentId = comment.getId();
                activity.pendingIndex = position;
                StatusActivity.showDeleteCommentDialog(activity);
            }
        }
        // 是否消费了事件，返回false表示未消费
        return false;
    }
}
