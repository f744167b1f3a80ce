/*
 * Holds a separate StateFlow for each kind of request the lost-and-found screens make, and a
 * coroutine in viewModelScope fills each one with what NetworkRepository returns, so screens
 * observe only the results they need. The details, create, delete and update flows start as null,
 * meaning no request yet; the two list flows start as Loading, and similar items start as an empty
 * list.
 */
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
 * Lost and found items for every screen of that area. A list load is published in [items]: loading,
 * then the page or the error, so every answer is a new emission even when it equals the one before.
 */
@HiltViewModel
class LostFoundViewModel @Inject constructor(
    private val repository: NetworkRepository
) : ViewModel() {

    private val _items = MutableStateFlow<NetworkResult<PaginatedResponse<LostFoundItem>>>(NetworkResult.Loading)
    val items: StateFlow<NetworkResult<PaginatedResponse<LostFoundItem>>> = _items.asStateFlow()

    private val _itemDetails = MutableStateFlow<NetworkResult<LostFoundItem>?>(null)
    val itemDetails: StateFlow<NetworkResult<LostFoundItem>?> = _itemDetails.asStateFlow()

    private val _similarItems = MutableStateFlow<List<LostFoundItem>>(emptyList())
    val similarItems: StateFlow<List<LostFoundItem>> = _similarItems.asStateFlow()

    private val _myItems = MutableStateFlow<NetworkResult<PaginatedResponse<LostFoundItem>>>(NetworkResult.Loading)
    val myItems: StateFlow<NetworkResult<PaginatedResponse<LostFoundItem>>> = _myItems.asStateFlow()

    private val _createResult = MutableStateFlow<NetworkResult<LostFoundItem>?>(null)
    val createResult: StateFlow<NetworkResult<LostFoundItem>?> = _createResult.asStateFlow()

    private val _deleteResult = MutableStateFlow<NetworkResult<Boolean>?>(null)
    val deleteResult: StateFlow<NetworkResult<Boolean>?> = _deleteResult.asStateFlow()

    private val _updateResult = MutableStateFlow<NetworkResult<LostFoundItem>?>(null)
    val updateResult: StateFlow<NetworkResult<LostFoundItem>?> = _updateResult.asStateFlow()

    fun loadItems(filter: LostFoundFilter, page: Int = 1) {
        // Set before launching so observers see loading at once, before the request starts.
        _items.value = NetworkResult.Loading
        viewModelScope.launch { _items.value = repository.getLostFoundItems(filter = filter, page = page) }
    }

    fun loadItemDetails(itemId: Int) {
        // Same pattern as loadItems: Loading first, then whatever result the repository returns.
        _itemDetails.value = NetworkResult.Loading
        viewModelScope.launch { _itemDetails.value = repository.getLostFoundItemDetails(itemId) }
    }

    fun loadSimilarItems(categoryId: Int, excludeItemId: Int, universityId: Int?) {
        viewModelScope.launch {
            // Similar means active posts in the same category, scoped to the given university.
            val filter = LostFoundFilter(categoryId = categoryId, universityId = universityId, status = LostFoundStatus.ACTIVE)
            val result = repository.getLostFoundItems(filter = filter, page = 1)
            // Any result other than Success, or a page with no items, yields an empty list, and
            // the item on screen is removed by id.
            _similarItems.value = (result as? NetworkResult.Success)?.data?.items.orEmpty().filter { it.id != excludeItemId }
        }
    }

    fun loadMyItems() {
        _myItems.value = NetworkResult.Loading
        // Only the first page of the user's own posts is requested.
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
        // Published before the call so observers see the request as pending before it starts.
        _createResult.value = NetworkResult.Loading
        viewModelScope.launch {
            // The reward is passed as rewardAmount and the images as imagePaths.
            _createResult.value = repository.createLostFoundItem(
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
        }
    }

    fun clearCreateResult() {
        // Resetting to null stops a screen that collects again from handling the same finished
        // result a second time, because a StateFlow replays its current value to new collectors.
        _createResult.value = null
    }

    fun deleteItem(itemId: Int) {
        // No Loading value is set first, and a StateFlow skips a value equal to its current one,
        // so observers see a new emission only when the result differs from the last.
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
