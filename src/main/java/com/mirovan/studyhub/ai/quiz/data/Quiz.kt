/*
 * Room row for one saved quiz in the quizzes table; leaving id at 0 lets Room generate the key on
 * insert.
 */
package com.mirovan.studyhub.ai.quiz.data

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

@Entity(tableName = "quizzes")
data class Quiz(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    val title: String,
    val questionsCount: Int,
    val createdAt: Date,
    val content: String,
    val pdfExportPath: String? = null
)
