/*
 * Binds a TLStatus into a status item view, reusing the given view when it is a status layout. In
 * condensed mode the attitude bar is hidden, the photo is not loaded here, a photo tap opens
 * PhotoActivity and the row is not clickable. In full mode the photo is loaded and a row tap opens
 * the status screen. The author's details arrive later through StatusAvatarCallback. A like or
 * dislike goes through sendAttitude, whose reply reaches AttitudeRequestCallback, which updates
 * the status and calls updateAttitudeViews.
 */
package com.dallatix.simplr.ui.view;

import android.app.Activity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dallatix.simplr.R;
import com.dallatix.simplr.client.TimelineClient;
import com.dallatix.simplr.entity.Photo;
import com.dallatix.simplr.entity.timeline.TLStatus;
import com.dallatix.simplr.service.StatusCallback;
import com.dallatix.simplr.service.TimelineService;
import com.dallatix.simplr.service.UserService;
import com.dallatix.simplr.util.ImageUtil;
import com.dallatix.simplr.util.NetworkUtil;
import com.loopj.android.http.RequestParams;

import de.hdodenhof.circleimageview.CircleImageView;

import org.ocpsoft.prettytime.PrettyTime;

import java.util.Date;
import java.util.Locale;

public final class StatusView {
    public static View bindStatus(Activity activity, View view, TLStatus status, boolean isCondensed) {
        boolean flag = isCondensed;

        // A view can be reused only if its root id is layout_status; a null view or any other
        // layout gets a fresh inflate.
        if (view == null || view.getId() != R.id.layout_status) {
            view = View.inflate(activity, R.layout.entity_fragment_status, null);
        }

        // Both branches set visibility because a reused view may hold the state of the previous
        // status.
        if (flag) {
            ViewHolderUtil.findViewCached(view, R.id.entity_view_attitudes).setVisibility(View.GONE);
        } else {
            ViewHolderUtil.findViewCached(view, R.id.entity_view_attitudes).setVisibility(View.VISIBLE);
        }

        TextView textView = ((TextView) ViewHolderUtil.findViewCached(view, R.id.entity_text_text));
        textView.setText(status.getText());

        TimeLineView statusPhoto = (TimeLineView) ViewHolderUtil.findViewCached(view, R.id.entity_view_photo);
        // Statuses with no photos hide the photo view entirely.
        if (status.getPhotos().size() != 0) {
            if (!flag) {
                String imageUrl;
                String thumbUrl;
                // An empty cover string means the first photo is shown; getCover() must be
                // non-null for equals.
                if (status.getCover().equals("")) {
                    imageUrl = status.getPhotos().get(0).getUrlLarge();
                    thumbUrl = status.getPhotos().get(0).getUrl();
                } else {
                    imageUrl = status.getCoverLarge();
                    thumbUrl = status.getCover();
                }
                // Large image on Wi-Fi, thumbnail on any other connection.
                ImageUtil.displayImageWithDefaults(statusPhoto, NetworkUtil.isWifiConnected(view.getContext()) ? imageUrl : thumbUrl);
            }

            statusPhoto.setVisibility(View.VISIBLE);

            // The photo gets its own click listener only in condensed mode.
            if (flag) {
                Photo photo = (Photo) status.getPhotos().get(0);
                statusPhoto.setOnClickListener(new PhotoClickListener(status, photo));
            }
        } else {
            statusPhoto.setVisibility(View.GONE);
        }

        TextView timeView = (TextView) ViewHolderUtil.findViewCached(view, R.id.fragment_status_time);

        PrettyTime p = new PrettyTime(Locale.CHINA);
        // The timestamp is in seconds and is multiplied by 1000 for Date's milliseconds.
        timeView.setText(p.format(new Date(status.getTimestamp() * 1000L)));

        // Counts and button states are drawn from the local status now; the same method redraws
        // them after an attitude reply.
        updateAttitudeViews(view, status);

        TextView nicknameView = (TextView) view.findViewById(R.id.fragment_status_nickname);
        CircleImageView avatarView = (CircleImageView) view.findViewById(R.id.fragment_status_avatar);
        // Async lookup: the nickname and avatar stay as they were until StatusAvatarCallback runs.
        // The view's context must be an Activity.
        UserService.getInstance().getUserInfo(status.getUserId(), new StatusAvatarCallback((Activity) view.getContext(), avatarView, view, nicknameView), false);
        avatarView.setOnClickListener(new AuthorClickListener(status));
        ImageButton likeButton = ((ImageButton) ViewHolderUtil.findViewCached(view, R.id.entity_button_like));
        ImageButton dislikeButton = ((ImageButton) ViewHolderUtil.findViewCached(view, R.id.entity_button_dislike));
        // The listeners hold this status and view, and each rebind replaces them, so taps act on
        // the status last bound.
        likeButton.setOnClickListener(new LikeClickListener(status, view));
        dislikeButton.setOnClickListener(new DislikeClickListener(status, view));

        // findViewCached with the root's own id returns the root itself, because findViewById
        // matches the view it is called on.
        if (!flag) {
            ((LinearLayout) ViewHolderUtil.findViewCached(view, R.id.layout_status)).setOnClickListener(new StatusClickListener(status));
        }

        return view;
    }

