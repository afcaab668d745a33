/*
 * Renders a chat's messages inside a ChatActivity, one row per Msg. shouldShowMsg decides whether
 * a message can be drawn as its own type, and messages that fail it use the Text view type and the
 * default chat text. getItemViewType, getView's layout choice and its content binding all apply
 * that check, so Android only hands getView recycled rows whose layout fits. Each row is a shared
 * outer template with a type-specific inner layout, then a timestamp, a sender header, the body
 * and, for sent messages, a sending or failed indicator. PhotoClickListener,
 * InterviewClickListener and ResendClickListener handle the clicks.
 */
package com.dallatix.simplr.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dallatix.simplr.R;
import com.dallatix.simplr.entity.InterviewQuestion;
import com.dallatix.simplr.entity.UserInfo;
import com.dallatix.simplr.entity.chat.Msg;
import com.dallatix.simplr.service.ServiceRegistry;
import com.dallatix.simplr.service.UserService;
import com.dallatix.simplr.service.InterviewService;
import com.dallatix.simplr.ui.chat.ChatActivity;
import com.dallatix.simplr.ui.view.ViewHolderUtil;
import com.dallatix.simplr.util.EmotionUtil;
import com.dallatix.simplr.util.ImageCacheHelper;
import com.dallatix.simplr.util.ImageUtil;
import com.dallatix.simplr.util.TextUtil;
import com.dallatix.simplr.util.TimeUtil;
import com.dallatix.simplr.util.ViewUtil;

import java.io.File;
import java.util.List;

public final class ChatMessageAdapter extends BaseListAdapter<Msg> {

    /**
     * Package-visible so the click listeners can start activities from it and read its peerId.
     */
    ChatActivity chatActivity;

    public ChatMessageAdapter(ChatActivity _activity, List<Msg> _items) {
        super(_activity, _items);
        this.chatActivity = _activity;
    }

    /**
     * Returns false for Default messages, for emotions whose content resolves to resource id 0,
     * and for interview messages whose question is not found or has no catalog; every other
     * message is shown. getView runs this check before it dereferences the looked-up question and
     * its catalog.
     */
    private boolean shouldShowMsg(Msg msg) {
        Msg.Type type = msg.getType();

        if (type == Msg.Type.Default) {
            return false;
        }

        if (type == Msg.Type.Emotion) {
            int resId = EmotionUtil.getEmotionResId(activity, msg.getContent());
            if (resId == 0) {
                return false;
            }
        } else if (type == Msg.Type.Interview || type == Msg.Type.InterviewAnswer) {
            String qid = msg.getContent();
            InterviewQuestion question = ServiceRegistry.getInstance().interviewService.findQuestion(qid);
            if (question == null || question.getCatalog() == null) {
                return false;
            }
        }

        return true;
    }

    @Override
    public int getItemViewType(int position) {
        Msg msg = items.get(position);
        Msg.Type type = msg.getType();

        MsgViewType viewType;

        if (shouldShowMsg(msg)) {
            switch (type) {
                case Text:
                    viewType = MsgViewType.Text;
                    break;
                case Image:
                    viewType = MsgViewType.Image;
                    break;
                case Interview:
                case InterviewAnswer:
                    viewType = MsgViewType.Interview;
                    break;
                case System:
                    viewType = MsgViewType.System;
                    break;
                case Emotion:
                    viewType = MsgViewType.Emotion;
                    break;
                default:
                    viewType = MsgViewType.Text;
                    break;
            }
        } else {
            // Hidden messages share the Text view type, which matches the text layout getView
            // inflates for them.
            viewType = MsgViewType.Text;
        }

        // ListView needs each returned value to lie in 0 to getViewTypeCount() minus one.
        return viewType.value;
    }

