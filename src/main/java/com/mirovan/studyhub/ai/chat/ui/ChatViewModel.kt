/*
 * Backs a chat screen that keeps the selected conversation id, a loading flag and an error text as
 * LiveData. displayMessages follows the repository's messages for the selected conversation and
 * adds a typing indicator while loading is true. setCurrentConversation clears the Gemini
 * service's history and reloads it from the repository. sendMessage stores the user's message
 * first, then checks connectivity, asks the service for a reply and stores it, or marks the user's
 * message as failed. setCurrentConversation must run first, because sendMessage returns silently
 * while no conversation is selected.
 */
package com.mirovan.studyhub.ai.chat.ui

import android.net.Uri
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.mirovan.studyhub.ai.chat.data.ChatAdapterItem
import com.mirovan.studyhub.ai.chat.data.ChatMessage
import com.mirovan.studyhub.ai.chat.data.ChatRepository
import com.mirovan.studyhub.ai.chat.service.AiTutorGeminiService
import com.mirovan.studyhub.ai.utils.NetworkStatusTracker
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch

class ChatViewModel(
    private val repository: ChatRepository,
    private val geminiService: AiTutorGeminiService,
    private val networkStatusTracker: NetworkStatusTracker
) : ViewModel() {

    /**
     * Stays null until setCurrentConversation runs, and sendMessage does nothing while it is null.
     */
    private val _currentConversationId = MutableLiveData<Long?>()
    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> = _isLoading

    private val _error = MutableLiveData<String?>()
    val error: LiveData<String?> = _error

    /**
     * When the conversation id changes, flatMapLatest drops the old message flow and switches to
     * the new one. combine re-emits whenever either the message list or the loading flag changes.
     * An id of -1 gives an empty list.
     */
    val displayMessages: LiveData<List<ChatAdapterItem>> =
        combine(
            _currentConversationId.asFlow().flatMapLatest { conversationId ->
                if (conversationId != -1L) {
                    repository.getMessagesForConversation(conversationId!!)
                } else {
                    flowOf(emptyList<ChatMessage>())
                }
            },
            _isLoading.asFlow()
        ) { messages, loading ->
            val items = messages.map { ChatAdapterItem.MessageItem(it) }.toMutableList<ChatAdapterItem>()

            // Looks for a bot placeholder message; the result is not used.
            if (loading) {
                items.any { it is ChatAdapterItem.MessageItem && !it.chatMessage.isFromUser && it.chatMessage.id == 0L }
            }

            // Show typing indicator at the end while the bot is thinking
            if (loading && (items.lastOrNull() is ChatAdapterItem.MessageItem && (items.lastOrNull() as ChatAdapterItem.MessageItem).chatMessage.isFromUser || items.isEmpty())) {
                items.add(ChatAdapterItem.TypingIndicatorItem())
            } else if (loading && items.lastOrNull() !is ChatAdapterItem.TypingIndicatorItem && items.lastOrNull()?.viewId != -100L) {
                items.add(ChatAdapterItem.TypingIndicatorItem())
            }
            items
        }.asLiveData()

    fun setCurrentConversation(conversationId: Long) {
        // Selecting the same id again returns early, so the service history is not cleared and
        // reloaded.
        if (_currentConversationId.value == conversationId) return

        _currentConversationId.value = conversationId
        // This clears the service's history before it loads the new conversation's messages, so
        // earlier turns do not carry over.
        geminiService.clearHistory()

        // While the history loads, the typing indicator is shown through displayMessages.
        _isLoading.value = true
        viewModelScope.launch {
            try {
                val history = repository.getMessagesForConversationOnce(conversationId)
                geminiService.loadChatHistory(history)
            } catch (e: Exception) {
                _error.value = "Error loading chat history: ${e.message}"
            } finally {
                _isLoading.value = false
            }
        }
    }

    fun sendMessage(
        message: String,
        imageUri: Uri? = null,
        pdfUri: Uri? = null,
        mimeType: String? = null
    ) {
        val conversationId = _currentConversationId.value ?: return
        if (message.isBlank() && imageUri == null && pdfUri == null) {
            _error.value = "Cannot send an empty message."
            return
        }

        _error.value = null

        viewModelScope.launch {
            // The user's message is saved before the connectivity check, so it appears in the list
            // even when offline. Its id is kept so it can be marked as failed later.
            val userMessageId = repository.addMessage(
                conversationId = conversationId,
                text = message,
                isFromUser = true,
                imageUri = imageUri?.toString(),
                pdfUri = pdfUri?.toString(),
                fileMimeType = mimeType
            )

            // first() reads the current connectivity status once instead of observing it.
            val isOnline = networkStatusTracker.isOnline().first()

            if (!isOnline) {
                Log.d("ChatViewModel", "Offline. Marking message as failed immediately.")
                repository.markMessageAsFailed(userMessageId)
                _error.postValue("You are offline. Message will be marked as failed.")
                return@launch
            }

            _isLoading.postValue(true)

            try {
                val response = geminiService.sendMessage(message, imageUri, pdfUri, mimeType)
                // The reply reaches the screen through the repository flow that displayMessages
                // observes.
                repository.addMessage(conversationId, response, isFromUser = false)

            } catch (e: Exception) {
                Log.e("ChatViewModel", "Message failed to send despite being online", e)
                _error.postValue("An error occurred: ${e.message}")
                repository.markMessageAsFailed(userMessageId)
            } finally {
                // This runs after both success and failure, so the typing indicator is always
                // removed.
                _isLoading.postValue(false)
            }
        }
    }

    fun sendQuickAction(actionPrompt: String) {
        // A quick action is sent as a plain text message with no attachments.
        sendMessage(actionPrompt)
    }

    fun clearError() {
        _error.value = null
    }
}
