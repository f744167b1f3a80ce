/*
 * Process-wide Room database holding the conversations and chat_messages tables, reached through
 * getDatabase.
 */
package com.mirovan.studyhub.ai.chat.data

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

/** Room database of the AI tutor (file chat_database). */
@Database(entities = [Conversation::class, ChatMessage::class], version = 1, exportSchema = false)
abstract class ChatDatabase : RoomDatabase() {
    abstract fun chatDao(): ChatDao

    companion object {
        @Volatile
        private var INSTANCE: ChatDatabase? = null

        /**
         * The volatile INSTANCE is read without a lock, and only the first caller inside the lock
         * builds the database. The application context is used so that no Activity is kept alive.
         * fallbackToDestructiveMigration wipes all chat data when the version changes without a
         * migration.
         */
        fun getDatabase(context: Context): ChatDatabase =
            INSTANCE ?: synchronized(this) {
                INSTANCE ?: Room.databaseBuilder(context.applicationContext, ChatDatabase::class.java, "chat_database")
                    .fallbackToDestructiveMigration()
                    .build().also { INSTANCE = it }
            }
    }
}
