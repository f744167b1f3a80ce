/*
 * Optional item search criteria, where every field may be null except sortBy, which defaults to
 * SortBy.NEWEST, and tags, which defaults to empty.
 */
package com.mirovan.sellie.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable implementation.
 */
@Parcelize
data class ItemFilter(
    val categoryId: String? = null,
    val minPrice: Double? = null,
    val maxPrice: Double? = null,
    val condition: ItemCondition? = null,
    val location: Location? = null,
    val radius: Int? = null,
    val sortBy: SortBy = SortBy.NEWEST,
    val searchQuery: String? = null,
    val tags: List<String> = emptyList()
) : Parcelable
