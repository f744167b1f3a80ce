/*
 * Holds the UI state for a seller profile screen, loading the seller's profile and every page of
 * their items through NetworkRepository and exposing the result as a read-only StateFlow. Each
 * public action launches a coroutine in viewModelScope and writes a copied UiState back into the
 * single MutableStateFlow. Favorite toggling, reporting and chat creation share the same state, so
 * their failures all land in the general error field. The UI is expected to call clearError and
 * clearDirectChat once it has shown an error or acted on a chat id.
 */
package com.mirovan.sellie.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mirovan.sellie.models.Item
import com.mirovan.sellie.models.User
import com.mirovan.sellie.network.NetworkRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class SellerProfileViewModel @Inject constructor(
    private val repository: NetworkRepository
) : ViewModel() {

    /**
     * profileError and itemsError describe each request on its own, while error is filled by
     * loadSellerData only when both requests fail. The other actions also write to error.
     */
    data class UiState(
        val isLoading: Boolean = false,
        val seller: User? = null,
        val items: List<Item> = emptyList(),
        val profileError: String? = null,
        val itemsError: String? = null,
        val error: String? = null,
        val directChatOfferId: Int? = null
    )

    private val _uiState = MutableStateFlow(UiState())
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    // Loads profile and items in parallel
    fun loadSellerData(sellerId: String) {
        viewModelScope.launch {
            _uiState.value = _uiState.value.copy(
                isLoading = true,
                profileError = null,
                itemsError = null,
                error = null
            )

            // Each request is wrapped in runCatching, so a failure comes back as a Result instead
            // of an exception. This lets the other request finish and still be reported.
            val profileDeferred = async { runCatching { repository.getSellerProfile(sellerId) } }
            val itemsDeferred = async { runCatching { loadAllSellerItemsInternal(sellerId) } }

            val profileResult = profileDeferred.await()
            val itemsResult = itemsDeferred.await()

            // A failed request keeps the previously loaded seller or items instead of clearing
            // them. For example, if the profile succeeds and the items fail, seller is updated,
            // items stay as they were, itemsError is set and error stays null.
            _uiState.value = _uiState.value.copy(
                isLoading = false,
                seller = profileResult.getOrNull() ?: _uiState.value.seller,
                items = itemsResult.getOrNull() ?: _uiState.value.items,
                profileError = profileResult.exceptionOrNull()?.message,
                itemsError = itemsResult.exceptionOrNull()?.message,
                error = if (profileResult.isFailure && itemsResult.isFailure) {
                    profileResult.exceptionOrNull()?.message ?: itemsResult.exceptionOrNull()?.message
                    ?: "Failed to load seller data"
                } else null
            )
        }
    }

    // Fetches every page of the seller's items
    private suspend fun loadAllSellerItemsInternal(sellerId: String): List<Item> {
        val allItems = mutableListOf<Item>()
        var currentPage = 1

        // The do-while always fetches page 1 and continues until currentPage passes the lastPage
        // the server reported. With lastPage 3 it requests pages 1, 2 and 3. With lastPage 0 or 1
        // it requests only page 1. Any page failure throws and discards the pages already
        // collected.
        do {
            val response = repository.getSellerItems(sellerId, currentPage)
            allItems.addAll(response.data)
            currentPage++
        } while (currentPage <= response.lastPage)

        return allItems
    }

    // Refreshes only the seller's items
    fun loadSellerItems(sellerId: String) {
        viewModelScope.launch {
            try {
                _uiState.value = _uiState.value.copy(
                    isLoading = true,
                    itemsError = null,
                    error = null
                )
                val items = loadAllSellerItemsInternal(sellerId)
                _uiState.value = _uiState.value.copy(
                    isLoading = false,
                    items = items,
                    itemsError = null,
                    error = null
                )
            } catch (e: Exception) {
                // The general error is set only when no seller is loaded, so a screen that already
                // shows a profile gets just itemsError.
                _uiState.value = _uiState.value.copy(
                    isLoading = false,
                    itemsError = e.message ?: "Failed to load seller items",
                    error = if (_uiState.value.seller == null) e.message ?: "Failed to load seller items" else null
                )
            }
        }
    }

    fun toggleFavorite(itemId: Int) {
        viewModelScope.launch {
            try {
                val itemToToggle = _uiState.value.items.find { it.id == itemId }
                // An item missing from the list counts as not a favorite, so the request asks to
                // add it. The map below then changes nothing locally.
                val currentIsFavorite = itemToToggle?.isFavorite ?: false
                repository.manageFavorite(itemId.toString(), !currentIsFavorite)

                // The list changes only after the server call returns. On failure the favorite
                // flag stays as it was.
                _uiState.value = _uiState.value.copy(
                    items = _uiState.value.items.map { item ->
                        if (item.id == itemId) item.copy(isFavorite = !currentIsFavorite) else item
                    }
                )
            } catch (e: Exception) {
                _uiState.value = _uiState.value.copy(
                    error = e.message ?: "Failed to update favorite"
                )
            }
        }
    }

    fun reportSeller(sellerId: String, reasonId: Int, message: String? = null) {
        viewModelScope.launch {
            try {
                // A successful report leaves the state unchanged. Only a failure is recorded.
                repository.reportSeller(sellerId, reasonId, message)
            } catch (e: Exception) {
                _uiState.value = _uiState.value.copy(
                    error = e.message ?: "Failed to report seller"
                )
            }
        }
    }

    fun createDirectChat(sellerId: String) {
        viewModelScope.launch {
            try {
                val response = repository.createDirectChat(sellerId)
                // The id stays in state until clearDirectChat, so the UI sees it after
                // recomposition and must clear it to avoid acting on it twice.
                _uiState.value = _uiState.value.copy(
                    directChatOfferId = response.id
                )
            } catch (e: Exception) {
                _uiState.value = _uiState.value.copy(
                    error = e.message ?: "Failed to start chat"
                )
            }
        }
    }

    fun clearError() {
        _uiState.value = _uiState.value.copy(
            profileError = null,
            itemsError = null,
            error = null
        )
    }

    /**
     * Resetting to null stops the same chat id from triggering navigation again.
     */
    fun clearDirectChat() {
        _uiState.value = _uiState.value.copy(directChatOfferId = null)
    }
}
