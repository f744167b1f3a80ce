/*
 * Keeps the item screen's state in one StateFlow: the item, items from the same category, a
 * loading flag, and one-shot error and success texts. Each action launches in viewModelScope,
 * calls NetworkRepository and copies its result into the current state, so fields set by other
 * actions stay as they are. Error and success texts stay set until the screen calls clearError or
 * clearSuccess.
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

/**
 * One item's details, its related items, favourite, offers and chat. A created chat is reported
 * on the error channel as "chat_created:<offerId>", which ItemDetailsActivity opens.
 */
@HiltViewModel
class ItemDetailsViewModel @Inject constructor(
    private val repository: NetworkRepository
) : ViewModel() {

    data class UiState(
        val isLoading: Boolean = false,
        val item: Item? = null,
        val relatedItems: List<Item> = emptyList(),
        val error: String? = null,
        val successMessage: String? = null
    )

    private val _uiState = MutableStateFlow(UiState())
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    /**
     * A blank id from the repository becomes null, so callers only need to check for null.
     */
    fun getCurrentUserId(): String? = repository.getUserId()?.takeIf { it.isNotBlank() }

    fun getCurrentUserName(): String? = repository.getUserName()

    fun setItem(item: Item) {
        _uiState.value = _uiState.value.copy(item = item)
    }

    fun loadItemDetails(itemId: String) {
        viewModelScope.launch {
            _uiState.value = _uiState.value.copy(isLoading = true, error = null)
            try {
                // A non-numeric id such as "abc" fails here and shows "Item not found", while "42"
                // loads item 42.
                val id = itemId.toIntOrNull() ?: throw IllegalArgumentException("Item not found")
                _uiState.value = _uiState.value.copy(isLoading = false, item = repository.getItemDetails(id))
            } catch (e: Exception) {
                _uiState.value = _uiState.value.copy(isLoading = false, error = e.message ?: "Failed to load item")
            }
        }
    }

    fun loadRelatedItems(categoryId: Int) {
        // Zero or negative ids skip the request and leave relatedItems as it was.
        if (categoryId <= 0) return
        viewModelScope.launch {
            try {
                // The shown item is left out of the list; if no item is loaded yet, nothing is
                // removed.
                val currentId = _uiState.value.item?.id
                val related = repository.getItems(categoryId = categoryId.toString(), page = 1).items
                    .filter { it.id != currentId }
                _uiState.value = _uiState.value.copy(relatedItems = related)
            } catch (e: Exception) {
                // Related items are optional; the section stays hidden.
            }
        }
    }

    fun toggleFavorite(itemId: String) {
        viewModelScope.launch {
            val state = _uiState.value
            // Looks for the item first as the main item, then among the related items; if neither
            // holds it, the request marks it as a favourite.
            val current = state.item?.takeIf { it.id.toString() == itemId }
                ?: state.relatedItems.find { it.id.toString() == itemId }
            val makeFavorite = !(current?.isFavorite ?: false)
            try {
                if (!repository.manageFavorite(itemId, makeFavorite)) {
                    _uiState.value = _uiState.value.copy(error = "Failed to update favorite")
                    return@launch
                }
                // Applied to both the main item and every related item, so a copy of the same item
                // in both places shows the same favourite state. The state is read again here
                // because other actions may have changed it during the request.
                fun Item.flip() = if (id.toString() == itemId) copy(isFavorite = makeFavorite) else this
                _uiState.value = _uiState.value.copy(
                    item = _uiState.value.item?.flip(),
                    relatedItems = _uiState.value.relatedItems.map { it.flip() }
                )
            } catch (e: Exception) {
                _uiState.value = _uiState.value.copy(error = e.message ?: "Failed to update favorite")
            }
        }
    }

    fun createItemOffer(itemId: Int) {
        viewModelScope.launch {
            try {
                val offer = repository.createItemOffer(itemId)
                _uiState.value = _uiState.value.copy(error = "chat_created:${offer.id}")
            } catch (e: Exception) {
                _uiState.value = _uiState.value.copy(error = e.message ?: "Failed to start chat")
            }
        }
    }

    fun makeOffer(itemId: Int, amount: Double) {
        viewModelScope.launch {
            try {
                repository.makeOffer(itemId, amount)
                _uiState.value = _uiState.value.copy(successMessage = "offer_sent")
            } catch (e: Exception) {
                _uiState.value = _uiState.value.copy(error = e.message ?: "Failed to make offer")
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
