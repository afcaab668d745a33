package com.dallatix.simplr.entity.chat;

/**
 * 会话房间类型
 */
public enum RoomType
{
	Undefined(-1), Single(0), Group(1), System(2);
	
	int value;
	
	private RoomType(int value) {this.value = value;}
	
	public static RoomType fromInt(int i)
	{
		// Needs constants in value order. 1 maps to Group; out-of-range input maps to Undefined.
		i -= Undefined.value;
		return i < 0 || i >= values().length ? Undefined : values()[i];
	}
	
	public final int getValue() {return value;}
}
