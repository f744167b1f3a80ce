/*
 * Loads one page of lost-and-found items, twenty per page. Each non-null field of the
 * LostFoundFilter becomes a request parameter. The fetchers beside it throw, but this one returns
 * a NetworkResult: Success with the page, or Error with the server message or the caught
 * exception's message.
 */
package com.mirovan.sellie.network

import com.mirovan.sellie.models.LostFoundFilter
import com.mirovan.sellie.models.LostFoundItem
import com.mirovan.sellie.models.PaginatedResponse
import com.mirovan.sellie.utils.NetworkResult

suspend fun NetworkRepository.getLostFoundItems(
    page: Int,
    filter: LostFoundFilter
): NetworkResult<PaginatedResponse<LostFoundItem>> {
    return try {
        val params = mutableMapOf<String, Any>(
            "page" to page,
            "limit" to 20
        )

        // Add filters
        filter.type?.let { params["type"] = it.value }
        filter.categoryId?.let { params["category_id"] = it }
        filter.universityId?.let { params["university_id"] = it }
        filter.location?.let { params["location"] = it }
        // The boolean is sent as a number, so hasReward = true becomes has_reward=1 and false
        // becomes 0.
        filter.hasReward?.let { params["has_reward"] = if (it) 1 else 0 }
        filter.status?.let { params["status"] = it.value }
        filter.searchQuery?.let { params["search"] = it }

        // Add sorting
        val sortBy = filter.sortBy.name.lowercase()
        // sort_by is always sent, as the enum constant's name in lowercase; a constant named
        // PRICE_ASC would go out as "price_asc".
        params["sort_by"] = sortBy

        val data = createPublicData(params)
        val response = apiService.getLostFoundItems(data)

        if (response.success) {
            NetworkResult.Success(response.data ?: PaginatedResponse())
        } else {
            NetworkResult.Error(response.message)
        }
    } catch (e: Exception) {
        // Any exception thrown while building or sending the request ends up here.
        NetworkResult.Error("Failed to load items: ${e.message}")
    }
}
