/*
 * Builds ChatViewModel with its repository, Gemini service and network tracker, because the
 * default ViewModelProvider factory can only call a constructor without arguments.
 */
package com.mirovan.studyhub.ai.chat.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.mirovan.studyhub.ai.chat.data.ChatRepository
import com.mirovan.studyhub.ai.chat.service.AiTutorGeminiService
import com.mirovan.studyhub.ai.utils.NetworkStatusTracker

class ChatViewModelFactory(
    private val repository: ChatRepository,
    private val geminiService: AiTutorGeminiService,
    private val networkStatusTracker: NetworkStatusTracker
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts a request for a supertype such as ViewModel itself, where
        // the cast still holds; any unrelated class ends in the exception.
        if (modelClass.isAssignableFrom(ChatViewModel::class.java)) {
            return ChatViewModel(repository, geminiService, networkStatusTracker) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class: ${modelClass.name}")
    }
}
