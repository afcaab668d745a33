/*
 * Background send step for one message. doInBackground uploads an image file if needed and returns
 * any exception. onPostExecute then runs on the UI thread: it saves the message and either marks
 * it failed or wraps it as a JSON AVMessage and sends it through the current session. The msg
 * field carries the message between the two phases, so one task instance handles one message.
 */
package com.dallatix.simplr.service.chat;

import android.content.Context;
import android.os.AsyncTask;

import com.alibaba.fastjson.JSON;
import com.avos.avoscloud.AVFile;
import com.avos.avoscloud.AVMessage;
import com.dallatix.simplr.entity.chat.Msg;
import com.dallatix.simplr.service.ServiceRegistry;
import com.dallatix.simplr.util.TextUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

final class SendMsgTask extends AsyncTask {

  SendMsgTask(ChatService service, Context context, String peerId) {
    this.service = service;
    this.context = context;
    this.peerId = peerId;
  }

  final ChatService service;
  private Context context;
  private String peerId;
  private Msg msg;

  // uploads a local image first so that the message carries its url
  private Exception uploadMsg(Msg... params) {
    // Only the first message is handled; keeping it in the field lets onPostExecute read it.
    msg = params[0];
    Exception fail = null;
    try {
      // An image already uploaded (isImgUpdated true) is skipped, so a resend reuses the stored
      // url instead of uploading again.
      if (msg.getType() == Msg.Type.Image && !msg.isImgUpdated()) {
        AVFile file = AVFile.withAbsoluteLocalPath(msg.getId(), msg.getContent());
        file.save();
        String url = file.getUrl();
        msg.setContent(url);
        msg.setImgUpdated(true);
      }
    } catch (Exception e) {
      // Exceptions are returned rather than thrown, so onPostExecute can mark the message failed.
      fail = e;
    }
    return fail;
  }

  @Override
  protected final Object doInBackground(Object... params) {
    return uploadMsg((Msg[]) params);
  }

  @Override
  protected final void onPostExecute(Object result) {
    Exception e = (Exception) result;
    // Saved in both branches, so a successful upload's url and upload flag are stored before the
    // message is sent.
    service.msgStore.updateMsg(this.msg);
    if (e != null) {
      new StringBuilder("Fail to upload msg: ").append(e);
      service.markFailed(msg);
    } else {
      String toPeerId = peerId;
      Msg msg = this.msg;
      // These three keys are exactly what MsgFactory.dispatchMsg reads back; the type is stored as
      // its numeric value.
      HashMap<String, Object> map = new HashMap<String, Object>();
      map.put("objectId", msg.getId());
      map.put("content", msg.getContent());
      map.put("type", msg.getType().getValue());
      AVMessage avMsg = new AVMessage();
      avMsg.setTimestamp(msg.getTimestamp());
      avMsg.setMessage(JSON.toJSONString(map));
      ServiceRegistry.getInstance();
      String fromPeerId = ChatManager.getInstance().getCurrentUserId();
      List<String> toPeerIds = new ArrayList<String>();
      toPeerIds.add(toPeerId);
      avMsg.setToPeerIds(toPeerIds);
      avMsg.setFromPeerId(fromPeerId);
      new StringBuilder("sendMessage: ").append(TextUtil.describeMessage(avMsg));
      service.getSession().sendMessage(avMsg);
    }
  }
}
