/*
 * Wraps a single like DTO and converts it into a UserLike entity.
 */
package com.dallatix.simplr.client.dto;

import com.dallatix.simplr.entity.UserLike;

public class UserLikeResponse extends BaseResponse {
    private UserLikeDto like;

    public UserLikeDto getLike() {
        return like;
    }

    public void setLike(UserLikeDto like) {
        this.like = like;
    }

    @Override
    public String toString() {
        return "UserLikeResponse{" +
                "like=" + like +
                "} " + super.toString();
    }

    /**
     * Returns null when the response carried no like object, instead of an entity with empty
     * values.
     */
    public UserLike toUserLike() {
        return like == null ? null : like.toUserLike();
    }
}
