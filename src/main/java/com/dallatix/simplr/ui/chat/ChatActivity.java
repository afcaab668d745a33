package com.dallatix.simplr.ui.chat;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.Toast;

import com.analytics.tracking.SessionTracker;
import com.dallatix.simplr.R;
import com.dallatix.simplr.adapter.ChatMessageAdapter;
import com.dallatix.simplr.adapter.PictureAdapter;
import com.dallatix.simplr.adapter.ViewPagerAdapter;
import com.dallatix.simplr.entity.InterviewQuestion;
import com.dallatix.simplr.entity.UserInfo;
import com.dallatix.simplr.entity.chat.Conversation;
import com.dallatix.simplr.entity.chat.Msg;
import com.dallatix.simplr.service.InterviewService;
import com.dallatix.simplr.service.ServiceRegistry;
import com.dallatix.simplr.service.chat.ChatManager;
import com.dallatix.simplr.service.chat.ChatService;
import com.dallatix.simplr.service.chat.MsgFactory;
import com.dallatix.simplr.service.chat.MsgsReceivedListener;
import com.dallatix.simplr.service.chat.PeerWatchCallback;
import com.dallatix.simplr.service.chat.RetryWatchCallback;
import com.dallatix.simplr.service.handler.PushInvitationHandler;
import com.dallatix.simplr.util.EmotionUtil;
import com.dallatix.simplr.util.ImageUtil;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The chat with one user: the newest messages of the conversation from the local store (older
 * pages when the list rests at the top), text, emotion and picture messages, resend of a failed
 * message (its fail icon) and copy of a text message (long press). The other user's peer id is
 * looked up and watched first; the send buttons stay disabled until then.
 */
