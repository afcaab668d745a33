/*
 * Describes one conversation entry on top of the id kept by BaseEntity: the latest message, the
 * other participant as both a loaded UserInfo and a bare id, an unread counter and a room type.
 * Every instance must be built with an objectId. All other fields start as null or zero and are
 * filled only through setters.
 */
package com.dallatix.simplr.entity;

public class Conversation extends BaseEntity {

    /**
     * 最后一条消息
     */
    private Msg msg;

    /**
     * 联系人用户实体
     */
    private UserInfo otherUser;

    /**
     * 联系人用户ID
     */
    private String otherUserId;

    /**
     * 会话未读消息数
     */
    private int unreadCount;

    private RoomType roomType;

    public Conversation(String objectId) {
        super(objectId);
    }

    public Msg getMsg() {
        return msg;
    }

    public UserInfo getOtherUser() {
        return otherUser;
    }

    public String getOtherUserId() {
        return otherUserId;
    }

    public RoomType getRoomType() {
        return roomType;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public void setMsg(Msg msg) {
        this.msg = msg;
    }

    public void setOtherUser(UserInfo otherUser) {
        this.otherUser = otherUser;
    }

    /**
     * This is set independently of otherUser, so nothing here keeps the id and the loaded user in
     * step.
     */
    public void setOtherUserId(String otherUserId) {
        this.otherUserId = otherUserId;
    }

    public void setRoomType(RoomType roomType) {
        this.roomType = roomType;
    }

    public void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }

    @Override
    public String toString() {
        return "Conversation{" +
                "msg=" + msg +
                ", otherUser=" + otherUser +
                ", otherUserId='" + otherUserId + '\'' +
                ", unreadCount=" + unreadCount +
                ", roomType=" + roomType +
                "} " + super.toString();
    }
}
