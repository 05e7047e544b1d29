/*
 * Defines the Room table row for one chat message, plus factory methods that fill it in for either
 * side of a conversation. Each factory gives the row a fresh random UUID as its key and tags it
 * with the room id and name passed in. The creation time is stamped when the object is
 * constructed.
 */
package com.oblavia.airobot.room.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.obvelix.core.other.manager.UserManager;

import java.util.UUID;

@Entity
public class ChatEntity {
    public static final int MESSAGE_TYPE_USER = 1;
    public static final int MESSAGE_TYPE_ROBOT = 2;
    public Long id;
    public String message;//原始信息
    /*
     * 消息序号 : 用于标记那一条消息
     *  */
    @PrimaryKey
    @NonNull
    public String messageId;
    /**
     * 1：提问人
     * 2：回复人
     */
    public int messageType;
    public int status;
    public Long createTime = System.currentTimeMillis();//默认创建时间为消息创建时间
    public String userId;
    /**
     * 问题id
     */
    public String questionGroupId;
    public String ext;
    public int chatContentId;
    public String chatContentName;

    /**
     * Overload for messages outside any room: it delegates with room id 0 and an empty room name.
     */
    public static ChatEntity createUserMsg(String msg) {
        return createUserMsg(msg, 0, "");
    }

    public static ChatEntity createUserMsg(String msg, int roomId, String roomName) {
        ChatEntity entity = new ChatEntity();
        entity.message = msg;
        // A random UUID string is the primary key, so two messages with identical text still
        // become two distinct rows.
        entity.messageId = UUID.randomUUID().toString();
        entity.messageType = MESSAGE_TYPE_USER;
        entity.status = 0;
        entity.userId = UserManager.getUserId();
        entity.chatContentId = roomId;
        entity.chatContentName = roomName;
        return entity;
    }

    /**
     * Same as the user factory, except the message type is 2 and the status is 1 instead of 0.
     */
    public static ChatEntity createRobotMsg(String msg) {
        return createRobotMsg(msg, 0, "");
    }

    public static ChatEntity createRobotMsg(String msg, int roomId, String roomName) {
        ChatEntity entity = new ChatEntity();
        entity.message = msg;
        entity.messageId = UUID.randomUUID().toString();
        entity.messageType = MESSAGE_TYPE_ROBOT;
        entity.status = 1;
        entity.userId = UserManager.getUserId();
        entity.chatContentId = roomId;
        entity.chatContentName = roomName;
        return entity;
    }

    public boolean isUserMessage() {
        return messageType == MESSAGE_TYPE_USER;
    }

}