public class ChatActivity extends Activity implements View.OnClickListener,
        AdapterView.OnItemLongClickListener, MsgsReceivedListener, PeerWatchCallback {
    public static final String EXTRA_USER_ID = "com.dallatix.simplr.EXTRA_CHAT_USER_ID";
    public static final String EXTRA_QUESTION_ID = "com.dallatix.simplr.EXTRA_CHAT_QUESTION_ID";

    ChatService chatService = ServiceRegistry.getInstance().chatService;
    String userId;
    Conversation conversation;
    /**
     * The other user's chat peer id; null until it is looked up and watched.
     */
    public String peerId;
    /**
     * The interview question to ask once the peer is known; only set by startInterviewChat.
     */
    String questionId;

    ListView messageList;
    ChatMessageAdapter messageAdapter;
    EditText inputBox;
    Button sendButton;
    Button emotionButton;
    Button pictureButton;
    ViewPager emotionPager;
    /**
     * How many of the newest messages are shown; MessageListScrollListener adds 20 per older page.
     */
    int pageSize = 20;
    /**
     * The first visible row, kept by MessageListScrollListener.
     */
    int loadOffset = 0;

    public static Intent newIntent(Context context, String userId) {
        Intent intent = new Intent(context, ChatActivity.class);
        intent.putExtra(EXTRA_USER_ID, userId);
        return intent;
    }

    public static void startChatWithId(Activity activity, String userId) {
        activity.startActivity(newIntent(activity, userId));
    }

    public static void startChatWithUser(Activity activity, UserInfo user) {
        startChatWithId(activity, user.getId());
    }

    /**
     * Opens the chat and asks the user the question, as an Interview message.
     */
    public static void startInterviewChat(Activity activity, UserInfo user, InterviewQuestion question) {
        Intent intent = newIntent(activity, user.getId());
        intent.putExtra(EXTRA_QUESTION_ID, question.getId());
        activity.startActivity(intent);
    }

    /**
     * Loads the newest pageSize messages of this conversation and marks them read.
     */
    void fillMsgFromDb() {
        List<Msg> msgs = chatService.msgStore.getMsgsByConvId(conversation.getId(), pageSize);
        chatService.msgStore.markAsHaveRead(msgs);
        messageAdapter.setItems(msgs);
        messageAdapter.notifyDataSetChanged();
    }

    /**
     * Reloads the messages and shows the newest.
     */
    void refreshChat() {
        fillMsgFromDb();
        messageList.setSelection(messageAdapter.getCount() - 1);
    }

    /**
     * Looks up the other user's peer id and watches it; onPeerId follows.
     */
    void syncChat() {
        ChatManager.getInstance().queryPeerId(userId, new RetryWatchCallback(chatService, this));
    }

    /**
     * The peer is known: sending is enabled, and a waiting interview question is asked (the card
     * to the user, the ask to the server, which lets the answer notify the asker).
     */
    void updateChat() {
        sendButton.setEnabled(true);
        emotionButton.setEnabled(true);
        pictureButton.setEnabled(true);
        if (questionId != null) {
            sendMsg(Msg.Type.Interview, questionId);
            InterviewService.getInstance().pushInvitation(userId, questionId, new PushInvitationHandler(this) {
                @Override
                public void onInvited() {
                }
            });
            questionId = null;
        }
    }

    void sendMsg(Msg.Type type, String content) {
        chatService.sendMessage(peerId, this, MsgFactory.createMsg(conversation, content, type));
        refreshChat();
    }

    boolean isSendButtonShown() {
        return sendButton.getVisibility() == View.VISIBLE;
    }

    void showSendButton() {
        sendButton.setVisibility(View.VISIBLE);
        emotionButton.setVisibility(View.GONE);
    }

    void showEmotionButton() {
        sendButton.setVisibility(View.GONE);
        emotionButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPeerId(String peerId) {
        this.peerId = peerId;
        runOnUiThread(new ChatUpdateRunnable(this));
    }

    @Override
    public void onMessagesReceived(List<Msg> messages) {
        for (Msg msg : messages) {
            if (conversation.getId().equals(msg.getConvId())) {
                runOnUiThread(new ChatRefreshRunnable(this));
                return;
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_chat_send:
                sendMsg(Msg.Type.Text, inputBox.getText().toString());
                inputBox.setText("");
                break;
            case R.id.btn_chat_emotion:
                emotionPager.setVisibility(emotionPager.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
            case R.id.btn_chat_add:
                Intent gallery = new Intent(Intent.ACTION_GET_CONTENT);
                gallery.setType("image/*");
                startActivityForResult(gallery, 1);
                break;
        }
    }

    /**
     * A text message offers to be copied.
     */
    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        Msg msg = (Msg) messageAdapter.getItem(position);
        if (msg.getType() != Msg.Type.Text) {
            return false;
        }
        new AlertDialog.Builder(this)
                .setItems(new String[]{getString(R.string.chat_copy)}, new CopyMessageClickListener(this, msg))
                .show();
        return true;
    }

    /**
     * The picked picture is copied to a file and sent as an Image message.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == RESULT_OK && data != null) {
            File file = ImageUtil.createTempImageFile(".jpg", false);
            InputStream in = null;
            OutputStream out = null;
            try {
                in = getContentResolver().openInputStream(data.getData());
                out = new FileOutputStream(file);
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                }
                out.close();
                in.close();
                chatService.sendImage(conversation, peerId, this, file.getAbsolutePath());
                refreshChat();
            } catch (IOException e) {
                Toast.makeText(this, getString(R.string.chat_picture_failed), Toast.LENGTH_SHORT).show();
            } finally {
                closeQuietly(in);
                closeQuietly(out);
            }
        }
    }

    private static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException ignored) {
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActionBar().setDisplayHomeAsUpEnabled(true);
        setContentView(R.layout.activity_chat);

        userId = getIntent().getStringExtra(EXTRA_USER_ID);
        questionId = getIntent().getStringExtra(EXTRA_QUESTION_ID);
        // The other user is known from the screen that opened the chat; without cached info only
        // the id is kept.
        UserInfo otherUser = chatService.app.userSession.getUserInfo(userId);
        if (otherUser != null) {
            setTitle(otherUser.getNickname());
        } else {
            otherUser = new UserInfo(userId);
        }
        conversation = Conversation.fromUser(otherUser);

        messageList = (ListView) findViewById(R.id.listView_chat_msg);
        inputBox = (EditText) findViewById(R.id.editText_chat_edit);
        sendButton = (Button) findViewById(R.id.btn_chat_send);
        emotionButton = (Button) findViewById(R.id.btn_chat_emotion);
        pictureButton = (Button) findViewById(R.id.btn_chat_add);
        emotionPager = (ViewPager) findViewById(R.id.viewPager_chat_emotion);

        messageAdapter = new ChatMessageAdapter(this, new ArrayList<Msg>());
        messageList.setAdapter(messageAdapter);
        messageList.setOnScrollListener(new MessageListScrollListener(this, ImageLoader.getInstance()));
        messageList.setOnItemLongClickListener(this);

        // One grid of emotions per page.
        List<View> pages = new ArrayList<View>();
        for (List<String> emotions : EmotionUtil.emotionPages) {
            GridView grid = (GridView) getLayoutInflater().inflate(R.layout.gridview_chat_emotion, emotionPager, false);
            PictureAdapter pictureAdapter = new PictureAdapter(this);
            pictureAdapter.setItems(emotions);
            grid.setAdapter(pictureAdapter);
            grid.setOnItemClickListener(new EmotionItemClickListener(this));
            pages.add(grid);
        }
        emotionPager.setAdapter(new ViewPagerAdapter(pages));

        inputBox.addTextChangedListener(new InputTextWatcher(this));
        if (conversation.hasDraft()) {
            inputBox.setText(conversation.getDraft());
        }
        sendButton.setOnClickListener(this);
        emotionButton.setOnClickListener(this);
        pictureButton.setOnClickListener(this);
        sendButton.setEnabled(false);
        emotionButton.setEnabled(false);
        pictureButton.setEnabled(false);

        messageList.post(new ChatSyncRunnable(this));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        SessionTracker.onResume(this);
        chatService.addListener(this);
        refreshChat();
    }

    /**
     * The text left in the input is kept as the conversation's draft.
     */
    @Override
    protected void onPause() {
        super.onPause();
        SessionTracker.onPause(this);
        chatService.removeListener(this);
        String draft = inputBox.getText().toString();
        chatService.conversationStore.deleteConversation(conversation.getId());
        if (!TextUtils.isEmpty(draft)) {
            conversation.setDraft(draft);
            conversation.setTimestamp(System.currentTimeMillis());
            chatService.conversationStore.saveConversation(conversation);
        }
    }
}
