/*
 * Fetches lost-found categories from the activity's repository, suspending until the list returns.
 */
package com.mirovan.sellie.activities

import com.mirovan.sellie.models.LostFoundCategory

internal class LoadCategoriesCoroutine(
    private val activity: LostFoundSearchActivity
) {
    suspend operator fun invoke(): List<LostFoundCategory> = activity.repository.getLostFoundCategories()
}
