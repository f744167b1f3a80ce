/*
 * Room entity for flashcard_sets rows; an id of 0 lets Room generate the key on insert.
 */
package com.mirovan.studyhub.ai.flashcards.data

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "flashcard_sets")
data class FlashcardSet(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,
    val name: String,
    val description: String = "",
    val createdAt: Long = System.currentTimeMillis()
)
