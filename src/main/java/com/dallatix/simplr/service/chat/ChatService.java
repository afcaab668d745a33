/*
 * Central chat controller: start() initialises the cloud SDK and builds the message, user and
 * conversation stores, onReady() logs in, and reset() closes the session. Outgoing messages go
 * from sendImage to sendMessage to uploadAndSend, which hands them to SendMsgTask. Incoming ones
 * reach processMsg through the handler chain. Every stored, sent, failed or received message is
 * also pushed through enqueueMsg onto the shared MsgBatcher queue. The stores and the listener set
 * stay null until start() runs, so it must come before any send, receive or listener call.
 */
package com.dallatix.simplr.service.chat;

import android.app.PendingIntent;
import android.content.Context;

import com.avos.avoscloud.AVOSCloud;
import com.avos.avoscloud.AVUser;
import com.avos.avoscloud.Session;
import com.avos.avoscloud.SessionManager;
import com.dallatix.simplr.dao.ConversationDao;
import com.dallatix.simplr.dao.MsgDao;
import com.dallatix.simplr.dao.PrefDao;
import com.dallatix.simplr.dao.UserDao;
import com.dallatix.simplr.entity.chat.ChatSettings;
import com.dallatix.simplr.entity.chat.Conversation;
import com.dallatix.simplr.entity.chat.Msg;
import com.dallatix.simplr.service.BaseController;
import com.dallatix.simplr.service.ServiceRegistry;
import com.dallatix.simplr.ui.chat.ChatActivity;
import com.dallatix.simplr.util.ImageCacheHelper;
import com.dallatix.simplr.util.ImageUtil;
import com.dallatix.simplr.util.NotificationUtil;

import java.io.IOException;
import java.util.HashSet;
import java.util.Set;

public final class ChatService extends BaseController {
  private ChatService() { }

  private static ChatService instance;

  /**
   * Lazily creates the single instance on first call; the constructor is private, so this is the
   * only way to get one.
   */
  public static ChatService getInstance() {
    if (instance == null) instance = new ChatService();
    return instance;
  }

  private static final String appId = "YOUR_APP_ID";
  private static final String appKey = "YOUR_APP_KEY";

  private UserDao settingsStore;
  public MsgDao msgStore;
  public ConversationDao conversationStore;
  private MsgBatcher sendQueue;

  /**
   * Whole seconds since the epoch of the last notification; processMsg reads and writes it to
   * throttle notifications.
   */
  long lastNotifyTime = 0;

  /**
   * Created by start(); addListener and removeListener throw a NullPointerException if called
   * before it.
   */
  Set<MsgsReceivedListener> listeners;

  public ServiceRegistry app = ServiceRegistry.getInstance();
  public ChatManager sessionManager = ChatManager.getInstance();

  public final ChatSettings getChatSettings() {
    return app.systemService.buildSettings().getChat();
  }

  // stores an incoming message and shows a notification, at most once per second
  static void processMsg(ChatService service, Context context, Msg msg) {
    if (!msg.getOtherId().equals(msg.getCurUserId()) && service.msgStore.insertMsg(msg)) {
      service.enqueueMsg(msg);
      // Both sides are whole seconds, so the throttle works on second boundaries. Messages at
      // 1000.9 s and 1001.1 s give 1000 and 1001, and both notify. Messages at 1000.1 s and 1000.9
      // s both give 1000, and only the first notifies.
      if (System.currentTimeMillis() / 1000L - service.lastNotifyTime >= 1L) {
        service.lastNotifyTime = System.currentTimeMillis() / 1000L;
        ChatSettings settings = service.getChatSettings();
        PendingIntent intent = NotificationUtil.buildPendingIntent(context,
            ChatActivity.newIntent(context, msg.getOtherId()));
        String text = msg.getAbstract();
        String nickname = ServiceRegistry.getInstance().userSession
            .getUserInfo(msg.getFromPeerId()).getNickname();
        // Every message in one conversation gets the same notification id, taken from the hash of
        // the conversation id.
        int notifyId = msg.getConvId().hashCode();
        // The throttle time was already updated above, so a message that arrives while this
        // setting is off still suppresses notifications for the rest of that second.
        if (settings.isPushOnAppStop()) {
          NotificationUtil.showNotification(context, "chat", notifyId, nickname, text, text, intent, true,
              settings.isPushSound(), settings.isPushVibration());
        }
      }
    }
  }

