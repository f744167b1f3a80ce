/*
 * Launches the university-state and items collectors as two separate coroutines in the caller's
 * scope.
 */
package com.mirovan.sellie.activities

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ObserveStateCoroutine(
    private val activity: LostFoundSearchActivity
) {
    /**
     * Returns right after launching both coroutines, and cancelling the scope stops both
     * collectors.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        scope.launch { CollectUniversityStateCoroutine(activity)() }
        scope.launch { CollectItemsStateCoroutine(activity)() }
    }
}
