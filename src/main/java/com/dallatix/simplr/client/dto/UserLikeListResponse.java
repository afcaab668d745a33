/*
 * Holds a list of like DTOs under the key like and converts them in order into UserLike entities;
 * toString prints the base fields first.
 */
package com.dallatix.simplr.client.dto;

import com.dallatix.simplr.entity.UserLike;

import java.util.ArrayList;
import java.util.List;

public class UserLikeListResponse extends BaseResponse {
    private List<UserLikeDto> like;

    public List<UserLikeDto> getLike() {
        return like;
    }

    public void setLike(List<UserLikeDto> like) {
        this.like = like;
    }

    @Override
    public String toString() {
        return super.toString() + ", UserLikeListResponse{" +
                "like=" + like +
                '}';
    }

    /**
     * Always returns a new list, empty when like is null, with one UserLike per DTO.
     */
    public List<UserLike> toUserLikeList() {
        List<UserLike> list = new ArrayList<>();
        if (like != null) {
            for (UserLikeDto dto : like) {
                list.add(dto.toUserLike());
            }
        }
        return list;
    }
}
