/*
 * Fetches one page of marketplace items, ten per page, sorted by sortBy. Only the filters that are
 * non-null are added to the request. The parameters go through createPublicData to
 * apiService.getItems, and a failed response is thrown as ApiException.
 */
package com.mirovan.sellie.network

import com.mirovan.sellie.models.Item
import com.mirovan.sellie.models.PaginatedResponse

suspend fun NetworkRepository.getItems(
    page: Int,
    sortBy: String,
    universityId: Int?,
    categoryId: String?,
    minPrice: Double?,
    maxPrice: Double?
): PaginatedResponse<Item> {
    val params = mutableMapOf<String, Any>(
        "page" to page,
        "limit" to 10,
        "sort_by" to sortBy
    )

    // A null filter adds no key at all, rather than sending an empty or zero value.
    universityId?.let { params["university_id"] = it }
    categoryId?.let { params["category_id"] = it }
    minPrice?.let { params["min_price"] = it }
    maxPrice?.let { params["max_price"] = it }

    // ✅ Use createPublicData (no auth data attached)
    val data = createPublicData(params)

    val response = apiService.getItems(data)

    // A success with null data returns a default PaginatedResponse() instead of null.
    if (response.success) {
        // ✅ Return the data object directly from response.data
        return response.data ?: PaginatedResponse()
    } else {
        throw ApiException(response.message)
    }
}
