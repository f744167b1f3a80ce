/*
 * One page of a list answer, with the page counters that decide whether more pages follow.
 */
package com.mirovan.sellie.models

import com.google.gson.annotations.SerializedName

/**
 * One page of a list: {current_page, data, last_page, per_page, total}.
 */
data class PaginatedResponse<T>(
    @SerializedName("current_page")
    val currentPage: Int = 1,
    val data: List<T> = emptyList(),
    @SerializedName("last_page")
    val lastPage: Int = 1,
    @SerializedName("per_page")
    val perPage: Int = 0,
    val total: Int = 0
) {
    val items: List<T> get() = data ?: emptyList()
    /**
     * For example, page 2 of 5 gives true, and a page at or past lastPage gives false.
     */
    val hasMore: Boolean get() = currentPage < lastPage
}
