/*
 * Receives each university picker UI state and copies its university list onto the activity's
 * universities property, replacing the previous list.
 */
package com.mirovan.sellie.activities

import com.mirovan.sellie.viewmodels.UniversityPickerViewModel

import kotlinx.coroutines.flow.FlowCollector

internal class UniversityStateCollector(
    private val activity: LostFoundSearchActivity
) : FlowCollector<UniversityPickerViewModel.UiState> {
    override suspend fun emit(value: UniversityPickerViewModel.UiState) {
        activity.universities = value.universities
    }
}
