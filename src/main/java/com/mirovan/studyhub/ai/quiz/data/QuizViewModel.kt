/*
 * Gives the UI the saved quizzes and writes changes in the background: saveQuiz and deleteQuiz
 * launch coroutines in viewModelScope and return at once, giving callers no new id or completion
 * signal.
 */
package com.mirovan.studyhub.ai.quiz.data

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.Date
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class QuizViewModel(private val repository: QuizRepository) : ViewModel() {

    val allQuizzes: Flow<List<Quiz>> = repository.allQuizzes

    fun saveQuiz(title: String, questionsCount: Int, content: String, pdfExportPath: String? = null) {
        viewModelScope.launch {
            // createdAt is the current time; id keeps its default 0, so Room generates a fresh
            // row.
            val quiz = Quiz(
                title = title,
                questionsCount = questionsCount,
                createdAt = Date(),
                content = content,
                pdfExportPath = pdfExportPath
            )
            repository.insertQuiz(quiz)
        }
    }

    fun deleteQuiz(quiz: Quiz) {
        viewModelScope.launch {
            repository.deleteQuiz(quiz)
        }
    }
}
