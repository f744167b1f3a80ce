/*
 * Pages through the user's own items for one status tab and runs deletes and status changes on
 * them. The first page replaces the list, later pages are appended, and currentPage and hasMore
 * track where the next request starts. The outcome of each action comes out as a one-shot
 * successMessage or error text that the screen clears after showing it.
 */
package com.mirovan.sellie.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mirovan.sellie.models.Item
import com.mirovan.sellie.network.NetworkRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/** One tab of "My ads": the user's items with one status ("" for all), paged, with delete and status change. */
@HiltViewModel
class MyItemsTabViewModel @Inject constructor(
    private val repository: NetworkRepository
) : ViewModel() {

    data class UiState(
        val isLoading: Boolean = false,
        val isLoadingMore: Boolean = false,
        val items: List<Item> = emptyList(),
        val error: String? = null,
        val successMessage: String? = null
    )

    private val _uiState = MutableStateFlow(UiState())
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    /**
     * These counters live outside UiState and change only after a page arrives, so a failed
     * request leaves them as they were.
     */
    private var currentPage = 1
    private var hasMore = false

    fun hasMoreItems(): Boolean = hasMore

    fun loadMyItems(status: String) {
        viewModelScope.launch {
            _uiState.value = _uiState.value.copy(isLoading = true, error = null)
            try {
                // An empty status becomes null in the request, which is the all-items tab.
                val page = repository.getUserItems(status.ifEmpty { null }, 1)
                currentPage = 1
                hasMore = page.hasMore
                _uiState.value = _uiState.value.copy(isLoading = false, items = page.items)
            } catch (e: Exception) {
                _uiState.value = _uiState.value.copy(isLoading = false, error = e.message ?: "Failed to load items")
            }
        }
    }

    fun refreshItems(status: String) = loadMyItems(status)

    fun loadMoreItems(status: String) {
        // Returns early while any load is running or once the last page is known to be reached.
        // The flag is set before launching so a quick second call is already blocked.
        if (_uiState.value.isLoading || _uiState.value.isLoadingMore || !hasMore) return
        _uiState.value = _uiState.value.copy(isLoadingMore = true)
        viewModelScope.launch {
            try {
                // Asks for the page after currentPage, for example page 3 when currentPage is 2,
                // and bumps the counter only after that page arrives, so a failure retries the
                // same page.
                val page = repository.getUserItems(status.ifEmpty { null }, currentPage + 1)
                currentPage++
                hasMore = page.hasMore
                _uiState.value = _uiState.value.copy(isLoadingMore = false, items = _uiState.value.items + page.items)
            } catch (e: Exception) {
                _uiState.value = _uiState.value.copy(isLoadingMore = false, error = e.message ?: "Failed to load items")
            }
        }
    }

    fun deleteItem(itemId: String) = runAction("Item deleted", "Failed to delete item") {
        repository.deleteItem(itemId)
    }

    fun changeItemStatus(itemId: String, status: String) = runAction("Status updated", "Failed to change status") {
        repository.changeItemStatus(itemId, status)
    }

    /**
     * The action's Boolean picks the success or failure text, and a thrown exception uses its own
     * message, or the failure text when it has none. The item list itself is not changed here.
     */
    private fun runAction(success: String, failure: String, action: suspend () -> Boolean) {
        viewModelScope.launch {
            try {
                if (action()) _uiState.value = _uiState.value.copy(successMessage = success)
                else _uiState.value = _uiState.value.copy(error = failure)
            } catch (e: Exception) {
                _uiState.value = _uiState.value.copy(error = e.message ?: failure)
            }
        }
    }

    fun clearError() {
        _uiState.value = _uiState.value.copy(error = null)
    }

    fun clearSuccess() {
        _uiState.value = _uiState.value.copy(successMessage = null)
    }
}
