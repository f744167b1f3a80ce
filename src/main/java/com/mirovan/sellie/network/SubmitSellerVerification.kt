/*
 * Submits the caller's verification fields unchanged on the IO dispatcher and returns the
 * response's success flag.
 */
package com.mirovan.sellie.network

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun NetworkRepository.submitSellerVerification(verificationData: Map<String, Any>): Boolean = withContext(Dispatchers.IO) {
    // toMutableMap copies the caller's map, and the cast only widens its values to Any?.
    @Suppress("UNCHECKED_CAST")
    val params = verificationData.toMutableMap() as MutableMap<String, Any?>
    val data = createAuthData(params)
    val response = apiService.submitSellerVerification(data)
    response.success
}
