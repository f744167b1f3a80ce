/*
 * Has the same shape as NoteItem, but its field is named question_identifier in snake_case.
 */
package com.mirovan.studyhub.ai.notes.data

data class QuestionNote(
    val question_identifier: String,
    val notes: String
)
