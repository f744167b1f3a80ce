/*
 * Runs a paged item search on the IO dispatcher with ten items per page. Paging and sort values
 * are always sent and filters only when set. A failed response becomes an ApiException.
 */
package com.mirovan.sellie.network

import com.mirovan.sellie.models.Item
import com.mirovan.sellie.models.PaginatedResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun NetworkRepository.searchItems(
    page: Int,
    sortBy: String,
    query: String,
    universityId: Int?,
    categoryId: String?,
    minPrice: Double?,
    maxPrice: Double?
): PaginatedResponse<Item> = withContext(Dispatchers.IO) {
    val params = mutableMapOf<String, Any?>(
        "page" to page,
        "limit" to 10,
        "sort_by" to sortBy
    )
    // An empty query leaves out the search key rather than sending an empty string.
    if (query.isNotEmpty()) params["search"] = query
    universityId?.let { params["university_id"] = it }
    categoryId?.let { params["category_id"] = it }
    minPrice?.let { params["min_price"] = it }
    maxPrice?.let { params["max_price"] = it }

    val data = createPublicData(params)
    val response = apiService.searchItems(data)
    if (!response.success) {
        throw ApiException(response.message)
    }
    // A successful response with null data yields an empty default page instead of null.
    response.data ?: PaginatedResponse()
}
