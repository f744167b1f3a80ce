/*
 * Builds QuizViewModel around the given QuizRepository; a request for any class that QuizViewModel
 * cannot be assigned to throws IllegalArgumentException.
 */
package com.mirovan.studyhub.ai.quiz.data

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class QuizViewModelFactory(private val repository: QuizRepository) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(QuizViewModel::class.java)) {
            return QuizViewModel(repository) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class: ${modelClass.name}")
    }
}
