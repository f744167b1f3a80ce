/*
 * Room row for one message of a tutor conversation, with optional attachment URIs and a failure
 * flag.
 */
package com.mirovan.studyhub.ai.chat.data

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey

/** One message of a tutor conversation (Room table chat_messages), removed with its conversation. */
@Entity(
    tableName = "chat_messages",
    foreignKeys = [ForeignKey(
        entity = Conversation::class, parentColumns = ["id"], childColumns = ["conversationId"],
        onDelete = ForeignKey.CASCADE
    )],
    indices = [Index("conversationId")]
)
/**
 * An id of 0 lets Room assign the key on insert. Because of the foreign key, inserting a
 * conversationId that has no row in conversations fails. isFailed starts false and only
 * markMessageAsFailed sets it.
 */
data class ChatMessage(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val conversationId: Long,
    val content: String,
    val isFromUser: Boolean,
    val timestamp: Long = System.currentTimeMillis(),
    val imageUri: String? = null,
    val pdfUri: String? = null,
    val mimeType: String? = null,
    val isFailed: Boolean = false
)
