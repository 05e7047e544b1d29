/*
 * Singleton that reads a user's chat records from AppDatabase's chat DAO, switching to the IO
 * dispatcher so suspending callers avoid blocking their thread.
 */
package com.oblavia.airobot.room

import android.content.Context

import com.oblavia.airobot.room.entity.ChatEntity

import kotlin.LazyThreadSafetyMode

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ChatEntityManage {
    companion object {
        @JvmStatic
        val instance: ChatEntityManage by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            ChatEntityManage()
        }

    }

    suspend fun queryRecordsByUser(
        context: Context,
        userId: String
    ): List<ChatEntity> = withContext(Dispatchers.IO){
        AppDatabase.getInstance(context).chatEntityDao().getChatEntitiesByUser(userId)
    }
}
