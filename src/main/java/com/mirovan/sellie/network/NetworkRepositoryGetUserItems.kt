/*
 * Fetches one page of items through the authenticated request path, ten per page, optionally
 * filtered by status.
 */
package com.mirovan.sellie.network

import com.mirovan.sellie.models.Item
import com.mirovan.sellie.models.PaginatedResponse

suspend fun NetworkRepository.getUserItems(
    page: Int,
    status: String?
): PaginatedResponse<Item> {
    val params = mutableMapOf<String, Any>(
        "page" to page,
        "limit" to 10
    )
    // A null status sends no status key at all.
    status?.let { params["status"] = it }

    // ✅ Use createAuthData for authenticated endpoints
    val data = createAuthData(params)

    val response = apiService.getUserItems(data)

    if (response.success) {
        // ✅ Return the data object directly from response.data
        return response.data ?: PaginatedResponse()
    } else {
        // The raw server message is passed on even if it is empty, unlike the fallback in
        // getSubCategories.
        throw ApiException(response.message)
    }
}
