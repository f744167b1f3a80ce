/*
 * Loads the user's chats by asking the repository once as buyer and once as seller, merges the two
 * lists and publishes them in one StateFlow. loadChats does a single fetch and can show a spinner,
 * while startPolling refreshes the list every ten seconds until stopPolling cancels it or the
 * ViewModel is cleared.
 */
package com.mirovan.sellie.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mirovan.sellie.models.ItemOffer
import com.mirovan.sellie.network.NetworkRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/** Chat list of ChatFragment: the offers where the user is buyer or seller, newest first. */
@HiltViewModel
class ChatViewModel @Inject constructor(
    private val repository: NetworkRepository
) : ViewModel() {

    data class UiState(
        val isLoading: Boolean = false,
        val chats: List<ItemOffer> = emptyList(),
        val error: String? = null
    )

    private val _uiState = MutableStateFlow(UiState())
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    private var pollingJob: Job? = null

    fun loadChats(showLoading: Boolean = false) {
        viewModelScope.launch {
            if (showLoading) _uiState.value = _uiState.value.copy(isLoading = true, error = null)
            try {
                _uiState.value = _uiState.value.copy(isLoading = false, chats = fetchChats(), error = null)
            } catch (e: Exception) {
                _uiState.value = _uiState.value.copy(isLoading = false, error = e.message ?: "Failed to load chats")
            }
        }
    }

    private suspend fun fetchChats(): List<ItemOffer> {
        // Only the first page for each role is read, and the two calls run one after the other; if
        // either throws, no list is published.
        val all = listOf("buyer", "seller").flatMap { repository.getChatList(it, 1).items }
        // A chat found in both lists keeps its buyer copy, since that one is seen first. Sorting
        // uses lastMessageTime, or updatedAt when lastMessageTime is null.
        return all.distinctBy { it.id }.sortedByDescending { it.lastMessageTime ?: it.updatedAt }
    }

    fun startPolling() {
        // A second call while a poll is running is ignored, so only one polling loop runs at a
        // time.
        if (pollingJob?.isActive == true) return
        pollingJob = viewModelScope.launch {
            while (isActive) {
                // The wait comes before each fetch, so the first poll happens ten seconds after
                // start; cancelling during the wait ends the loop.
                delay(POLL_INTERVAL_MS)
                try {
                    _uiState.value = _uiState.value.copy(chats = fetchChats())
                } catch (e: Exception) {
                    // A failed poll keeps the shown list; the next poll tries again.
                }
            }
        }
    }

    fun stopPolling() {
        pollingJob?.cancel()
        pollingJob = null
    }

    fun clearError() {
        _uiState.value = _uiState.value.copy(error = null)
    }

    companion object {
        private const val POLL_INTERVAL_MS = 10_000L
    }
}
