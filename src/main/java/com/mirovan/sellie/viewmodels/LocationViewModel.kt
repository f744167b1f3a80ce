/*
 * Holds the screen state for the location hierarchy as one immutable UiState in a StateFlow. Each
 * action replaces that state with a copy that resets the relevant loading or search flag and sets
 * the same fixed deprecation message as the error. No location data is ever filled in. clearError
 * and clearSearch are the only calls that reset fields without setting that message.
 */
package com.mirovan.sellie.viewmodels

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mirovan.sellie.models.LocationModel
import com.mirovan.sellie.network.NetworkRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * DEPRECATED: This ViewModel is for the old location hierarchy system.
 * 
 * Use UniversityPickerViewModel instead.
 */
@HiltViewModel
@Deprecated("Use UniversityPickerViewModel instead", ReplaceWith("UniversityPickerViewModel"))
class LocationViewModel @Inject constructor(
    private val repository: NetworkRepository
) : ViewModel() {

    /**
     * Only loadCountries resets locations and only clearSearch resets searchResults, so the list
     * fields otherwise keep whatever they last held.
     */
    data class UiState(
        val isLoading: Boolean = false,
        val isSearching: Boolean = false,
        val locations: List<LocationModel> = emptyList(),
        val searchResults: List<LocationModel> = emptyList(),
        val locationPath: List<LocationModel> = emptyList(),
        val error: String? = null
    )

    /**
     * Every update reads the current value and copies it, so fields a method does not name keep
     * their previous values.
     */
    private val _uiState = MutableStateFlow(UiState())
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    @Deprecated("Use UniversityPickerViewModel instead")
    fun loadCountries() {
        /**
         * This is the only action that updates inside a coroutine; that coroutine is tied to
         * viewModelScope and is cancelled when the ViewModel is cleared.
         */
        viewModelScope.launch {
            _uiState.value = _uiState.value.copy(
                isLoading = false,
                locations = emptyList(),
                error = "Location system is deprecated. Please use University selection instead."
            )
        }
    }

    @Deprecated("Use UniversityPickerViewModel instead")
    fun loadLocationChildren(location: LocationModel) {
        // The given location is ignored, and the lists and path are left unchanged.
        _uiState.value = _uiState.value.copy(
            isLoading = false,
            error = "Location system is deprecated. Please use University selection instead."
        )
    }

    @Deprecated("Use UniversityPickerViewModel instead")
    fun searchLocations(query: String) {
        // The query is ignored, and earlier searchResults stay in place until clearSearch runs.
        _uiState.value = _uiState.value.copy(
            isSearching = false,
            error = "Location system is deprecated. Please use University selection instead."
        )
    }

    fun clearSearch() {
        // The error is left as it is, so a deprecation message stays visible after clearing a
        // search.
        _uiState.value = _uiState.value.copy(isSearching = false, searchResults = emptyList())
    }

    fun navigateToRoot() {
        // Going to the root produces exactly the state that loadCountries produces.
        loadCountries()
    }

    fun navigateToLocation(location: LocationModel) {
        // Unlike the other actions, this leaves isLoading and isSearching untouched.
        _uiState.value = _uiState.value.copy(
            error = "Location system is deprecated. Please use University selection instead."
        )
    }

    @Deprecated("Use UniversityPickerViewModel instead")
    fun reverseGeocode(latitude: Double, longitude: Double) {
        _uiState.value = _uiState.value.copy(
            isLoading = false,
            error = "Location system is deprecated. Please use University selection instead."
        )
    }

    fun clearError() {
        // The error only stays null until the next action call sets the message again.
        _uiState.value = _uiState.value.copy(error = null)
    }
}