    @Override
    public int getViewTypeCount() {
        // One type per MsgViewType constant, five now; adding a constant raises the count.
        return MsgViewType.getTypeCount();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final Msg msg = items.get(position);
        final boolean isReceive = msg.isReceive();

        // Only new rows get a layout; a recycled row already has the inner layout for its view
        // type, so its container is not rebuilt.
        if (convertView == null) {
            Msg.Type type = shouldShowMsg(msg) ? msg.getType() : Msg.Type.Text;
            int layoutId;

            // The outer template holds the timestamp, name, avatar and status views used below,
            // and its tpl_container receives the inner layout.
            convertView = inflater.inflate(R.layout.tpl_chat_msg_inner, null);

            final LinearLayout viewGroup = (LinearLayout) convertView.findViewById(R.id.tpl_container);

            View innerView;

            switch (type) {
                case Text:
                    layoutId = R.layout.tpl_chat_msg_text;
                    break;
                case Image:
                case Emotion:
                    layoutId = R.layout.tpl_chat_msg_picture;
                    break;
                case Interview:
                case InterviewAnswer:
                    layoutId = R.layout.tpl_chat_msg_card;
                    break;
                case System:
                    layoutId = R.layout.tpl_chat_msg_system;
                    break;
                default:
                    layoutId = R.layout.tpl_chat_msg_text;
                    break;
            }

            innerView = inflater.inflate(layoutId, null, false);
            // Clears the container so it holds only the one inner layout.
            viewGroup.removeAllViews();
            viewGroup.addView(innerView);
        }

        TextView timeTextView = (TextView) ViewHolderUtil.findViewCached(convertView, R.id.timestamp);
        TextView nameTextView = (TextView) ViewHolderUtil.findViewCached(convertView, R.id.username);
        LinearLayout nameLayout = (LinearLayout) ViewHolderUtil.findViewCached(convertView, R.id.username_layout);
        ImageView avatarView = (ImageView) ViewHolderUtil.findViewCached(convertView, R.id.avatar);
        TextView avatarIndicator = (TextView) ViewHolderUtil.findViewCached(convertView, R.id.state);

        // Starts true and is cleared only when a message after the first arrives within a minute
        // of the previous one.
        boolean shouldHeader = true;
        Msg prevMsg = position > 0 ? items.get(position - 1) : null;

        long prevTimestamp = 0;
        if (prevMsg != null) {
            prevTimestamp = prevMsg.getTimestamp();
        }

        // Example: previous at 100000 ms and this at 145000 ms differ by 45000, which is not over
        // 60000, so the time is hidden; at 165000 ms the gap of 65000 shows it. For the first row
        // prevTimestamp stays 0, but that row always shows its time.
        boolean showTime = msg.getTimestamp() - prevTimestamp > 60 * 1000;
        if (position != 0) {
            if (showTime) {
                timeTextView.setVisibility(View.VISIBLE);
                timeTextView.setText(TimeUtil.formatTime(msg.getTimestamp()));
            } else {
                timeTextView.setVisibility(View.GONE);
                shouldHeader = false;
            }
        } else {
            timeTextView.setVisibility(View.VISIBLE);
            timeTextView.setText(TimeUtil.formatTime(msg.getTimestamp()));
        }

        // The name header is hidden only when the time was hidden and the previous message has the
        // same sender; a new sender always gets a header, even within the minute.
        if (!shouldHeader && prevMsg != null && prevMsg.getFromPeerId().equals(msg.getFromPeerId())) {
            nameLayout.setVisibility(View.GONE);
        } else {
            // Received messages show the peer's nickname from UserService and the default receive
            // avatar, and sent messages show profile_myself and the send avatar. Each side colors
            // the indicator and name in its own color, and both branches set every field so
            // recycled rows are overwritten.
            if (msg.isReceive()) {
                UserService us = UserService.getInstance();
                UserInfo user = us.getUserInfo(msg.getFromPeerId());

                int profileColor = activity.getResources().getColor(R.color.list_background_normal);

                avatarView.setImageResource(R.drawable.avatar_default_receive);
                avatarIndicator.setBackgroundColor(profileColor);
                nameTextView.setTextColor(profileColor);
                nameTextView.setText(user.getNickname());
            } else {
                int profileColor = activity.getResources().getColor(R.color.general_normal);

                avatarView.setImageResource(R.drawable.avatar_default_send);
                avatarIndicator.setBackgroundColor(profileColor);
                nameTextView.setTextColor(profileColor);
                nameTextView.setText(activity.getResources().getString(R.string.profile_myself));
            }

            nameLayout.setVisibility(View.VISIBLE);
        }

        TextView textTextView = (TextView) ViewHolderUtil.findViewCached(convertView, R.id.text);
        TextView emotionTextView = (TextView) ViewHolderUtil.findViewCached(convertView, R.id.emotion);
        ImageView pictureImageView = (ImageView) ViewHolderUtil.findViewCached(convertView, R.id.picture);
        TextView systemTextView = (TextView) ViewHolderUtil.findViewCached(convertView, R.id.system);
        TextView titleTextView = (TextView) ViewHolderUtil.findViewCached(convertView, R.id.title);
        ImageView iconImageView = (ImageView) ViewHolderUtil.findViewCached(convertView, R.id.icon);
        TextView subTitleTextView = (TextView) ViewHolderUtil.findViewCached(convertView, R.id.sub_title);
        LinearLayout cardLayout = (LinearLayout) ViewHolderUtil.findViewCached(convertView, R.id.card_layout);

        ImageView failImageView = (ImageView) ViewHolderUtil.findViewCached(convertView, R.id.fail);
        ProgressBar loadingView = (ProgressBar) ViewHolderUtil.findViewCached(convertView, R.id.loading);

        // The text bubble uses the same color for each side as the name header.
        textTextView.setBackgroundColor(isReceive
                        ? activity.getResources().getColor(R.color.list_background_normal)
                        : activity.getResources().getColor(R.color.general_normal)
        );

        // The check runs again here, so a hidden message gets the chat_default text on the Text
        // layout chosen when the row was inflated.
        if (shouldShowMsg(msg)) {
            Msg.Type type = msg.getType();
            if (type == Msg.Type.Text) {
                emotionTextView.setText(msg.getContent());
            } else if (type == Msg.Type.Image) {
                pictureImageView.getLayoutParams().height = LinearLayout.LayoutParams.WRAP_CONTENT;
                pictureImageView.getLayoutParams().width = LinearLayout.LayoutParams.WRAP_CONTENT;

                String path = ImageCacheHelper.getCachePath(msg.getId());
                File avatarFile = new File(path);
                if (avatarFile.exists()) {
                    ImageUtil.displayDefaultImage(pictureImageView, "file://" + path);
                } else {
                    ImageUtil.displayDefaultImage(pictureImageView, msg.getContent());
                }

                // Set on every bind so a recycled row opens this message, not the one it showed
                // before.
                pictureImageView.setOnClickListener(new PhotoClickListener(this, msg));
            } else if (type == Msg.Type.Emotion) {
                // The content is the same key that shouldShowMsg resolved to a nonzero resource
                // id.
                pictureImageView.setImageBitmap(EmotionUtil.loadEmotionBitmap(activity, msg.getContent()));
            } else if (type == Msg.Type.Interview) {
                String qid = msg.getContent();
                InterviewQuestion question = ServiceRegistry.getInstance().interviewService.findQuestion(qid);
                // The catalog text differs depending on whether the message was received.
                String text = TextUtil.getCatalogText(activity, question, msg.isReceive());

                titleTextView.setText(activity.getString(R.string.chat_interview_card_title));
                subTitleTextView.setText(text);
                iconImageView.setImageResource(question.getCatalog().getIconResId());
                iconImageView.setVisibility(View.VISIBLE);
                // Interview and InterviewAnswer share a view type, so each branch resets the
                // width, icon visibility and click handling the other changes; this one passes 180
                // and the answer branch passes -2.
                ViewUtil.setViewWidthDp(cardLayout, 180);

                // Set for both directions; InterviewClickListener acts only on received cards.
                convertView.setOnClickListener(new InterviewClickListener(this, isReceive, question));
            } else if (type == Msg.Type.InterviewAnswer) {
                String qid = msg.getContent();
                InterviewService interviewService = ServiceRegistry.getInstance().interviewService;

                String questionText = interviewService.findQuestion(qid).getQuestion();
                String answerText = interviewService.findAnswer(qid, msg.getOtherId()).getAnswer();

                titleTextView.setText(questionText);
                subTitleTextView.setText(answerText);
                iconImageView.setVisibility(View.GONE);
                // Clears the listener a recycled question card may carry, so answer cards do not
                // react to taps.
                convertView.setOnClickListener(null);
                convertView.setClickable(false);
                ViewUtil.setViewWidthDp(cardLayout, -2);
            } else if (type == Msg.Type.System) {
                // System rows take their text from the attached system message, not from the
                // content.
                String text = msg.getSystemMsg().getContent();
                systemTextView.setText(text);
            } else {
                emotionTextView.setText(activity.getResources().getString(R.string.chat_default));
            }
        } else {
            emotionTextView.setText(activity.getResources().getString(R.string.chat_default));
        }

        // Both indicators are reset first so a recycled row does not keep an old status.
        failImageView.setVisibility(View.GONE);
        loadingView.setVisibility(View.GONE);

        // Only sent messages get a resend listener and a status indicator.
        if (!isReceive) {
            failImageView.setOnClickListener(new ResendClickListener(this, msg));

            // A missing status is written back onto the Msg as Failed, so the row shows the fail
            // icon and can be resent.
            if (msg.getSendStatus() == null) {
                msg.setSendStatus(Msg.SendStatus.Failed);
            }

            switch (msg.getSendStatus()) {
                case Sending:
                    loadingView.setVisibility(View.VISIBLE);
                    break;
                case Failed:
                    failImageView.setVisibility(View.VISIBLE);
                    break;
                default:
                    // Any other status leaves the fail icon gone and makes the spinner INVISIBLE,
                    // so it still takes its space; received rows do the same.
                    loadingView.setVisibility(View.INVISIBLE);
                    break;
            }
        } else {
            loadingView.setVisibility(View.INVISIBLE);
        }

        return convertView;
    }
}
