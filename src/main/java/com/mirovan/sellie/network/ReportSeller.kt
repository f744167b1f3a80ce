/*
 * Files a seller report on the IO dispatcher with the same shape as reportItem, keyed by
 * seller_id, and returns the response's success flag.
 */
package com.mirovan.sellie.network

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun NetworkRepository.reportSeller(sellerId: String, reasonId: Int, message: String?): Boolean = withContext(Dispatchers.IO) {
    val params = mutableMapOf<String, Any?>(
        "seller_id" to sellerId,
        "reason_id" to reasonId
    )
    // The message key is added only when a message is given.
    if (message != null) params["message"] = message

    val data = createAuthData(params)
    val response = apiService.reportSeller(data)
    response.success
}
