package com.dallatix.simplr.entity.chat;

import android.text.TextUtils;

import com.dallatix.simplr.R;
import com.dallatix.simplr.SimplrApplication;
import com.dallatix.simplr.dao.ConversationDao;
import com.dallatix.simplr.dao.MsgDao;
import com.dallatix.simplr.entity.BaseEntity;
import com.dallatix.simplr.entity.UserInfo;
import com.dallatix.simplr.service.ServiceRegistry;
import com.dallatix.simplr.util.TextUtil;

import java.util.List;

/**
 * A conversation keyed by the same conversation id its messages carry, holding the latest message,
 * the unread count, the draft and the last activity time.
 */
public class Conversation extends BaseEntity
{
	private Msg msg;
	private UserInfo otherUser;
	private String otherUserId;	//the other user id
	private int unreadCount;
	private RoomType roomType;
	private String draft;
	private long timestamp;
	
	/**
	 * The DAOs are built once, when the class loads, from the registry's context. ServiceRegistry
	 * must be ready before Conversation is first used.
	 */
	private static ServiceRegistry service = ServiceRegistry.getInstance();
	private static MsgDao msgDao = new MsgDao(service.context);
	private static ConversationDao convDao = new ConversationDao(service.context);
	
	public Conversation(String convId)
	{
		super(convId);
	}
	
	/**
	 * otherUser must be non-null. The result has no message, zero unread, no draft and timestamp
	 * 0.
	 */
	public static Conversation create(String id, UserInfo otherUser)
	{
		Conversation conv = new Conversation(id);
		conv.setOtherUser(otherUser);
		conv.setUnreadCount(0);
		conv.setRoomType(RoomType.Single);
		conv.setOtherUserId(otherUser.getId());
		conv.setDraft(null);
		conv.setTimestamp(0);
		return conv;
	}
	
	public static Conversation fromMsg(Msg msg)
	{
		Conversation conv = new Conversation(msg.getConvId());
		UserInfo otherUser = service.userSession.getUserInfo(msg.getOtherId());
		// The unread count comes from the message store for the whole conversation, not from this
		// one message.
		int unreadCount = msgDao.countUnreadByConvId(msg.getConvId());
		conv.setMsg(msg);
		conv.setOtherUser(otherUser);
		conv.setOtherUserId(msg.getOtherId());
		conv.setUnreadCount(unreadCount);
		conv.setRoomType(msg.getRoomType());
		initDraftAndTimestampInConv(msg, conv);
		return conv;
	}
	
	public static Conversation fromUser(UserInfo otherUser)
	{
		Conversation conv;
		// Messages are looked up under this id, derived from the current user and the other user.
		String convId = TextUtil.pairHash(service.userSession.getCurrentUserId(), otherUser.getId());
		
		List<Msg> msgList = msgDao.getMsgsByConvId(convId, 1);
		// With no stored message, the draft and timestamp still come from any saved conversation.
		if (msgList == null || msgList.isEmpty()){
			conv = create(convId, otherUser);
			initDraftAndTimestampInConv(null, conv);
		}else
			conv = fromMsg(msgList.get(0));
		return conv;
	}
	
	/**
	 * Keeps the saved draft and takes the later of the saved and message timestamps. For example,
	 * saved 500 and message 300 give 500; with neither, 0.
	 */
	private static void initDraftAndTimestampInConv(Msg msg, Conversation conv)
	{
		Conversation oldConv = convDao.getConversationById(conv.getId());
		conv.setDraft(oldConv == null ? null : oldConv.getDraft());
		long oldTs = oldConv == null ? 0 : oldConv.getTimestamp();
		long newTs = msg == null ? 0 : msg.getTimestamp();
		conv.setTimestamp(oldTs > newTs ? oldTs : newTs);
	}
	
	public String getAbstract()
	{
		String s;
		// A non-empty draft wins. Otherwise msg must be set, since its text is used.
		if (hasDraft())
			s = SimplrApplication.getInstance().getString(R.string.draft) + " " + draft;
		else
			s = msg.getText(false);
		return TextUtil.ellipsize(s);
	}
	
	public String getDraft()
	{
		return draft;
	}
	
	public Msg getMsg()
	{
		return msg;
	}
	
	public UserInfo getOtherUser()
	{
		return otherUser;
	}
	
	public String getOtherUserId()
	{
		return otherUserId;
	}
	
	public RoomType getRoomType()
	{
		return roomType;
	}
	
	public long getTimestamp()
	{
		return timestamp;
	}
	
	public int getUnreadCount()
	{
		return unreadCount;
	}
	
	public boolean hasDraft()
	{
		return !TextUtils.isEmpty(draft);
	}
	
	public void setDraft(String draft)
	{
		this.draft = draft;
	}
	
	public void setMsg(Msg msg)
	{
		this.msg = msg;
	}
	
	public void setOtherUser(UserInfo otherUser)
	{
		this.otherUser = otherUser;
	}
	
	public void setOtherUserId(String otherUserId)
	{
		this.otherUserId = otherUserId;
	}
	
	public void setRoomType(RoomType roomType)
	{
		this.roomType = roomType;
	}
	
	public void setTimestamp(long timestamp)
	{
		this.timestamp = timestamp;
	}
	
	public void setUnreadCount(int unreadCount)
	{
		this.unreadCount = unreadCount;
	}
	@Override
	public String toString()
	{
		return "Conversation{" +
				"msg=" + msg +
				", otherUser=" + otherUser +
				", otherUserId='" + otherUserId + '\'' +
				", unreadCount=" + unreadCount +
				", roomType=" + roomType +
				", draft='" + draft + '\'' +
				", timestamp=" + timestamp +
				"} " + super.toString();
	}
}
