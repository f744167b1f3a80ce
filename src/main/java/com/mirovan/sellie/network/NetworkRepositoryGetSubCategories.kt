/*
 * Fetches one page of subcategories under categoryId through the public request path. No limit is
 * sent, so the page size is left to the server.
 */
package com.mirovan.sellie.network

import com.mirovan.sellie.models.Category
import com.mirovan.sellie.models.PaginatedResponse

suspend fun NetworkRepository.getSubCategories(
    categoryId: Int,
    page: Int
): PaginatedResponse<Category> {
    val params = mutableMapOf<String, Any>(
        "category_id" to categoryId,
        "page" to page
    )

    val data = createPublicData(params)
    val response = apiService.getSubCategories(data)

    if (response.success) {
        return response.data ?: PaginatedResponse()
    } else {
        // An empty server message is replaced by a fixed fallback, so the thrown ApiException
        // always has text.
        throw ApiException(response.message.ifEmpty { "Failed to load subcategories" })
    }
}
