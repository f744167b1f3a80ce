package com.mirovan.sellie.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mirovan.sellie.models.LostFoundFilter
import com.mirovan.sellie.models.LostFoundItem
import com.mirovan.sellie.models.LostFoundStatus
import com.mirovan.sellie.models.LostFoundType
import com.mirovan.sellie.models.PaginatedResponse
import com.mirovan.sellie.network.NetworkRepository
import com.mirovan.sellie.utils.NetworkResult
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Lost and found items for every screen of that area. A list load is published twice: as the
 * whole result in [state] (loading, page or error) and as the plain item list in [items].
 */
@HiltViewModel
class LostFoundViewModel @Inject constructor(
    private val repository: NetworkRepository
) : ViewModel() {

    /** What a created post returns: the item and the text shown to its poster. */
    data class CreatedPost(val item: LostFoundItem, val message: String)

    private val _state = MutableStateFlow<NetworkResult<PaginatedResponse<LostFoundItem>>?>(null)
    val state: StateFlow<NetworkResult<PaginatedResponse<LostFoundItem>>?> = _state.asStateFlow()

    private val _items = MutableStateFlow<List<LostFoundItem>>(emptyList())
    val items: StateFlow<List<LostFoundItem>> = _items.asStateFlow()

    private val _itemDetails = MutableStateFlow<NetworkResult<LostFoundItem>?>(null)
    val itemDetails: StateFlow<NetworkResult<LostFoundItem>?> = _itemDetails.asStateFlow()

    private val _similarItems = MutableStateFlow<List<LostFoundItem>>(emptyList())
    val similarItems: StateFlow<List<LostFoundItem>> = _similarItems.asStateFlow()

    private val _myItems = MutableStateFlow<NetworkResult<PaginatedResponse<LostFoundItem>>>(NetworkResult.Loading)
    val myItems: StateFlow<NetworkResult<PaginatedResponse<LostFoundItem>>> = _myItems.asStateFlow()

    private val _createResult = MutableStateFlow<Result<CreatedPost>?>(null)
    val createResult: StateFlow<Result<CreatedPost>?> = _createResult.asStateFlow()

    private val _deleteResult = MutableStateFlow<NetworkResult<Boolean>?>(null)
    val deleteResult: StateFlow<NetworkResult<Boolean>?> = _deleteResult.asStateFlow()

    private val _updateResult = MutableStateFlow<NetworkResult<LostFoundItem>?>(null)
    val updateResult: StateFlow<NetworkResult<LostFoundItem>?> = _updateResult.asStateFlow()

    fun loadItems(filter: LostFoundFilter, page: Int = 1) {
        _state.value = NetworkResult.Loading
        viewModelScope.launch {
            val result = repository.getLostFoundItems(filter = filter, page = page)
            if (result is NetworkResult.Success) {
                _items.value = if (page == 1) result.data.items else _items.value + result.data.items
            } else if (page == 1) {
                _items.value = emptyList()
            }
            _state.value = result
        }
    }

    fun loadItemDetails(itemId: Int) {
        _itemDetails.value = NetworkResult.Loading
        viewModelScope.launch { _itemDetails.value = repository.getLostFoundItemDetails(itemId) }
    }

    fun loadSimilarItems(categoryId: Int, excludeItemId: Int, universityId: Int?) {
        viewModelScope.launch {
            val filter = LostFoundFilter(categoryId = categoryId, universityId = universityId, status = LostFoundStatus.ACTIVE)
            val result = repository.getLostFoundItems(filter = filter, page = 1)
            _similarItems.value = (result as? NetworkResult.Success)?.data?.items.orEmpty().filter { it.id != excludeItemId }
        }
    }

    fun loadMyItems() {
        _myItems.value = NetworkResult.Loading
        viewModelScope.launch { _myItems.value = repository.getMyLostFoundItems(1) }
    }

    fun createItem(
        title: String,
        description: String,
        type: LostFoundType,
        categoryId: Int,
        location: String,
        dateLostFound: String,
        contactInfo: String,
        reward: Double?,
        universityId: Int?,
        images: List<String>
    ) {
        viewModelScope.launch {
            val result = repository.createLostFoundItem(
                title = title,
                description = description,
                type = type,
                categoryId = categoryId,
                location = location,
                dateLostFound = dateLostFound,
                contactInfo = contactInfo,
                rewardAmount = reward,
                universityId = universityId,
                imagePaths = images
            )
            _createResult.value = when (result) {
                is NetworkResult.Success -> Result.success(CreatedPost(result.data, postedMessage(result.data)))
                is NetworkResult.Error -> Result.failure(Exception(result.message))
                NetworkResult.Loading -> null
            }
        }
    }

    private fun postedMessage(item: LostFoundItem): String = buildString {
        append("Your post was submitted and is now pending approval.")
        item.expiresAt?.let { append("\n\nExpiry Date: ").append(it.take(10)) }
        append("\n\nYou can still see it in My Lost & Found Items while the admin reviews it.")
    }

    fun clearCreateResult() {
        _createResult.value = null
    }

    fun deleteItem(itemId: Int) {
        viewModelScope.launch { _deleteResult.value = repository.deleteLostFoundItem(itemId) }
    }

    fun resolveItem(itemId: Int, resolutionNote: String) {
        viewModelScope.launch { _updateResult.value = repository.resolveLostFoundItem(itemId, resolutionNote) }
    }

    fun reportItem(itemId: Int, reason: String, description: String) {
        viewModelScope.launch {
            try {
                repository.reportLostFoundItem(itemId, reason, description)
            } catch (e: Exception) {
                // The detail screen gives no report feedback; a failed report is dropped.
            }
        }
    }
}
