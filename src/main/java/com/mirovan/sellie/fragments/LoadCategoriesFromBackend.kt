/*
 * Suspends to fetch lost-and-found categories through the fragment's repository.
 */
package com.mirovan.sellie.fragments

import com.mirovan.sellie.models.LostFoundCategory

internal suspend fun fetchCategories(fragment: LostFoundFragment): List<LostFoundCategory> {
    return fragment.repository.getLostFoundCategories()
}
