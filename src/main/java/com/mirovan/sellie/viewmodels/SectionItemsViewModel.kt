/*
 * Shows a paged list of items for one section and exposes it as one observable state that the
 * screen collects. loadSectionItems restarts at page 1 and replaces the list, and loadMoreItems
 * fetches the following pages of the same section and appends them. Private counters track the
 * page and whether the server reports more. toggleFavorite flips one item's favorite flag on the
 * server, then in the local list. Every change writes a whole new UiState copy from a
 * viewModelScope coroutine.
 */
package com.mirovan.sellie.viewmodels

import dagger.hilt.android.lifecycle.HiltViewModel
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mirovan.sellie.models.Item
import com.mirovan.sellie.network.NetworkRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class SectionItemsViewModel @Inject constructor(
    private val repository: NetworkRepository
) : ViewModel() {

    /**
     * The mutable flow stays private so only this class changes state; uiState is the read-only
     * view for collectors.
     */
    private val _uiState = MutableStateFlow(UiState())
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    /**
     * Set by loadSectionItems so loadMoreItems keeps paging the same section; empty until the
     * first load.
     */
    private var currentSectionId: String = ""
    private var currentPage = 1
    private var hasMoreData = true

    /**
     * Immutable snapshot; each update goes through copy, which keeps untouched fields as they
     * were.
     */
    data class UiState(
        val isLoading: Boolean = false,
        val items: List<Item> = emptyList(),
        val error: String? = null,
        val isLoadingMore: Boolean = false,
        val hasMoreItems: Boolean = true,
        val currentPage: Int = 1
    )

    fun loadSectionItems(sectionId: String) {
        currentSectionId = sectionId
        currentPage = 1
        hasMoreData = true

        viewModelScope.launch {
            // Clears any earlier error before the request so an old message isn't shown with the
            // new results.
            _uiState.value = _uiState.value.copy(isLoading = true, error = null)

            try {
                Log.d("SectionItemsViewModel", "Loading items for section $sectionId")
                val response = repository.getSectionItems(sectionId, currentPage)
                Log.d("SectionItemsViewModel", "Loaded ${response.data.size} items")

                // More pages exist while the reported page is below the last one: page 2 of 3
                // gives true, page 3 of 3 gives false.
                hasMoreData = response.currentPage < response.lastPage

                _uiState.value = _uiState.value.copy(
                    isLoading = false,
                    items = response.data,
                    error = null,
                    hasMoreItems = hasMoreData,
                    currentPage = currentPage
                )

            } catch (e: Exception) {
                Log.e("SectionItemsViewModel", "Error loading section items", e)
                _uiState.value = _uiState.value.copy(
                    isLoading = false,
                    error = e.message ?: "Failed to load items"
                )
            }
        }
    }

    fun loadMoreItems() {
        // Skips the request while a page is already loading or once the last page was reached.
        if (_uiState.value.isLoadingMore || !hasMoreData) return

        viewModelScope.launch {
            _uiState.value = _uiState.value.copy(isLoadingMore = true)

            try {
                currentPage++
                Log.d("SectionItemsViewModel", "Loading more items, page $currentPage")
                val response = repository.getSectionItems(currentSectionId, currentPage)

                hasMoreData = response.currentPage < response.lastPage

                // New items are appended to the current list, so earlier pages stay visible.
                val updatedItems = _uiState.value.items.toMutableList()
                updatedItems.addAll(response.data)

                _uiState.value = _uiState.value.copy(
                    items = updatedItems,
                    isLoadingMore = false,
                    hasMoreItems = hasMoreData,
                    currentPage = currentPage
                )

            } catch (e: Exception) {
                // Rolls the counter back so the next call asks for the same failed page again.
                currentPage--
                Log.e("SectionItemsViewModel", "Error loading more items", e)
                _uiState.value = _uiState.value.copy(
                    error = e.message ?: "Failed to load more items",
                    isLoadingMore = false
                )
            }
        }
    }

    fun toggleFavorite(itemId: Int) {
        viewModelScope.launch {
            try {
                // Find the current item to determine current favorite status
                val currentItem = _uiState.value.items.find { it.id == itemId }
                // An id not in the list counts as not favorite, so the request then marks it
                // favorite.
                val isCurrentlyFavorite = currentItem?.isFavorite ?: false

                // Toggle the favorite status using API
                repository.manageFavorite(itemId.toString(), !isCurrentlyFavorite)

                // Update the items list with the new favorite status
                val updatedItems = _uiState.value.items.map { item ->
                    if (item.id == itemId) {
                        item.copy(isFavorite = !isCurrentlyFavorite)
                    } else {
                        item
                    }
                }

                // The local list changes only after the server call returns; if it throws, the
                // list stays as it was.
                _uiState.value = _uiState.value.copy(items = updatedItems)

            } catch (e: Exception) {
                // Failure is only logged; no error goes into the state.
                Log.e("SectionItemsViewModel", "Error toggling favorite", e)
            }
        }
    }

    fun clearError() {
        _uiState.value = _uiState.value.copy(error = null)
    }
}
