/*
 * Room DAO for the chat table: insert replaces a row whose key already exists, delete removes a
 * row by key, and the query returns one user's rows in ascending createTime order.
 */
package com.oblavia.airobot.room;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.oblavia.airobot.room.entity.ChatEntity;

import java.util.List;

/**
 * Chat rows are keyed by messageId.
 */
@Dao
public interface ChatEntityDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertChatEntity(ChatEntity chatEntity);

    @Delete
    void deleteChatEntity(ChatEntity chatEntity);

    @Query("SELECT * FROM ChatEntity WHERE userId = :userId ORDER BY createTime")
    List<ChatEntity> getChatEntitiesByUser(String userId);
}
