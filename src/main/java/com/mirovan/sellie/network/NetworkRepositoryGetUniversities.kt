/*
 * Fetches one page of up to fifty universities from the public API, optionally narrowed by a
 * search string.
 */
package com.mirovan.sellie.network

import com.mirovan.sellie.models.PaginatedResponse
import com.mirovan.sellie.models.University

suspend fun NetworkRepository.getUniversities(
    page: Int,
    search: String?
): PaginatedResponse<University> {
    val params = mutableMapOf<String, Any>(
        "page" to page,
        "limit" to 50
    )
    // A null search sends no search key, so the request is not filtered.
    search?.let { params["search"] = it }

    // ✅ Use createPublicData (no auth data attached)
    val data = createPublicData(params)

    val response = apiService.getUniversities(data)

    if (response.success) {
        // ✅ response.data is already PaginatedResponse<University>
        return response.data ?: PaginatedResponse()
    } else {
        // Failure surfaces as an ApiException with the server's message, so callers must catch it.
        throw ApiException(response.message)
    }
}
