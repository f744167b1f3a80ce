/*
 * Holds the category screen state in one StateFlow and loads it page by page through
 * NetworkRepository, from either the top-level list or one parent's subcategories. fetchCategories
 * and fetchSubCategories load page 1, replace the list and record the active source in
 * subCategoryParentId. loadMoreCategories reads that field to ask the same source for the next
 * page and appends the result.
 */
package com.mirovan.sellie.viewmodels

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.mirovan.sellie.models.Category
import com.mirovan.sellie.network.NetworkRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class CategoryViewModel @Inject constructor(
    private val repository: NetworkRepository
) : ViewModel() {

    /**
     * One immutable snapshot of the screen: isLoading covers a first-page load, isLoadingMore
     * covers an appended page, and currentPage is the last page already merged into categories.
     */
    data class UiState(
        val isLoading: Boolean = false,
        val isLoadingMore: Boolean = false,
        val categories: List<Category> = emptyList(),
        val error: String? = null,
        val hasMore: Boolean = false,
        val currentPage: Int = 1
    )

    private val _uiState = MutableStateFlow(UiState())
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    // Add a flag to prevent multiple pagination calls
    private var isPaginationInProgress = false

    // The parent whose subcategories are shown, or null while the top-level list is shown.
    private var subCategoryParentId: Int? = null

    /**
     * Switches back to the top-level list before the coroutine starts, so a later
     * loadMoreCategories call pages top-level categories.
     */
    fun fetchCategories(refresh: Boolean = false) {
        subCategoryParentId = null
        viewModelScope.launch {

            // The spinner shows only on refresh or when nothing is listed yet; a quiet reload with
            // items on screen still fetches page 1 and replaces them.
            if (refresh) {
                _uiState.value = _uiState.value.copy(
                    isLoading = true,
                    error = null,
                    currentPage = 1
                )
            } else if (_uiState.value.categories.isEmpty()) {
                _uiState.value = _uiState.value.copy(
                    isLoading = true,
                    error = null
                )
            }

            try {
                val response = repository.getCategoriesPaginated(page = 1)
                // hasMore compares the server's page numbers, e.g. currentPage 1 with lastPage 4
                // gives true, so loading more is allowed.
                _uiState.value = _uiState.value.copy(
                    isLoading = false,
                    categories = response.data,
                    error = null,
                    hasMore = response.currentPage < response.lastPage,
                    currentPage = 1

                )
            } catch (e: Exception) {
                // On failure the previous categories stay in place and only the message changes.
                _uiState.value = _uiState.value.copy(
                    isLoading = false,
                    error = e.message ?: "Failed to load categories"
                )
            }
        }
    }

    fun loadMoreCategories() {
        // Check if we're already loading or have no more data
        if (_uiState.value.isLoadingMore || !_uiState.value.hasMore || isPaginationInProgress) {
            return
        }

        // Set flag to true immediately
        isPaginationInProgress = true

        // isLoadingMore only turns true once this coroutine runs, so it is the synchronously set
        // flag above that stops a second call made before then.
        viewModelScope.launch {
            _uiState.value = _uiState.value.copy(isLoadingMore = true)

            try {
                // Follows the last merged page, e.g. after page 2 this asks for page 3.
                val nextPage = _uiState.value.currentPage + 1
                val parentId = subCategoryParentId
                val response = if (parentId != null) repository.getSubCategories(parentId, nextPage)
                    else repository.getCategoriesPaginated(page = nextPage)

                // Create new list with existing + new categories
                val updatedCategories = _uiState.value.categories + response.data

                _uiState.value = _uiState.value.copy(
                    isLoadingMore = false,
                    categories = updatedCategories,
                    hasMore = response.currentPage < response.lastPage,
                    currentPage = nextPage
                )
            } catch (e: Exception) {
                // currentPage and hasMore stay unchanged here, so the next call asks for the same
                // page again.
                _uiState.value = _uiState.value.copy(
                    isLoadingMore = false,
                    error = e.message ?: "Failed to load more categories"
                )
            } finally {
                // Reset flag
                isPaginationInProgress = false
            }
        }
    }

    /**
     * Reads the current snapshot only and starts no load.
     */
    fun hasMoreCategories(): Boolean {
        return _uiState.value.hasMore
    }

    /**
     * Fetch subcategories for a given parent category ID
     */
    fun fetchSubCategories(parentCategoryId: Int) {
        // Recorded before launching, so paging follows this parent from now on.
        subCategoryParentId = parentCategoryId
        viewModelScope.launch {
            _uiState.value = _uiState.value.copy(
                isLoading = true,
                error = null
            )

            try {
                val response = repository.getSubCategories(parentCategoryId)
                // Replaces the list rather than appending and resets currentPage to 1 for the
                // paging that follows.
                _uiState.value = _uiState.value.copy(
                    isLoading = false,
                    categories = response.data,
                    error = null,
                    hasMore = response.currentPage < response.lastPage,
                    currentPage = 1
                )
            } catch (e: Exception) {
                _uiState.value = _uiState.value.copy(
                    isLoading = false,
                    error = e.message ?: "Failed to load subcategories"
                )
            }
        }
    }

    fun clearError() {
        _uiState.value = _uiState.value.copy(error = null)
    }
}
