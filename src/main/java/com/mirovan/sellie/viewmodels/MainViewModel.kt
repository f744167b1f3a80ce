/*
 * Exposes app-level status as a sealed UiState through a StateFlow. The constructor switches it
 * from Loading to Success, so collectors only ever read Success.
 */
package com.mirovan.sellie.viewmodels

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.ViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class MainViewModel @Inject constructor() : ViewModel() {

  sealed class UiState {
    object Loading : UiState()
    object Success : UiState()
    data class Error(val message: String) : UiState()
  }

  private val _uiState = MutableStateFlow<UiState>(UiState.Loading)
  val uiState: StateFlow<UiState> = _uiState.asStateFlow()

  /**
   * This runs during construction, before any observer can collect, so Loading is never seen.
   */
  init {
    // Set straight to Success
    _uiState.value = UiState.Success
  }
}
