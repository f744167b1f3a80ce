/*
 * Searches lost-and-found posts on the IO dispatcher, twenty per page, optionally narrowed to one
 * type. A response that reports failure is thrown as an ApiException carrying its message.
 */
package com.mirovan.sellie.network

import com.mirovan.sellie.models.LostFoundItem
import com.mirovan.sellie.models.LostFoundType
import com.mirovan.sellie.models.PaginatedResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun NetworkRepository.searchLostFoundItems(query: String, page: Int, type: LostFoundType?): PaginatedResponse<LostFoundItem> = withContext(Dispatchers.IO) {
    // Unlike searchItems, the search key is sent even when the query is empty.
    val params = mutableMapOf<String, Any?>(
        "search" to query,
        "page" to page,
        "limit" to 20
    )
    // A null type omits the filter; otherwise the enum's value property is sent.
    type?.let { params["type"] = it.value }
    val data = createPublicData(params)
    val response = apiService.searchLostFoundItems(data)
    if (!response.success) {
        throw ApiException(response.message)
    }
    response.data ?: PaginatedResponse()
}
