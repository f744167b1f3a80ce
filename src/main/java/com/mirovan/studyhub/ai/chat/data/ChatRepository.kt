/*
 * Thin layer over ChatDao for the tutor screens that passes calls straight through, except
 * addMessage. addMessage stores a message and then sets its conversation's lastUpdated, which
 * re-sorts allConversations.
 */
package com.mirovan.studyhub.ai.chat.data

import kotlinx.coroutines.flow.Flow

class ChatRepository(private val chatDao: ChatDao) {
    /**
     * Built once here; the Flow queries when collected and emits again on each change to
     * conversations.
     */
    val allConversations: Flow<List<Conversation>> = chatDao.getAllConversations()

    suspend fun createNewConversation(title: String, subject: String?): Long =
        chatDao.insertConversation(Conversation(title = title, subject = subject))

    suspend fun deleteConversation(id: Long) = chatDao.deleteConversation(id)

    suspend fun deleteAllConversations() = chatDao.deleteAllConversations()

    fun getMessagesForConversation(id: Long): Flow<List<ChatMessage>> = chatDao.getMessages(id)

    suspend fun getMessagesForConversationOnce(id: Long): List<ChatMessage> = chatDao.getMessagesOnce(id)

    /** Stores a message (the file's MIME type as mimeType) and moves its conversation to the top. */
    suspend fun addMessage(
        conversationId: Long,
        text: String,
        isFromUser: Boolean,
        imageUri: String? = null,
        pdfUri: String? = null,
        fileMimeType: String? = null
    ): Long {
        // One timestamp serves both writes, so a conversation's lastUpdated equals the timestamp
        // of its newest message.
        val now = System.currentTimeMillis()
        val id = chatDao.insertMessage(
            ChatMessage(
                conversationId = conversationId, content = text, isFromUser = isFromUser, timestamp = now,
                imageUri = imageUri, pdfUri = pdfUri, mimeType = fileMimeType
            )
        )
        // Runs after the insert, so the conversation list emits again only once the message row
        // exists.
        chatDao.touchConversation(conversationId, now)
        // The new row id, which the caller can later pass to markMessageAsFailed.
        return id
    }

    suspend fun markMessageAsFailed(id: Long) = chatDao.markMessageAsFailed(id)
}
