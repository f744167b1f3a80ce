/*
 * Keeps the chat screen's state for one item offer in a single UiState flow, and changes it from
 * coroutines that call NetworkRepository. loadMessages fetches page 1 and replaces the list, while
 * loadMoreMessages adds later pages to the end. sendMessage puts the message it sent at the front
 * of the list. startPolling refetches page 1 every five seconds and puts messages with unseen ids
 * at the front. The caller starts and stops polling, and onCleared cancels it.
 */
package com.mirovan.sellie.viewmodels

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mirovan.sellie.models.ChatMessage
import com.mirovan.sellie.network.NetworkRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class ChatDetailViewModel @Inject constructor(
    private val repository: NetworkRepository
) : ViewModel() {

    /**
     * currentPage is the last page fetched, and loadMoreMessages asks for the page after it.
     * hasMore comes from the latest page response and decides whether another page is requested.
     */
    data class UiState(
        val isLoading: Boolean = false,
        val isSending: Boolean = false,
        val messages: List<ChatMessage> = emptyList(),
        val error: String? = null,
        val currentPage: Int = 1,
        val hasMore: Boolean = false
    )

    private val _uiState = MutableStateFlow(UiState())
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()
    
    /**
     * The polling job is kept so that a second startPolling or a stopPolling call can cancel the
     * loop that is already running.
     */
    private var pollingJob: Job? = null
    /**
     * The job is kept so that only one next-page fetch can be running at a time.
     */
    private var loadMoreJob: Job? = null

    fun loadMessages(itemOfferId: Int, refresh: Boolean = false) {
        viewModelScope.launch {
            // The spinner shows only on a refresh or an empty list, so a quiet reload keeps the
            // current messages on screen. On success the list is replaced by page 1 and
            // currentPage goes back to 1, which drops any later pages loaded before.
            if (refresh || _uiState.value.messages.isEmpty()) {
                _uiState.value = _uiState.value.copy(isLoading = true, error = null)
            }

            try {
                val response = repository.getChatMessages(itemOfferId, page = 1)
                _uiState.value = _uiState.value.copy(
                    isLoading = false,
                    messages = response.items,
                    error = null,
                    currentPage = 1,
                    hasMore = response.hasMore
                )
            } catch (e: Exception) {
                // On failure the existing messages and paging values stay as they are.
                _uiState.value = _uiState.value.copy(
                    isLoading = false,
                    error = e.message ?: "Failed to load messages"
                )
            }
        }
    }

    fun sendMessage(
        itemOfferId: Int, 
        message: String?, 
        imageUri: Uri? = null, 
        audioUri: Uri? = null,
        receiverId: Int? = null,
        itemId: Int? = null,
        itemTitle: String? = null,
        senderName: String? = null
    ) {
        viewModelScope.launch {
            _uiState.value = _uiState.value.copy(isSending = true, error = null)

            try {
                // 1. Send the message via backend
                val newMessage = repository.sendMessage(
                    itemOfferId = itemOfferId, 
                    message = message,
                    fileUri = imageUri,
                    audioUri = audioUri
                )
                
                // 2. Notify the receiver
                if (receiverId != null) {
                    try {
                        // The stored user id is a string; if it is missing or not numeric, 0 is
                        // sent as the sender id.
                        val currentSenderUserId = repository.getUserId()?.toIntOrNull() ?: 0
                        repository.notifyMarketplaceChat(
                            receiverId = receiverId,
                            senderId = currentSenderUserId,
                            senderName = senderName ?: "Someone",
                            itemOfferId = itemOfferId,
                            itemId = itemId ?: 0,
                            itemTitle = itemTitle ?: "Chat",
                            title = "New message",
                            message = message ?: "You have received a new message."
                        )
                    } catch (notifyError: Exception) {
                        // A failed notification doesn't fail the send
                    }
                }
                
                // Add the new message to the front of the list
                val updatedMessages = listOf(newMessage) + _uiState.value.messages
                // The state is read again after the network calls, so messages that polling added
                // in the meantime are kept.
                _uiState.value = _uiState.value.copy(
                    isSending = false,
                    messages = updatedMessages,
                    error = null
                )
            } catch (e: Exception) {
                _uiState.value = _uiState.value.copy(
                    isSending = false,
                    error = e.message ?: "Failed to send message"
                )
            }
        }
    }
    
    fun startPolling(itemOfferId: Int) {
        pollingJob?.cancel()
        pollingJob = viewModelScope.launch {
            // The loop ends only when the job is cancelled. The delay is outside the try, so
            // cancellation during the wait ends the coroutine.
            while (true) {
                kotlinx.coroutines.delay(5000) // Poll every 5 seconds
                try {
                    val response = repository.getChatMessages(itemOfferId, page = 1)
                    // Only add messages that aren't already in our list
                    val currentMessages = _uiState.value.messages
                    // Example: if the list holds ids 5, 4, 3 and page 1 returns 7, 6, 5, then 7
                    // and 6 go to the front, giving 7, 6, 5, 4, 3.
                    val currentIds = currentMessages.map { it.id }.toSet()
                    val newMessages = response.items.filter { it.id !in currentIds }
                    
                    if (newMessages.isNotEmpty()) {
                        // Prepend new messages (newest at top)
                        _uiState.value = _uiState.value.copy(
                            messages = newMessages + _uiState.value.messages
                        )
                    }
                } catch (e: Exception) {
                    // Ignore polling errors
                }
            }
        }
    }
    
    fun stopPolling() {
        pollingJob?.cancel()
        pollingJob = null
    }
    
    override fun onCleared() {
        super.onCleared()
        pollingJob?.cancel()
    }

    fun loadMoreMessages(itemOfferId: Int) {
        // No page is requested while the first load runs or after the server reports no more
        // pages.
        if (_uiState.value.isLoading || !_uiState.value.hasMore) return
        // A second call while a fetch is in flight is ignored, so the same page isn't added twice.
        if (loadMoreJob?.isActive == true) return

        loadMoreJob = viewModelScope.launch {
            try {
                // Example: with currentPage 1, page 2 is requested, its items go to the end, and
                // currentPage becomes 2.
                val nextPage = _uiState.value.currentPage + 1
                val response = repository.getChatMessages(itemOfferId, page = nextPage)
                
                _uiState.value = _uiState.value.copy(
                    messages = _uiState.value.messages + response.items,
                    currentPage = nextPage,
                    hasMore = response.hasMore
                )
            } catch (e: Exception) {
                // currentPage stays the same, so a retry asks for the same page again.
                _uiState.value = _uiState.value.copy(
                    error = e.message ?: "Failed to load more messages"
                )
            }
        }
    }

    fun getCurrentUserId(): String? {
        return repository.getUserId()
    }

    fun clearError() {
        _uiState.value = _uiState.value.copy(error = null)
    }
}
