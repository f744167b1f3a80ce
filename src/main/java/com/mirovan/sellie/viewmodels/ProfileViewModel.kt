/*
 * Holds the profile screen's state in one StateFlow. refreshUserProfile fetches the user in
 * viewModelScope and publishes loading, then the user or an error message. logout calls
 * repository.logout and resets the state to empty.
 */
package com.mirovan.sellie.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mirovan.sellie.models.User
import com.mirovan.sellie.network.NetworkRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/** Profile of ProfileFragment: the server's copy of the logged-in user. */
@HiltViewModel
class ProfileViewModel @Inject constructor(
    private val repository: NetworkRepository
) : ViewModel() {

    data class UiState(
        val isLoading: Boolean = false,
        val user: User? = null,
        val error: String? = null
    )

    private val _uiState = MutableStateFlow(UiState())
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    fun refreshUserProfile() {
        viewModelScope.launch {
            _uiState.value = _uiState.value.copy(isLoading = true, error = null)
            // On success a fresh UiState replaces the old one, so isLoading returns to false and
            // any earlier error is dropped. On failure the previous user stays beside the message.
            _uiState.value = try {
                UiState(user = repository.getUserProfile())
            } catch (e: Exception) {
                _uiState.value.copy(isLoading = false, error = e.message ?: "Failed to load profile")
            }
        }
    }

    fun logout() {
        repository.logout()
        _uiState.value = UiState()
    }
}
