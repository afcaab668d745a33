/*
 * Pairs one CommentDto with the UserInfoDto of its author on top of BaseResponse, and exposes the
 * comment as a TLComment.
 */
package com.dallatix.simplr.client.dto.timeline;

import com.dallatix.simplr.client.dto.BaseResponse;
import com.dallatix.simplr.client.dto.UserInfoDto;
import com.dallatix.simplr.entity.timeline.TLComment;

public class CommentItemResponse extends BaseResponse {
    private CommentDto comment;
    private UserInfoDto user;

    public CommentDto getComment() {
        return comment;
    }

    public UserInfoDto getUser() {
        return user;
    }

    public void setComment(CommentDto comment) {
        this.comment = comment;
    }

    public void setUser(UserInfoDto user) {
        this.user = user;
    }

    @Override
    public String toString() {
        return "CommentItemResponse{" +
                "comment=" + comment +
                ", user=" + user +
                "} " + super.toString();
    }

    /**
     * Returns null instead of throwing when no comment is set, so the list built by
     * CommentListResponse.toTLCommentList can hold null elements.
     */
    public TLComment toTLComment() {
        return comment != null ? comment.toTLComment() : null;
    }
}
