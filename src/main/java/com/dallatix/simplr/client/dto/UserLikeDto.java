/*
 * Pairs a uid with an int liked flag and converts it into a UserLike entity.
 */
package com.dallatix.simplr.client.dto;

import com.dallatix.simplr.entity.UserLike;

public class UserLikeDto {
    private String uid;
    private int liked;

    public int getLiked() {
        return liked;
    }

    public String getUid() {
        return uid;
    }

    public void setLiked(int liked) {
        this.liked = liked;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    @Override
    public String toString() {
        return "UserLikeDto{" +
                "uid='" + uid + '\'' +
                ", liked=" + liked +
                '}';
    }

    public UserLike toUserLike() {
        UserLike like = new UserLike(uid);
        // Only 1 means liked: liked 1 gives true, while 0 or any other value gives false.
        like.setLike(liked == 1);
        return like;
    }
}
