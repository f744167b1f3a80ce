/*
 * Room row for one saved notes result. An id of 0 lets Room assign the key, and notesList is
 * stored as JSON.
 */
package com.mirovan.studyhub.ai.notes.data

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "notes_history")
data class NotesHistoryItem(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,
    val originalPdfName: String?,
    val notesTitle: String,
    val generatedAt: Long,
    val notesList: List<NoteItem>
)
