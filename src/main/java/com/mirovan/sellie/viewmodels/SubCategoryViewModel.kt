/*
 * Pages through the sub-categories of one parent category. fetchSubCategories loads page 1 and
 * replaces the list. loadMoreSubCategories appends the next page while hasMore, the server's flag
 * from the last page fetched, allows it. currentPage and hasMore live outside UiState and are
 * shared by both calls, and hasMoreData exposes that flag.
 */
package com.mirovan.sellie.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mirovan.sellie.models.Category
import com.mirovan.sellie.network.NetworkRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/** Sub-categories of one parent category, paged. */
@HiltViewModel
class SubCategoryViewModel @Inject constructor(
    private val repository: NetworkRepository
) : ViewModel() {

    data class UiState(
        val isLoading: Boolean = false,
        val isLoadingMore: Boolean = false,
        val subCategories: List<Category> = emptyList(),
        val error: String? = null
    )

    private val _uiState = MutableStateFlow(UiState())
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    private var currentPage = 1
    private var hasMore = false

    fun hasMoreData(): Boolean = hasMore

    fun fetchSubCategories(categoryId: Int) {
        viewModelScope.launch {
            _uiState.value = _uiState.value.copy(isLoading = true, error = null)
            try {
                val page = repository.getSubCategories(categoryId, 1)
                currentPage = 1
                hasMore = page.hasMore
                _uiState.value = _uiState.value.copy(isLoading = false, subCategories = page.items)
            } catch (e: Exception) {
                _uiState.value = _uiState.value.copy(isLoading = false, error = e.message ?: "Failed to load subcategories")
            }
        }
    }

    fun loadMoreSubCategories(categoryId: Int) {
        // Skipped while the first page or another page is in flight, and once the server has said
        // there are no more pages. isLoadingMore is set synchronously just below, so a second call
        // made before the fetch starts also returns here.
        if (_uiState.value.isLoading || _uiState.value.isLoadingMore || !hasMore) return
        _uiState.value = _uiState.value.copy(isLoadingMore = true)
        viewModelScope.launch {
            try {
                // The page number only advances after a successful fetch. From currentPage 2, a
                // failed request leaves it at 2, so the next call asks for page 3 again.
                val page = repository.getSubCategories(categoryId, currentPage + 1)
                currentPage++
                hasMore = page.hasMore
                _uiState.value = _uiState.value.copy(
                    isLoadingMore = false,
                    subCategories = _uiState.value.subCategories + page.items
                )
            } catch (e: Exception) {
                _uiState.value = _uiState.value.copy(isLoadingMore = false, error = e.message ?: "Failed to load subcategories")
            }
        }
    }

    fun clearError() {
        _uiState.value = _uiState.value.copy(error = null)
    }
}
