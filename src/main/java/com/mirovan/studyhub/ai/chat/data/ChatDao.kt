/*
 * Room queries for tutor conversations and their messages. Conversations come ordered by latest
 * activity first, and messages oldest first, with the row id breaking ties between equal
 * timestamps. The Flow queries emit again whenever their table changes, while the suspend ones
 * read or write once.
 */
package com.mirovan.studyhub.ai.chat.data

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface ChatDao {
    @Query("SELECT * FROM conversations ORDER BY lastUpdated DESC")
    fun getAllConversations(): Flow<List<Conversation>>

    @Insert
    suspend fun insertConversation(conversation: Conversation): Long

    /**
     * Writes the sort key of getAllConversations, so the touched conversation moves to the top of
     * that Flow.
     */
    @Query("UPDATE conversations SET lastUpdated = :time WHERE id = :id")
    suspend fun touchConversation(id: Long, time: Long)

    /**
     * Its messages are removed as well, through the cascade on the chat_messages foreign key.
     */
    @Query("DELETE FROM conversations WHERE id = :id")
    suspend fun deleteConversation(id: Long)

    @Query("DELETE FROM conversations")
    suspend fun deleteAllConversations()

    @Query("SELECT * FROM chat_messages WHERE conversationId = :conversationId ORDER BY timestamp, id")
    fun getMessages(conversationId: Long): Flow<List<ChatMessage>>

    /**
     * Same order as getMessages, as a single snapshot for work that must not keep observing.
     */
    @Query("SELECT * FROM chat_messages WHERE conversationId = :conversationId ORDER BY timestamp, id")
    suspend fun getMessagesOnce(conversationId: Long): List<ChatMessage>

    @Insert
    suspend fun insertMessage(message: ChatMessage): Long

    @Query("UPDATE chat_messages SET isFailed = 1 WHERE id = :id")
    suspend fun markMessageAsFailed(id: Long)
}
