/*
 * Exposes a UiState holding only an optional error message through a read-only StateFlow. The only
 * update shown is clearError, which resets the message to null while keeping any other state
 * through copy.
 */
package com.mirovan.sellie.viewmodels

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.ViewModel
import com.mirovan.sellie.network.NetworkRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class MyAdvertisementViewModel @Inject constructor(
    private val repository: NetworkRepository
) : ViewModel() {

    data class UiState(
        val error: String? = null
    )

    private val _uiState = MutableStateFlow(UiState())
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    fun clearError() {
        _uiState.value = _uiState.value.copy(error = null)
    }
}
