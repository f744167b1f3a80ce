/*
 * Loads the report reasons and submits a report, publishing each step through one StateFlow of
 * UiState. loadReportReasons fills the list the sheet offers. submitReport sends the chosen reason
 * id and optional message, then replaces the whole state with either the submitted flag or an
 * error. clearError lets the UI dismiss a shown message.
 */
package com.mirovan.sellie.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mirovan.sellie.models.ReportReason
import com.mirovan.sellie.network.NetworkRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/** Report reasons (the server's list plus the free-text reason, id -10) and the item report. */
@HiltViewModel
class ReportItemViewModel @Inject constructor(
    private val repository: NetworkRepository
) : ViewModel() {

    data class UiState(
        val isLoading: Boolean = false,
        val isSubmitting: Boolean = false,
        val reasons: List<ReportReason> = emptyList(),
        val isReportSubmitted: Boolean = false,
        val error: String? = null
    )

    private val _uiState = MutableStateFlow(UiState())
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    fun loadReportReasons() {
        viewModelScope.launch {
            _uiState.value = _uiState.value.copy(isLoading = true, error = null)
            try {
                // The free-text reason always goes last, after whatever the server returns. With
                // an empty server list the sheet still offers that one entry.
                val reasons = repository.getReportReasons() + ReportReason(CUSTOM_REASON_ID, "Other")
                _uiState.value = _uiState.value.copy(isLoading = false, reasons = reasons)
            } catch (e: Exception) {
                _uiState.value = _uiState.value.copy(isLoading = false, error = e.message ?: "Failed to load report reasons")
            }
        }
    }

    fun submitReport(itemId: String, reasonId: Int, message: String?) {
        viewModelScope.launch {
            _uiState.value = _uiState.value.copy(isSubmitting = true, error = null)
            try {
                // A false return and a thrown exception both end in a fresh state holding only an
                // error, so isSubmitting is cleared either way.
                if (repository.reportItem(itemId, reasonId, message)) {
                    // The sheet reads a submitted report, or an error, only from a state with no reason list.
                    _uiState.value = UiState(isReportSubmitted = true)
                } else {
                    _uiState.value = UiState(error = "Failed to submit report")
                }
            } catch (e: Exception) {
                _uiState.value = UiState(error = e.message ?: "Failed to submit report")
            }
        }
    }

    fun clearError() {
        _uiState.value = _uiState.value.copy(error = null)
    }

    companion object {
        const val CUSTOM_REASON_ID = -10
    }
}
