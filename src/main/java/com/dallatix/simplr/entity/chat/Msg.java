package com.dallatix.simplr.entity.chat;

import android.content.Context;

import com.dallatix.simplr.R;
import com.dallatix.simplr.SimplrApplication;
import com.dallatix.simplr.entity.BaseEntity;
import com.dallatix.simplr.entity.SystemMsg;
import com.dallatix.simplr.service.ServiceRegistry;
import com.dallatix.simplr.util.TextUtil;

/**
 * 消息
 */
public class Msg extends BaseEntity
{
	private String content;		//消息正文
	private String convId;		//conversation id
	private String fromPeerId;	//发送端user id
	private String toPeerId;	//接收端user id
	private String curUserId;	//当前登录用户的user id
	private long timestamp;
	private SendStatus sendStatus;
	private ReadStatus readStatus;	//消息状态
	private Type type;	//消息类型
	private RoomType roomType;
	
	private SystemMsg systemMsg;
	private boolean imgUpdated = false;
	
	public Msg(String id)
	{
		super(id);
	}
	
	//获取消息摘要
	public String getAbstract()
	{
		// Counts unread messages in this whole conversation, not just this message.
		int count = ServiceRegistry.getInstance().chatService.msgStore
				.countUnreadByConvId(convId);
		// No prefix when one or none is unread. Otherwise, for example, 3 gives "[3" plus the
		// msg_unread string plus "]".
		String text = count <= 1 ? "" : "[" + count + ServiceRegistry.getInstance().context.getString(R.string.msg_unread) + "]";
		// Interview answers never carry the sender name.
		text += getText(type != Type.InterviewAnswer);
		return TextUtil.ellipsize(text);
	}
	
	public String getContent()
	{
		return content;
	}
	
	public String getConvId()
	{
		return convId;
	}
	
	public String getCurUserId()
	{
		return curUserId;
	}
	
	public String getFromPeerId()
	{
		return fromPeerId;
	}
	
	/**
	 * For a sent message the other party is the recipient; otherwise it is the sender.
	 */
	public String getOtherId()
	{
		return isSend() ? toPeerId : fromPeerId;
	}
	
	public ReadStatus getReadStatus()
	{
		return readStatus;
	}
	
	public RoomType getRoomType()
	{
		return roomType;
	}
	
	public SendStatus getSendStatus()
	{
		return sendStatus;
	}
	
	public SystemMsg getSystemMsg()
	{
		return systemMsg;
	}
	
	public String getText(boolean appendSenderName)
	{
		Context ctx = SimplrApplication.getInstance();
		String text;
		// Only Text shows its content. System and Default fall through to msg_unknown.
		switch (type){
			case Text:
				text = content;
				break;
			case Image:
				text = ctx.getString(R.string.image);
				break;
			case Emotion:
				text = ctx.getString(R.string.emotion);
				break;
			case Interview:
				text = ctx.getString(R.string.interview);
				break;
			case InterviewAnswer:
				text = ctx.getString(R.string.interview_answer);
				break;
			default:
				text = ServiceRegistry.getInstance().context.getString(R.string.msg_unknown);
		}
		// The name is prefixed only on received messages, and the sender's UserInfo must be found.
		if (isReceive() && appendSenderName)
			text = ServiceRegistry.getInstance().userSession.getUserInfo(fromPeerId).getNickname() + ": " + text;
		return text;
	}
	
	public long getTimestamp()
	{
		return timestamp;
	}
	
	public String getToPeerId()
	{
		return toPeerId;
	}
	
	public Type getType()
	{
		return type;
	}
	
	public boolean isImgUpdated()
	{
		return imgUpdated;
	}
	
	public boolean isRead()
	{
		return readStatus == ReadStatus.HaveRead;
	}
	
	//是否是当前用户接收的消息
	public boolean isReceive()
	{
		// toPeerId must be non-null. If both peers equal the current user, isSend and isReceive
		// are both true.
		return toPeerId.equals(curUserId);
	}
	
	//是否是当前用户发送的消息
	public boolean isSend()
	{
		return fromPeerId.equals(curUserId);
	}
	
	public void setContent(String content)
	{
		this.content = content;
	}
	
	public void setConvId(String convId)
	{
		this.convId = convId;
	}
	
	public void setCurUserId(String curUserId)
	{
		this.curUserId = curUserId;
	}
	
	public void setFromPeerId(String fromPeerId)
	{
		this.fromPeerId = fromPeerId;
	}
	
	public void setImgUpdated(boolean imgUpdated)
	{
		this.imgUpdated = imgUpdated;
	}
	
	public void setReadStatus(ReadStatus readStatus)
	{
		this.readStatus = readStatus;
	}
	
	public void setRoomType(RoomType roomType)
	{
		this.roomType = roomType;
	}
	
	public void setSendStatus(SendStatus sendStatus)
	{
		this.sendStatus = sendStatus;
	}
	
	public void setSystemMsg(SystemMsg systemMsg)
	{
		this.systemMsg = systemMsg;
	}
	
	public void setTimestamp(long timestamp)
	{
		this.timestamp = timestamp;
	}
	
	public void setToPeerId(String toPeerId)
	{
		this.toPeerId = toPeerId;
	}
	
	public void setType(Type type)
	{
		this.type = type;
	}
	
	@Override
	public String toString()
	{
		return "Msg{" +
				"content='" + content + '\'' +
				", convId='" + convId + '\'' +
				", fromPeerId='" + fromPeerId + '\'' +
				", toPeerId='" + toPeerId + '\'' +
				", curUserId='" + curUserId + '\'' +
				", timestamp=" + timestamp +
				", sendStatus=" + sendStatus +
				", readStatus=" + readStatus +
				", type=" + type +
				", roomType=" + roomType +
				", systemMsg=" + systemMsg +
				", imgUpdated=" + imgUpdated +
				"} " + super.toString();
	}
	
	public enum ReadStatus
	{
		Unread(0), HaveRead(1);
		
		private int value;
		
		private ReadStatus(int value)
		{
			this.value = value;
		}
		
		public final int getValue()
		{
			return this.value;
		}
	}
	
	/**
	 * 发送状态
	 */
	public enum SendStatus
	{
		Sending(0), Success(1), Failed(2);
		
		private int value;
		
		private SendStatus(int value)
		{
			this.value = value;
		}
		
		public final int getValue()
		{
			return this.value;
		}
	}
	
	/**
	 * 消息类型
	 */
	public enum Type
	{
		Default(-2),	//未定义类型的消息
		System(-1),		//系统消息
		
		Text(0), Image(1), Emotion(2),
		Interview(3), InterviewAnswer(4);
		
		private int value;
		
		private Type(int value)
		{
			this.value = value;
		}
		
		public static Type fromInt(int i)
		{
			// Works only because the constants are declared in value order from -2 with no gaps.
			// For example, 1 becomes index 3, Image, and anything outside -2..4 gives Default.
			i += 2;
			return i < 0 || i >= values().length ? Default : values()[i];
		}
		
		public final int getValue()
		{
			return this.value;
		}
	}
}
