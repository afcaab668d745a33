/*
 * Carries a paged list of CommentItemResponse and splits it into two local lists: TLComment
 * entities and the authors' UserInfo entities. The two lists are built separately, so their sizes
 * and positions need not line up.
 */
package com.dallatix.simplr.client.dto.timeline;

import com.dallatix.simplr.client.dto.PagingResponse;
import com.dallatix.simplr.client.dto.UserInfoDto;
import com.dallatix.simplr.entity.UserInfo;
import com.dallatix.simplr.entity.timeline.TLComment;

import java.util.ArrayList;
import java.util.List;

public class CommentListResponse extends PagingResponse {
    private List<CommentItemResponse> comments;

    public List<CommentItemResponse> getComments() {
        return comments;
    }

    /**
     * 将相关用户信息转为本地 UserInfo 实体
     */
    public List<UserInfo> getUserInfoList() {
        // A null comments list gives an empty list. Items without a user are skipped, so a page of
        // 3 comments where one has no user gives 2 entries.
        List<UserInfo> userInfos = new ArrayList<>();
        if (comments != null ) {
            for (CommentItemResponse comment : comments) {
                UserInfoDto userInfoDto = comment.getUser();
                if (userInfoDto != null) {
                    userInfos.add(userInfoDto.toUserInfo());
                }
            }
        }
        return userInfos;
    }

    public void setComments(List<CommentItemResponse> comments) {
        this.comments = comments;
    }

    @Override
    public String toString() {
        return "CommentListResponse{" +
                "comments=" + comments +
                "} " + super.toString();
    }

    /**
     * Adds one entry per item, including the nulls from items with no comment, so when comments is
     * set the size equals comments.size(), unlike getUserInfoList.
     */
    public List<TLComment> toTLCommentList() {
        List<TLComment> list = new ArrayList<>();
        if (comments != null ) {
            for (CommentItemResponse comment : comments) {
                list.add(comment.toTLComment());
            }
        }
        return list;
    }
}
