/*
 * Binds the lost-and-found screen to two view-model streams, each collected in its own coroutine
 * in the given scope. The university stream refreshes the cached list, syncs the location field
 * and shows any sanitized error as a toast. The item stream drives the loading indicators, fills
 * the found and lost adapters on success, and empties them and shows a network error on failure.
 */
package com.mirovan.sellie.fragments

import android.view.View
import android.widget.Toast
import com.mirovan.sellie.models.LostFoundStatus
import com.mirovan.sellie.models.LostFoundType
import com.mirovan.sellie.utils.NetworkResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun LostFoundFragment.observeState(scope: CoroutineScope) {
    // Observe universities
    scope.launch {
        universityViewModel.uiState.collect { state ->
            universities = state.universities
            // A blank university field resets the selection to null; otherwise its text is copied
            // into the location value.
            if (binding.actUniversity.text.isNullOrBlank()) {
                updateSelectedUniversity(null)
            } else {
                binding.tvLocationValue.setText(binding.actUniversity.text?.toString().orEmpty())
            }
            state.error?.let {
                val sanitized = sanitizeNetworkMessage(it)
                if (sanitized.isNotBlank()) {
                    Toast.makeText(requireContext(), sanitized, Toast.LENGTH_SHORT).show()
                }
                universityViewModel.clearError()
            }
        }
    }

    // Observe lost/found items
    scope.launch {
        lostFoundViewModel.items.collect { state ->
            when (state) {
                is NetworkResult.Loading -> {
                    // Offline mode suppresses the loading spinners, but any error state is still
                    // hidden.
                    if (!isOfflineMode){
                       showFoundItemsLoading(true)
                        showLostItemsLoading(true)
                    }
                    hideErrorState()
                }

                is NetworkResult.Success -> {
                    setOfflineMode(false)
                    val items = state.data?.items.orEmpty()
                    // Each list keeps at most the first 10 matches in source order, so 15 active
                    // found items show only the first 10.
                    val foundItems = items
                        .filter { it.type == LostFoundType.FOUND }
                        .filter {
                            // Items with no status count as active, so only items with another
                            // explicit status are dropped.
                            val status = it.status ?: LostFoundStatus.ACTIVE
                            status == LostFoundStatus.ACTIVE
                        }
                        .take(10)
                    val lostItems = items
                        .filter { it.type == LostFoundType.LOST }
                        .filter {
                            val status = it.status ?: LostFoundStatus.ACTIVE
                            status == LostFoundStatus.ACTIVE
                        }
                        .take(10)

                    foundItemsAdapter.submitList(foundItems)
                    lostItemsAdapter.submitList(lostItems)
                    showFoundItemsLoading(false)
                    showLostItemsLoading(false)
                    binding.rvFoundItems.visibility = if (foundItems.isEmpty()) View.GONE else View.VISIBLE
                    binding.rvLostItems.visibility = if (lostItems.isEmpty()) View.GONE else View.VISIBLE
                    updateSectionVisibility()
                    updateBannerFromItems(foundItems, lostItems)

                    // The error state is hidden only when something can be shown; a success with
                    // no categories and no active items leaves an existing error visible.
                    if (categories.isNotEmpty() || foundItems.isNotEmpty() || lostItems.isNotEmpty()) {
                        hideErrorState()
                    }
                }

                is NetworkResult.Error -> {
                    // On failure both adapters are emptied so stale items do not appear beside the
                    // error.
                    foundItemsAdapter.submitList(emptyList())
                    lostItemsAdapter.submitList(emptyList())
                    showFoundItemsLoading(false)
                    showLostItemsLoading(false)
                    updateSectionVisibility()
                    showNetworkError(state.message)
                }

            }
        }
    }
}