    /**
     * Posts a like or dislike for the status. The local status is not changed before the reply;
     * AttitudeRequestCallback updates it and redraws the view.
     */
    static void sendAttitude(View view, TLStatus status, boolean like) {
        TimelineService timelineService = TimelineService.getInstance();
        String statusId = status.getId();
        TLStatus.Attitude attitude = like ? TLStatus.Attitude.Like : TLStatus.Attitude.Dislike;
        // The view's context is cast to Activity for the callback.
        AttitudeRequestCallback callback = new AttitudeRequestCallback((Activity) view.getContext(), status, view);
        TimelineClient client = timelineService.apiClient;
        StatusCallback statusCallback = new StatusCallback(timelineService, callback);
        RequestParams params = new RequestParams();
        params.put("statusId", statusId);
        params.put("attitude", attitude.getValue());
        // Reply path: the client-level StatusCallback wraps the service-level StatusCallback,
        // which wraps AttitudeRequestCallback.
        client.client.postAuthenticated("/timeline/post_attitude.json", params, new com.dallatix.simplr.client.StatusCallback(client, statusCallback));
    }

    /**
     * Redraws the score, hit count and button states from a status without sending anything.
     */
    static void updateAttitudeViews(View view, TLStatus status) {
        ImageButton likeButton = ((ImageButton) ViewHolderUtil.findViewCached(view, R.id.entity_button_like));
        ImageButton dislikeButton = ((ImageButton) ViewHolderUtil.findViewCached(view, R.id.entity_button_dislike));
        TextView attitudeCount = ((TextView) ViewHolderUtil.findViewCached(view, R.id.entity_text_attitudes));
        // The score is likes minus dislikes, so 12 likes and 5 dislikes show 7; it can be
        // negative.
        attitudeCount.setText(String.valueOf(status.getLikeCount() - status.getDislikeCount()));

        // Plain findViewById with no caching.
        TextView hitCount = ((TextView) view.findViewById(R.id.fragment_status_hit_count));
        hitCount.setText(String.valueOf(status.getHitCount()));

        switch (status.getAttitude().getValue()) {
            // -1 clears both buttons and greys the score.
            case -1: {
                likeButton.setPressed(false);
                dislikeButton.setPressed(false);
                likeButton.setSelected(false);
                dislikeButton.setSelected(false);
                attitudeCount.setTextColor(view.getResources().getColor(R.color.grey));
                break;
            }
            // 0 marks the like button and colours the score light blue.
            case 0: {
                likeButton.setPressed(true);
                dislikeButton.setPressed(false);
                likeButton.setSelected(true);
                dislikeButton.setSelected(false);
                attitudeCount.setTextColor(view.getResources().getColor(R.color.blue_light));
                break;
            }
            // 1 marks the dislike button and colours the score red.
            case 1: {
                likeButton.setPressed(false);
                dislikeButton.setPressed(true);
                likeButton.setSelected(false);
                dislikeButton.setSelected(true);
                attitudeCount.setTextColor(view.getResources().getColor(R.color.red));
                break;
            }
            // Any other value leaves the buttons and colour as they were.
            default:
                break;
        }
    }
}