  private void closeSession() {
    Session session = getSession();
    if (session != null && session.isOpen()) {
      session.close();
    }
  }

  @Override
  public final void start() {
    AVOSCloud.initialize(this.app.context, ChatService.appId, ChatService.appKey);
    this.msgStore = new MsgDao(this.app.context);
    this.settingsStore = new UserDao(this.app.context);
    this.conversationStore = new ConversationDao(this.app.context);
    // MsgBatcher.instance is created only once, so calling start() again keeps the same queue and
    // its pending messages, while the listener set is replaced.
    if (MsgBatcher.instance == null) {
      MsgBatcher.instance = new MsgBatcher();
    }
    this.sendQueue = MsgBatcher.instance;
    this.listeners = new HashSet<MsgsReceivedListener>();
  }

  @Override
  public final void onReady() {
    this.login(null);
  }

  @Override
  public final void reset() {
    closeSession();
  }

  public final void login(final ConnectListener listener) {
    // Any open session is closed first, so a repeated login does not leave the old session open.
    this.closeSession();
    ChatManager manager = this.sessionManager;
    LoginHandler handler = new LoginHandler(this, listener);
    AVUser.getCurrentUser();
    String username = manager.app.userSession.getCurrentUserId();
    // The password comes from preferences under auth_service_password, and the user name is the
    // current user id. Both go to the background login together with the handler whose onSuccess
    // opens the session.
    String password = PrefDao.getInstance(manager.app.context).getString("auth_service_password");
    AVUser.logInInBackground(username, password,
        new LoginOrSignUpCallback(manager, username, handler, username, password));
  }

  /**
   * Gets the currently active underlying Session object. If there is no
   * current user id, null is returned.
   *
   * @return The active underlying Session object
   */
  public final Session getSession() {
    String userId = this.sessionManager.getCurrentUserId();
    if (userId == null) {
      return null;
    } else {
      return SessionManager.getInstance(userId);
    }
  }

  public final String sendImage(Conversation conversation, String peerId, Context context, String imagePath) {
    Msg msg = MsgFactory.createMsg(conversation, imagePath, Msg.Type.Image);
    // The compressed copy is written to a cache path named after the new message id. If
    // compression throws, the content keeps the original image path and the message is still sent.
    String cachedImgPath = ImageCacheHelper.getCachePath(msg.getId());
    try {
      ImageUtil.compressImage(imagePath, cachedImgPath);
      msg.setContent(cachedImgPath);
    } catch (IOException e) {
      e.printStackTrace();
    }
    sendMessage(peerId, context, msg);
    return msg.getId();
  }

  public final void sendMessage(String toPeerId, Context context, Msg msg) {
    // A message whose other id is "0" is dropped without being stored or sent.
    if ("0".equals(msg.getOtherId())) {
      return;
    }
    msg.setSendStatus(Msg.SendStatus.Sending);
    // Only a successful insert leads to queuing and upload; when insertMsg returns false, nothing
    // further happens.
    boolean success = msgStore.insertMsg(msg);
    if (success) {
      enqueueMsg(msg);
      uploadAndSend(toPeerId, context, msg);
    }
  }

  public final void enqueueMsg(Msg msg) {
    // A message no longer stored for this user comes back from msgStore as null and is not queued.
    if (msg != null) {
      sendQueue.pendingMsgs.add(msg);
    }
  }

  public final void uploadAndSend(String toPeerId, Context context, Msg msg) {
    new StringBuilder("send msg: ").append(msg);
    new SendMsgTask(this, context, toPeerId).execute(new Msg[]{msg});
  }

  public final void markFailed(Msg msg) {
    if (msg != null) {
      // The updated stored copy is re-queued so that its Failed status reaches the batch.
      Msg failed = msgStore.updateSendStatus(msg.getId(), Msg.SendStatus.Failed);
      enqueueMsg(failed);
    }
  }

  public final void addListener(MsgsReceivedListener listener) {
    listeners.add(listener);
  }

  public final void removeListener(MsgsReceivedListener listener) {
    listeners.remove(listener);
  }
}
