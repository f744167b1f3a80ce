/*
 * Feeds each university UI state emission to a UniversityStateCollector bound to the activity.
 */
package com.mirovan.sellie.activities

internal class CollectUniversityStateCoroutine(
    private val activity: LostFoundSearchActivity
) {
    suspend operator fun invoke() {
        activity.universityViewModel.uiState.collect(UniversityStateCollector(activity))
    }
}
