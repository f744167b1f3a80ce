/*
 * Pairs a question identifier with its notes text; saved lists live in NotesHistoryItem.notesList.
 */
package com.mirovan.studyhub.ai.notes.data

data class NoteItem(
    val questionIdentifier: String,
    val notes: String
)
