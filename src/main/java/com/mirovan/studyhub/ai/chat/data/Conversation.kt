package com.mirovan.studyhub.ai.chat.data

import androidx.room.Entity
import androidx.room.PrimaryKey

/** One tutor conversation (Room table conversations); lastUpdated is in epoch milliseconds. */
@Entity(tableName = "conversations")
data class Conversation(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val title: String,
    val subject: String? = null,
    val lastUpdated: Long = System.currentTimeMillis()
)
