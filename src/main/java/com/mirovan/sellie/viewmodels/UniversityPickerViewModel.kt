/*
 * Backs a university picker. load fetches one page for the current search text;
 * onSearchQueryChanged restarts from page 1 and loadMore asks for the next page. query,
 * currentPage, hasMore and loadJob are shared by these calls, and each load cancels the one before
 * it, so only the latest fetch can finish. The chosen university is written to SharedPrefsManager
 * and mirrored in selectedUniversity.
 */
package com.mirovan.sellie.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mirovan.sellie.models.University
import com.mirovan.sellie.network.NetworkRepository
import com.mirovan.sellie.utils.SharedPrefsManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/** Universities (searched, paged) and the one the user picked, kept in SharedPrefsManager. */
@HiltViewModel
class UniversityPickerViewModel @Inject constructor(
    private val repository: NetworkRepository,
    private val prefsManager: SharedPrefsManager
) : ViewModel() {

    data class UiState(
        val isLoading: Boolean = false,
        val universities: List<University> = emptyList(),
        val error: String? = null
    )

    private val _uiState = MutableStateFlow(UiState())
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    /**
     * Just the list from uiState. Eagerly starts collecting at once in viewModelScope, so the
     * value is current before anyone observes it.
     */
    val universities: StateFlow<List<University>> =
        _uiState.map { it.universities }.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /**
     * Seeded from the saved preferences when the view model is built, so a previous pick shows
     * without a fetch.
     */
    private val _selectedUniversity = MutableStateFlow(savedSelection())
    val selectedUniversity: StateFlow<University?> = _selectedUniversity.asStateFlow()

    private var query = ""
    private var currentPage = 1
    private var hasMore = false
    private var loadJob: Job? = null

    init {
        load(1)
    }

    private fun savedSelection(): University? {
        val id = prefsManager.getSelectedUniversityId() ?: return null
        return University(id, prefsManager.getSelectedUniversityName().orEmpty())
    }

    private fun load(page: Int) {
        loadJob?.cancel()
        _uiState.value = _uiState.value.copy(isLoading = true, error = null)
        loadJob = viewModelScope.launch {
            try {
                // A blank query is sent as null. For example, typing "  " trims to an empty string
                // and lists universities without a filter.
                val result = repository.getUniversities(query.ifBlank { null }, page)
                currentPage = page
                hasMore = result.hasMore
                // Page 1 replaces the list. Later pages are appended to whatever the list holds
                // when the response arrives.
                val list = if (page == 1) result.items else _uiState.value.universities + result.items
                _uiState.value = _uiState.value.copy(isLoading = false, universities = list)
            } catch (e: Exception) {
                // A fetch cancelled by a newer load must not write an error, so the cancellation
                // is passed on instead.
                if (e is CancellationException) throw e
                _uiState.value = _uiState.value.copy(isLoading = false, error = e.message ?: "Failed to fetch universities")
            }
        }
    }

    fun onSearchQueryChanged(newQuery: String) {
        query = newQuery.trim()
        load(1)
    }

    fun loadMore() {
        if (_uiState.value.isLoading || !hasMore) return
        load(currentPage + 1)
    }

    fun selectUniversity(university: University) {
        prefsManager.saveSelectedUniversity(university.id, university.name)
        _selectedUniversity.value = university
    }

    fun clearSelection() {
        prefsManager.clearSelectedUniversity()
        _selectedUniversity.value = null
    }

    fun clearError() {
        _uiState.value = _uiState.value.copy(error = null)
    }
}
