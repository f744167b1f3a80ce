/*
 * Loads the home screen's sliders, categories, sections and a paged item list from
 * NetworkRepository and publishes them as one immutable UiState through a StateFlow. loadHomeData
 * and searchItems reset paging to page 1 and decide, through currentQuery, whether loadMoreItems
 * continues the plain listing or the search. The university saved in prefs is restored before the
 * first load and scopes the section, item and search requests. Every failure goes through
 * handleThrowable, which turns it into a message and, on HTTP 429, sets a back-off window that the
 * public actions check before they launch.
 */
package com.mirovan.sellie.viewmodels

import dagger.hilt.android.lifecycle.HiltViewModel
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mirovan.sellie.models.Category
import com.mirovan.sellie.models.HomeSection
import com.mirovan.sellie.models.Item
import com.mirovan.sellie.models.SliderItem
import com.mirovan.sellie.models.University
import com.mirovan.sellie.network.NetworkRepository
import com.mirovan.sellie.utils.SharedPrefsManager
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import retrofit2.HttpException

@HiltViewModel
class HomeViewModel @Inject constructor(
    private val repository: NetworkRepository,
    private val prefsManager: SharedPrefsManager
) : ViewModel() {

    /**
     * Catches anything thrown outside a launch's own try/catch and sends it down the same error
     * path, so the loading flags are still cleared.
     */
    private val errorHandler = CoroutineExceptionHandler { _, throwable ->
        handleThrowable(throwable, "CoroutineExceptionHandler")
    }

    /**
     * Each update replaces the whole state with a copy(), so the fields a call does not name keep
     * their previous values.
     */
    private val _uiState = MutableStateFlow(UiState())
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    private val _currentUniversity = MutableStateFlow<University?>(null)
    val currentUniversity: StateFlow<University?> = _currentUniversity.asStateFlow()

    /**
     * Zero means shouldRefreshData returns true until the first successful home load; the interval
     * is 300000 ms, which is five minutes.
     */
    private var lastRefreshTime = 0L
    private val refreshInterval = 300000L

    /**
     * Mirrors UiState.currentPage and tracks the last page fetched; currentQuery being null means
     * later pages come from the plain listing rather than the search.
     */
    private var currentPage = 1
    private var hasMoreData = true
    private var homeJob: Job? = null
    private var currentQuery: String? = null

    data class UiState(
        val isLoading: Boolean = false,
        val sliders: List<SliderItem> = emptyList(),
        val categories: List<Category> = emptyList(),
        val featuredItems: List<Item> = emptyList(),
        val recentItems: List<Item> = emptyList(),
        val allItems: List<Item> = emptyList(),
        val sections: List<HomeSection> = emptyList(),
        val error: String? = null,
        val isLoadingMore: Boolean = false,
        val hasMoreItems: Boolean = true,
        val currentPage: Int = 1
    )

    init {
        /**
         * Restoring the university first means the very first home request is already scoped to
         * the saved university.
         */
        loadSavedUniversity()
        loadHomeData()
    }

    fun loadHomeData() {
        // While backing off, only the error message is set; the data already shown stays and no
        // request is made.
        if (isRateLimitedNow()) {
            _uiState.value =
                _uiState.value.copy(
                    isLoading = false,
                    error = "Too many requests. Please wait a moment then try again."
                )
            return
        }
        // Only the newest home load may publish; a slower, older load is cancelled so it cannot
        // overwrite results for a newly chosen university.
        homeJob?.cancel()
        homeJob = viewModelScope.launch(errorHandler) {
            _uiState.value = _uiState.value.copy(isLoading = true, error = null)

            try {
                Log.d("HomeViewModel", "Loading home data...")

                // The four calls run one after another; if any of them throws, none of the results
                // is applied and the previous data stays on screen.
                val sliders = repository.getSliders()
                val categories = repository.getCategories()

                // Fetch sections
                val sections = repository.getHomeSections(_currentUniversity.value?.id)

                // Fetch initial items
                val allItemsResponse = repository.getItems(
                    universityId = _currentUniversity.value?.id,
                    page = 1
                )

                // Paging is reset only after a successful load; clearing the query makes
                // loadMoreItems page the plain listing again, even if a search was active before.
                currentPage = 1
                currentQuery = null
                hasMoreData = allItemsResponse.hasMore

                // Hidden sections and sections with no items are dropped, and the rest are sorted
                // in ascending effectiveSortOrder.
                _uiState.value = _uiState.value.copy(
                    isLoading = false,
                    sliders = sliders,
                    categories = categories,
                    featuredItems = emptyList(),
                    recentItems = emptyList(),
                    allItems = allItemsResponse.items,
                    sections = sections.filter { it.isVisible && it.items.isNotEmpty() }.sortedBy { it.effectiveSortOrder },
                    error = null,
                    hasMoreItems = hasMoreData,
                    currentPage = currentPage
                )

                // Stamped only on success, so after a failure shouldRefreshData keeps returning
                // true.
                lastRefreshTime = System.currentTimeMillis()

            } catch (t: Throwable) {
                if (t is CancellationException) throw t
                handleThrowable(t, "loadHomeData")
            }
        }
    }

    fun loadMoreItems() {
        // The isLoadingMore flag blocks overlapping appends, and hasMoreData stops requests once
        // the server reports no more pages.
        if (_uiState.value.isLoadingMore || !hasMoreData) return
        if (isRateLimitedNow()) {
            _uiState.value =
                _uiState.value.copy(
                    error = "Too many requests. Please wait a moment."
                )
            return
        }
        val now = System.currentTimeMillis()
        // Calls closer together than 800 ms are dropped: after a call at t=1000, a call at t=1500
        // is ignored and one at t=1800 goes through.
        if (now - lastLoadMoreMs < loadMoreMinGapMs) return
        lastLoadMoreMs = now

        viewModelScope.launch(errorHandler) {
            _uiState.value =
                _uiState.value.copy(error = null, isLoadingMore = true)

            try {
                // The page is incremented before the fetch and decremented in the catch block, so
                // after page 2 fails the counter returns to 1 and the next call asks for page 2
                // again.
                currentPage++
                delay(250)
                val universityId = _currentUniversity.value?.id

                val query = currentQuery
                // A non-null query means the last reset came from searchItems, so the next search
                // page is requested rather than the next listing page.
                val (pageItems, pageHasMore) = if (query != null) {
                    val r = repository.searchItems(query = query, universityId = universityId, page = currentPage)
                    r.items to r.hasMore
                } else {
                    val r = repository.getItems(universityId = universityId, page = currentPage)
                    r.items to r.hasMore
                }

                hasMoreData = pageHasMore

                // allItems is read when the page arrives, and the new page is appended to it as
                // returned.
                val newItems = _uiState.value.allItems + pageItems

                _uiState.value = _uiState.value.copy(
                    error = null,
                    isLoadingMore = false,
                    allItems = newItems,
                    hasMoreItems = hasMoreData,
                    currentPage = currentPage
                )

            } catch (t: Throwable) {
                // Any throwable caught here, cancellation included, rolls the page counter back
                // and clears isLoadingMore.
                currentPage--
                _uiState.value = _uiState.value.copy(isLoadingMore = false)
                handleThrowable(t, "loadMoreItems")
            }
        }
    }

    fun refreshData() {
        loadHomeData()
    }

    fun shouldRefreshData(): Boolean {
        // The comparison is strict, so data counts as stale only after more than 300000 ms have
        // passed.
        return System.currentTimeMillis() - lastRefreshTime > refreshInterval
    }

    fun toggleFavorite(itemId: Int) {
        if (isRateLimitedNow()) {
            _uiState.value =
                _uiState.value.copy(error = "Too many requests. Please wait a moment.")
            return
        }
        viewModelScope.launch(errorHandler) {
            try {
                val currentItems = _uiState.value.allItems
                // The current flag is looked up first in allItems and then in the section items.
                val item = currentItems.find { it.id == itemId }
                    ?: _uiState.value.sections.flatMap { it.items }.find { it.id == itemId }
                // An item found in neither allItems nor any section counts as not favorite,
                // so the action adds it.
                val isCurrentlyFavorite = item?.isFavorite ?: false

                val action = !isCurrentlyFavorite
                // The server is called before any local change, so if the call fails the displayed
                // favorite flags stay as they were.
                repository.manageFavorite(itemId.toString(), action)


                // Update all items
                val updatedAllItems = _uiState.value.allItems.map { item ->
                    if (item.id == itemId) {
                        item.copy(isFavorite = !isCurrentlyFavorite)
                    } else item
                }
                
                // Update sections
                val updatedSections = _uiState.value.sections.map { section: com.mirovan.sellie.models.HomeSection ->
                    section.copy(
                        items = section.items.map { item ->
                            if (item.id == itemId) {
                                item.copy(isFavorite = !isCurrentlyFavorite)
                            } else {
                                item
                            }
                        }
                    )
                }

                _uiState.value = _uiState.value.copy(
                    featuredItems = emptyList(),
                    recentItems = emptyList(),
                    allItems = updatedAllItems,
                    sections = updatedSections,
                    error = null
                )

            } catch (t: Throwable) {
                handleThrowable(t, "toggleFavorite")
            }
        }
    }

    fun searchItems(query: String) {
        if (isRateLimitedNow()) {
            _uiState.value =
                _uiState.value.copy(error = "Too many requests. Please wait a moment.")
            return
        }
        viewModelScope.launch(errorHandler) {
            // A search replaces only allItems and the paging fields; sliders, categories and
            // sections stay as they are.
            _uiState.value = _uiState.value.copy(isLoading = true, error = null)

            try {
                val universityId = _currentUniversity.value?.id

                val response = repository.searchItems(
                    query = query,
                    universityId = universityId,
                    page = 1
                )

                currentPage = 1
                // The query is kept so that loadMoreItems fetches further search pages with the
                // same text and university.
                currentQuery = query
                hasMoreData = response.hasMore

                _uiState.value = _uiState.value.copy(
                    isLoading = false,
                    allItems = response.items,
                    error = null,
                    hasMoreItems = hasMoreData,
                    currentPage = currentPage
                )

            } catch (t: Throwable) {
                handleThrowable(t, "searchItems")
            }
        }
    }

    fun clearError() {
        _uiState.value = _uiState.value.copy(error = null)
    }

    fun updateUniversity(university: University) {
        _currentUniversity.value = university
        // The selection is saved before reloading, so it survives a restart; loadHomeData then
        // cancels any load still running for the old university.
        prefsManager.saveSelectedUniversity(university.id, university.name)
        loadHomeData()
    }

    fun clearUniversity() {
        _currentUniversity.value = null
        prefsManager.clearSelectedUniversity()
        loadHomeData()
    }

    private fun loadSavedUniversity() {
        val savedUniversityId = prefsManager.getSelectedUniversityId()
        val savedUniversityName = prefsManager.getSelectedUniversityName()

        // The university is restored only when both the id and the name were saved; otherwise it
        // stays null and requests are not scoped.
        if (savedUniversityId != null && savedUniversityName != null) {
            _currentUniversity.value = University(savedUniversityId, savedUniversityName)
        }
    }

    private var rateLimitedUntilMs: Long = 0L
    private var lastLoadMoreMs: Long = 0L
    private val loadMoreMinGapMs: Long = 800L

    private fun isRateLimitedNow(): Boolean {
        // A value of 0 means no back-off is active, because the current time is always later.
        return System.currentTimeMillis() < rateLimitedUntilMs
    }

    // On HTTP 429, back off for Retry-After seconds (default 3, at most 10)
    private fun applyRateLimit(e: HttpException) {
        if (e.code() != 429) return
        // Retry-After is read only as whole seconds; a missing or non-numeric value falls back to
        // 3. For example, a value of 30 gives 10000 ms and a missing header gives 3000 ms.
        val retryAfter = e.response()?.headers()?.get("Retry-After")?.toLongOrNull() ?: 3L
        val waitMs = (retryAfter.coerceAtMost(10)) * 1000
        rateLimitedUntilMs = System.currentTimeMillis() + waitMs
    }

    private fun friendlyError(t: Throwable): String {
        return when (t) {
            is HttpException -> when (t.code()) {
                // Specific codes are matched before the 500 to 599 range, and any other HTTP code
                // is shown with its number.
                429 -> "Too many requests. Please wait a moment then try again."
                401 -> "Session expired. Please login again."
                403 -> "Access denied."
                404 -> "Not found."
                in 500..599 -> "Server error. Please try again."
                else -> "Network error (${t.code()}). Please try again."
            }
            is IOException -> "No internet connection. Please check your network."
            else -> t.message ?: "Something went wrong. Please try again."
        }
    }

    private fun handleThrowable(t: Throwable, from: String) {
        Log.e("HomeViewModel", "Error in $from", t)
        // The back-off window is set before the error is published, so it is already active when
        // the user sees the message and retries.
        if (t is HttpException) applyRateLimit(t)
        // Both loading flags are cleared whatever the caller was, so no spinner stays on after a
        // failure.
        _uiState.value =
            _uiState.value.copy(isLoading = false, error = friendlyError(t), isLoadingMore = false)
    }

    fun testApiCalls() {
        // Only logs how many sliders and categories came back; UiState changes only when one of
        // the calls fails.
        viewModelScope.launch(errorHandler) {
            try {
                Log.d("HomeViewModel", "Testing slider API...")
                val sliders = repository.getSliders()
                Log.d("HomeViewModel", "Sliders test result: ${sliders.size} items")

                Log.d("HomeViewModel", "Testing categories API...")
                val categories = repository.getCategories()
                Log.d("HomeViewModel", "Categories test result: ${categories.size} items")
            } catch (t: Throwable) {
                handleThrowable(t, "testApiCalls")
            }
        }
    }
}
