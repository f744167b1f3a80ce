/*
 * Holds the list of QuestionNote entries that come back from notes generation.
 */
package com.mirovan.studyhub.ai.notes.data

data class GenerateNotesResponse(
    val questionNotes: List<QuestionNote>
)
