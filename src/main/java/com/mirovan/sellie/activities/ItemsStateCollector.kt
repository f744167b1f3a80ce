package com.mirovan.sellie.activities

import android.view.View
import android.widget.Toast

import com.mirovan.sellie.models.LostFoundItem
import com.mirovan.sellie.models.PaginatedResponse
import com.mirovan.sellie.utils.NetworkResult

import kotlinx.coroutines.flow.FlowCollector

internal class ItemsStateCollector(
    private val activity: LostFoundSearchActivity
) : FlowCollector<NetworkResult<PaginatedResponse<LostFoundItem>>> {
    override suspend fun emit(value: NetworkResult<PaginatedResponse<LostFoundItem>>) {
        // Results that arrive while another mode is shown are dropped, so they never overwrite
        // that mode's views.
        if (activity.currentMode != "items") return
        when (value) {
            is NetworkResult.Loading -> {
                activity.showResultsLoading(true)
                // Hides the empty state so it does not flash during a reload.
                activity.binding.layoutEmptyState.visibility = View.GONE
            }
            is NetworkResult.Success -> {
                // Filtering runs locally on this page. A null type or status matches every item,
                // and null data gives an empty list.
                val items = value.data?.items.orEmpty()
                    .filter { activity.currentFilter.type == null || it.type == activity.currentFilter.type }
                    .filter { activity.currentFilter.status == null || it.status == activity.currentFilter.status }
                activity.resultsAdapter.submitList(items)
                activity.showResultsLoading(false)
                activity.binding.recyclerResults.visibility = if (items.isEmpty()) View.GONE else View.VISIBLE
                activity.binding.layoutEmptyState.visibility = if (items.isEmpty()) View.VISIBLE else View.GONE
                activity.binding.textSectionTitle.visibility = View.VISIBLE
                activity.binding.textSectionTitle.text =
                    if (activity.currentFilter.searchQuery.isNullOrBlank()) "Found Items" else "Search Results"
            }
            is NetworkResult.Error -> {
                // Clears stale rows so an error never leaves results from an earlier query on
                // screen.
                activity.resultsAdapter.submitList(emptyList())
                activity.showResultsLoading(false)
                activity.binding.recyclerResults.visibility = View.GONE
                activity.binding.layoutEmptyState.visibility = View.VISIBLE
                Toast.makeText(activity, value.message, Toast.LENGTH_SHORT).show()
            }
        }
    }
}
