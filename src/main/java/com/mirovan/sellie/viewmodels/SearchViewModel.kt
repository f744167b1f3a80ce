/*
 * Holds the state of a search screen in one StateFlow of UiState, which every method replaces with
 * a modified copy. Searches and popular-item loads call the repository in viewModelScope
 * coroutines. A first page replaces its list, while later pages are appended. The last query,
 * filter and page counters are remembered so the load-more calls can request the next page. Recent
 * picks are stored as JSON in SharedPreferences and read back at construction. Favorite toggles go
 * to the repository first and are then mirrored in all three lists.
 */
package com.mirovan.sellie.viewmodels

import dagger.hilt.android.lifecycle.HiltViewModel
import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.mirovan.sellie.models.Item
import com.mirovan.sellie.network.NetworkRepository
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * The injected application context is used only to open the private preferences file.
 */
@HiltViewModel
class SearchViewModel @Inject constructor(
    private val repository: NetworkRepository,
    @ApplicationContext private val context: Context
) : ViewModel() {

    private val _uiState = MutableStateFlow(UiState())
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()
    /**
     * The Gson instance converts recent-search Item lists to and from JSON for the preferences
     * file.
     */
    private val gson = Gson()
    private val prefs: SharedPreferences =
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    /**
     * The search loads use these two counters to decide which page the next "load more" call
     * requests and whether it runs at all.
     */
    private var currentPage = 1
    /**
     * This flag is false once the repository reports no further pages, and loadMoreSearchResults
     * then does nothing until a page-1 search or clearSearch resets it.
     */
    private var hasMoreData = true
    /**
     * Popular items keep their own page counter and end flag, so paging through them does not
     * disturb search pagination.
     */
    private var popularPage = 1
    private var popularHasMore = true
    /**
     * The last query and filter are kept so that loadMoreSearchResults can repeat the same search
     * for the next page.
     */
    private var currentQuery = ""
    private var currentFilter: ItemFilterModel? = null

    companion object {
        private const val PREFS_NAME = "search_prefs"
        private const val KEY_RECENT_SEARCHES = "recent_searches"
    }

    /**
     * loadRecentSearches launches a coroutine, so recentSearches may still be empty for a moment
     * after construction.
     */
    init {
        // Load recent searches when the ViewModel is initialized
        loadRecentSearches()
    }

    /**
     * Both search loads and popular-item loads write to the isLoading and isLoadingMore flags.
     */
    data class UiState(
        val isLoading: Boolean = false,
        val isLoadingMore: Boolean = false,
        val searchResults: List<Item> = emptyList(),
        val recentSearches: List<Item> = emptyList(),
        val popularItems: List<Item> = emptyList(),
        val hasFilter: Boolean = false,
        val error: String? = null
    )

    /**
     * A page of 1 starts a new search and replaces the results, and any other page appends to
     * them. For example, with 20 results shown and page 2 returning 20 more, searchResults becomes
     * 40 items.
     */
    fun searchItems(
        query: String,
        filter: ItemFilterModel? = null,
        page: Int = 1
    ) {
        viewModelScope.launch {
            // The query and filter are stored before the request, so a later load-more call uses
            // them even if this request fails.
            currentQuery = query
            currentFilter = filter

            // Only a first page shows the full loading state and sets hasFilter from whether a
            // filter was given.
            if (page == 1) {
                _uiState.value = _uiState.value.copy(
                    isLoading = true,
                    hasFilter = filter != null,
                    error = null
                )
                currentPage = 1
            } else {
                // loadMoreSearchResults and loadMorePopularItems both read this flag to decide
                // whether to start.
                _uiState.value = _uiState.value.copy(isLoadingMore = true)
            }

            try {
                // Price bounds that are not numeric, such as "abc", are passed as null. With no
                // filter, the sort is "new-to-old".
                val result = repository.searchItems(
                    query = query,
                    universityId = filter?.universityId,
                    page = page,
                    categoryId = filter?.categoryId,
                    minPrice = filter?.minPrice?.toDoubleOrNull(),
                    maxPrice = filter?.maxPrice?.toDoubleOrNull(),
                    sortBy = filter?.sortBy ?: "new-to-old"
                )

                // The append reads searchResults at the moment the response arrives, not at the
                // moment the call started.
                val newItems = if (page == 1) result.items else _uiState.value.searchResults + result.items
                hasMoreData = result.hasMore
                // currentPage only advances on success, so after a failed page the next load-more
                // requests that same page again.
                currentPage = page

                _uiState.value = _uiState.value.copy(
                    isLoading = false,
                    isLoadingMore = false,
                    searchResults = newItems,
                    error = null
                )
            } catch (e: Exception) {
                // A failure keeps whatever results are already shown and only sets the error
                // message.
                _uiState.value = _uiState.value.copy(
                    isLoading = false,
                    isLoadingMore = false,
                    error = e.message ?: "Search failed"
                )
            }
        }
    }

    /**
     * With currentPage at 2, this requests page 3 with the remembered query and filter.
     */
    fun loadMoreSearchResults() {
        if (hasMoreData && !_uiState.value.isLoadingMore) {
            searchItems(currentQuery, currentFilter, currentPage + 1)
        }
    }

    /**
     * Always fetches page 1 and replaces popularItems. It uses the same isLoading flag as a
     * first-page search.
     */
    fun loadPopularItems(universityId: Int? = null) {
        viewModelScope.launch {
            _uiState.value = _uiState.value.copy(isLoading = true)
            try {
                val result = repository.getItems(
                    universityId = universityId,
                    page = 1,
                    filterType = "popular_items"
                )
                // This resets only the popular-item pagination.
                popularHasMore = result.hasMore
                popularPage = 1
                _uiState.value = _uiState.value.copy(
                    isLoading = false,
                    popularItems = result.items,
                    error = null
                )
            } catch (e: Exception) {
                _uiState.value = _uiState.value.copy(
                    isLoading = false,
                    error = e.message ?: "Failed to load popular items"
                )
            }
        }
    }

    fun loadMorePopularItems(universityId: Int? = null) {
        // The isLoadingMore flag is shared with search paging, so a search page that is still
        // loading also blocks this call, and the reverse.
        if (popularHasMore && !_uiState.value.isLoadingMore) {
            viewModelScope.launch {
                _uiState.value = _uiState.value.copy(isLoadingMore = true)
                try {
                    val result = repository.getItems(
                        universityId = universityId,
                        page = popularPage + 1,
                        filterType = "popular_items"
                    )
                    val newItems = _uiState.value.popularItems + result.items
                    popularHasMore = result.hasMore
                    // Advanced only after success. From popularPage 1 this requests page 2 and
                    // then stores 2.
                    popularPage += 1
                    _uiState.value = _uiState.value.copy(
                        isLoadingMore = false,
                        popularItems = newItems,
                        error = null
                    )
                } catch (e: Exception) {
                    _uiState.value = _uiState.value.copy(
                        isLoadingMore = false,
                        error = e.message ?: "Failed to load more items"
                    )
                }
            }
        }
    }

    /**
     * A missing key leaves recentSearches unchanged, and an exception while parsing the JSON
     * leaves it unchanged as well.
     */
    fun loadRecentSearches() {
        viewModelScope.launch {
            try {
                val recentSearchesJson = prefs.getString(KEY_RECENT_SEARCHES, null)
                if (recentSearchesJson != null) {
                    val recentSearches = gson.fromJson(recentSearchesJson, Array<Item>::class.java)
                        .toList()
                    _uiState.value = _uiState.value.copy(recentSearches = recentSearches)
                }
            } catch (e: Exception) {
                // Failures are ignored
            }
        }
    }

    /**
     * Duplicates are matched by id. For example, saving C into [A,B,C,D,E] gives [C,A,B,D,E],
     * while saving a new F gives [F,A,B,C,D] and drops E.
     */
    fun saveToRecentSearches(item: Item) {
        viewModelScope.launch {
            try {
                // Get current recent searches
                val currentSearches = _uiState.value.recentSearches.toMutableList()

                // Remove if already exists
                currentSearches.removeAll { it.id == item.id }

                // Add to beginning
                currentSearches.add(0, item)

                // Keep only the 5 most recent items
                val limitedSearches = currentSearches.take(5)

                // Save to local storage
                val json = gson.toJson(limitedSearches)
                // The JSON is written to preferences before the UI state changes. apply() commits
                // the edit in the background.
                prefs.edit().putString(KEY_RECENT_SEARCHES, json).apply()

                // Update UI state
                _uiState.value = _uiState.value.copy(recentSearches = limitedSearches)
            } catch (e: Exception) {
                // Failures are ignored
            }
        }
    }

    /**
     * Runs synchronously. It removes the stored key and empties the list in the UI state.
     */
    fun clearRecentSearches() {
        prefs.edit().remove(KEY_RECENT_SEARCHES).apply()
        _uiState.value = _uiState.value.copy(recentSearches = emptyList())
    }

    /**
     * The requested state is the opposite of the passed item's own isFavorite flag, not of the
     * copies held in the lists. The lists change only if the repository call returns without
     * throwing.
     */
    fun toggleFavorite(item: Item) {
        viewModelScope.launch {
            try {
                val isCurrentlyFavorite = item.isFavorite
                repository.manageFavorite(
                    itemId = item.id.toString(),
                    action = !isCurrentlyFavorite // Toggle the action
                )

                // Update item in current search results if present
                val updatedSearchResults = _uiState.value.searchResults.map {
                    if (it.id == item.id) {
                        it.copy(isFavorite = !isCurrentlyFavorite)
                    } else {
                        it
                    }
                }

                // Update in recent searches
                val updatedRecentSearches = _uiState.value.recentSearches.map {
                    if (it.id == item.id) {
                        it.copy(isFavorite = !isCurrentlyFavorite)
                    } else {
                        it
                    }
                }

                // Update in popular items
                val updatedPopularItems = _uiState.value.popularItems.map {
                    if (it.id == item.id) {
                        it.copy(isFavorite = !isCurrentlyFavorite)
                    } else {
                        it
                    }
                }

                // All three lists are replaced in a single copy, so collectors see one consistent
                // update.
                _uiState.value = _uiState.value.copy(
                    searchResults = updatedSearchResults,
                    recentSearches = updatedRecentSearches,
                    popularItems = updatedPopularItems
                )
            } catch (e: Exception) {
                // On failure no list is changed and only the error message is set.
                _uiState.value = _uiState.value.copy(
                    error = e.message ?: "Failed to update favorite"
                )
            }
        }
    }

    /**
     * Returns search pagination and the remembered query to their starting values. Popular items
     * and recent searches are left as they are.
     */
    fun clearSearch() {
        _uiState.value = _uiState.value.copy(
            searchResults = emptyList(),
            hasFilter = false
        )
        currentQuery = ""
        currentFilter = null
        currentPage = 1
        hasMoreData = true
    }

    /**
     * Clears only the message; loading flags and lists are untouched.
     */
    fun clearError() {
        _uiState.value = _uiState.value.copy(error = null)
    }
}
