/*
 * Supplies FlashcardFactoryViewModel to ViewModelProvider, passing the Application and API key it
 * was built with, because the view model has no no-argument constructor.
 */
package com.mirovan.studyhub.ai.flashcards.ui

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Factory for creating FlashcardFactoryViewModel with required dependencies
 */
class FlashcardFactoryViewModelFactory(
    private val application: Application,
    private val geminiApiKey: String
) : ViewModelProvider.Factory {
    
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // This check is what makes the unchecked cast on the next line hold; any other requested
        // class fails with IllegalArgumentException.
        if (modelClass.isAssignableFrom(FlashcardFactoryViewModel::class.java)) {
            return FlashcardFactoryViewModel(application, geminiApiKey) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
