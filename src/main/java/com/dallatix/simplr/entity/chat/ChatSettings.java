package com.dallatix.simplr.entity.chat;

/**
 * Chat notification preferences. Every flag is a plain boolean that starts false, so a new
 * instance has every notification option turned off until a setter is called.
 */
public class ChatSettings
{
	private boolean pushOnAppStop;	//聊天软件关闭时，是否仍接收消息并通知
	private boolean pushSound;	//是否声音提醒
	private boolean pushVibration;	//是否震动
	private boolean pushDetail;	//通知栏推送是否带消息预览
	
	public boolean isPushDetail()
	{
		return pushDetail;
	}
	public boolean isPushOnAppStop()
	{
		return pushOnAppStop;
	}
	public boolean isPushSound()
	{
		return pushSound;
	}
	public boolean isPushVibration()
	{
		return pushVibration;
	}
	
	public void setPushDetail(boolean pushDetail)
	{
		this.pushDetail = pushDetail;
	}
	public void setPushOnAppStop(boolean pushOnAppStop)
	{
		this.pushOnAppStop = pushOnAppStop;
	}
	public void setPushSound(boolean pushSound)
	{
		this.pushSound = pushSound;
	}
	public void setPushVibration(boolean pushVibration)
	{
		this.pushVibration = pushVibration;
	}
	@Override
	public String toString()
	{
		return "ChatSettings{" +
				"pushOnAppStop=" + pushOnAppStop +
				", pushSound=" + pushSound +
				", pushVibration=" + pushVibration +
				", pushDetail=" + pushDetail +
				'}';
	}
}
