package com.dallatix.simplr.ui.view;

public final class FollowTag {
    public String userId;
    public boolean following;

    /**
     * Private constructor, so only this class can create instances.
     */
    private FollowTag() {
    }
}
