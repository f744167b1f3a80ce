/*
 * Sends an item report on the IO dispatcher and returns only the response's success flag, without
 * reading its message.
 */
package com.mirovan.sellie.network

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun NetworkRepository.reportItem(itemId: String, reasonId: Int, message: String?): Boolean = withContext(Dispatchers.IO) {
    val params = mutableMapOf<String, Any?>(
        "item_id" to itemId,
        "reason_id" to reasonId
    )
    // A null message leaves the key out instead of sending null.
    if (message != null) params["message"] = message

    val data = createAuthData(params)
    val response = apiService.reportItem(data)
    response.success
}
