/*
 * Builds outgoing messages and decodes received cloud messages. createMsg gives a new single-room
 * message a random id, the conversation's ids and the current time. dispatchMsg parses the JSON
 * payload that SendMsgTask writes (objectId, content, type). It then resolves the first recipient
 * through ChatManager.queryUserId and lets OutgoingMsgCallback continue with the given callback.
 */
package com.dallatix.simplr.service.chat;

import com.alibaba.fastjson.JSON;
import com.avos.avoscloud.AVMessage;
import com.avos.avoscloud.AVUtils;
import com.dallatix.simplr.entity.chat.Conversation;
import com.dallatix.simplr.entity.chat.Msg;
import com.dallatix.simplr.entity.chat.RoomType;
import com.dallatix.simplr.service.ServiceRegistry;
import com.dallatix.simplr.util.TextUtil;
import com.dallatix.simplr.util.ViewUtil;

import java.util.HashMap;
import java.util.List;

public final class MsgFactory {
  public static Msg createMsg(Conversation conversation, String msgContent, Msg.Type type) {
    ServiceRegistry app = ServiceRegistry.getInstance();

    // generate a random message id
    String alphabet;
    {
      StringBuilder sb = new StringBuilder();
      TextUtil.appendCharRange(sb, 48, 58); // 0-9
      TextUtil.appendCharRange(sb, 65, 91); // A-Z
      TextUtil.appendCharRange(sb, 97, 123); // a-z
      alphabet = sb.toString();
    }

    String msgId;
    {
      StringBuilder sb = new StringBuilder();
      int i = 0;
      // Picks 24 characters from the 62-character alphabet (10 digits, 26 upper-case and 26
      // lower-case letters), giving 62^24 possible ids; uniqueness is not checked.
      while (i < 24) {
        sb.append(alphabet.charAt(ViewUtil.nextRandomIntBelow(alphabet.length())));
        i += 1;
      }
      msgId = sb.toString();
    }

    // prepare other properties
    String myId = app.userSession.getCurrentUserId();
    String otherId = conversation.getOtherUserId();
    String convId = conversation.getId();
    Msg msg = new Msg(msgId);
    msg.setContent(msgContent);
    msg.setConvId(convId);
    msg.setType(type);
    msg.setFromPeerId(myId);
    msg.setToPeerId(otherId);
    // The sender is also recorded as the current user, which marks the message as this user's own.
    msg.setCurUserId(myId);
    msg.setTimestamp(System.currentTimeMillis());
    msg.setRoomType(RoomType.Single);
    return msg;
  }

  public static void dispatchMsg(AVMessage avMsg, Msg.SendStatus status,
                                 MsgCallback callback) {
    if (AVUtils.isBlankString(avMsg.getMessage())) {
      callback.onError();
      return;
    }

    HashMap<String, Object> map = JSON.parseObject(avMsg.getMessage(), HashMap.class);
    String objectId = (String) map.get("objectId");
    String content = (String) map.get("content");
    Integer type = (Integer) map.get("type");
    // A payload missing any of the three keys is rejected through onError, just like a blank
    // message.
    if (objectId == null || content == null || type == null) {
      callback.onError();
      return;
    }

    ServiceRegistry app = ServiceRegistry.getInstance();
    List<String> toPeerIds = avMsg.getToPeerIds();
    // With no recipients the method returns without calling the callback at all, unlike the other
    // rejections.
    if (toPeerIds == null || toPeerIds.size() <= 0) {
      return;
    }
    // Only the first recipient is looked up; any further ids are ignored.
    String toPeerId = toPeerIds.get(0);
    ChatManager.getInstance()
    .queryUserId(toPeerId,
    new OutgoingMsgCallback(type, app, objectId,
    content, avMsg, status, callback));
  }
}
