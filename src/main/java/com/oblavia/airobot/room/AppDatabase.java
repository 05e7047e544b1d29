/*
 * Room database storing ChatEntity rows in the file chat.db. getInstance builds one shared
 * instance from the application context and returns it on later calls, and chatEntityDao exposes
 * the DAO Room generates.
 */
package com.oblavia.airobot.room;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.oblavia.airobot.room.entity.ChatEntity;

/**
 * Chat-history database. The chat view inserts on the main thread, so main-thread queries are allowed.
 */
@Database(entities = {ChatEntity.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {
    private static volatile AppDatabase instance;

    public abstract ChatEntityDao chatEntityDao();

    public static AppDatabase getInstance(Context context) {
        // Checked again inside the lock so that two racing threads build only one database.
        if (instance == null) {
            synchronized (AppDatabase.class) {
                if (instance == null) {
                    instance = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, "chat.db")
                            .allowMainThreadQueries()
                            .build();
                }
            }
        }
        return instance;
    }
}
