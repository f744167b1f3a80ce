/*
 * Submits the seller verification form and reports progress through one StateFlow. submit marks
 * the state as submitting and runs the repository call in viewModelScope. Its outcome replaces the
 * state with either isSubmitted or an error message, which clearError can remove.
 */
package com.mirovan.sellie.viewmodels

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mirovan.sellie.network.NetworkRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/** Sends the seller verification form with the ID photos (submit-seller-verification). */
@HiltViewModel
class SellerVerificationViewModel @Inject constructor(
    private val repository: NetworkRepository
) : ViewModel() {

    data class UiState(
        val isSubmitting: Boolean = false,
        val isSubmitted: Boolean = false,
        val error: String? = null
    )

    private val _uiState = MutableStateFlow(UiState())
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    fun submit(fullName: String, phone: String, isBusinessSeller: Boolean, idFront: Uri, idBack: Uri, businessDocument: Uri?) {
        /**
         * This is set before the coroutine starts, so the UI sees isSubmitting at once, before the
         * upload begins. Any earlier error or submitted flag is dropped here.
         */
        _uiState.value = UiState(isSubmitting = true)
        viewModelScope.launch {
            _uiState.value = try {
                if (repository.submitSellerVerification(fullName, phone, isBusinessSeller, idFront, idBack, businessDocument)) UiState(isSubmitted = true)
                else UiState(error = "Verification could not be submitted")
            } catch (e: Exception) {
                UiState(error = e.message ?: "Verification could not be submitted")
            }
        }
    }

    fun clearError() {
        _uiState.value = _uiState.value.copy(error = null)
    }
}
