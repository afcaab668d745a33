package com.dallatix.simplr.ui.view;

public final class FollowTag {
    public String userId;
    public boolean following;

    /**
     * Adapters create one per row and hang it on the follow button.
     */
    public FollowTag() {
    }
}
