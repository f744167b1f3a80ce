/*
 * Collects the activity's lost-found items flow, passing each emission to an ItemsStateCollector.
 */
package com.mirovan.sellie.activities

internal class CollectItemsStateCoroutine(
    private val activity: LostFoundSearchActivity
) {
    suspend operator fun invoke() {
        activity.lostFoundViewModel.items.collect(ItemsStateCollector(activity))
    }
}
