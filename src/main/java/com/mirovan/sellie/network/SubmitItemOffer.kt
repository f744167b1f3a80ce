/*
 * Sends an offer for an item through the authenticated data path. The amount is included only when
 * it is non-null, so an offer without an amount carries only item_id. The response then goes to
 * handleSellieResponse together with a fallback failure message.
 */
package com.mirovan.sellie.network

import com.mirovan.sellie.models.ItemOffer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Create offer for item
 */
suspend fun NetworkRepository.createItemOffer(itemId: Int, amount: Double?): ItemOffer = withContext(Dispatchers.IO) {
    val params = mutableMapOf<String, Any>("item_id" to itemId)
    if (amount != null) {
        params["amount"] = amount
    }
    val data = createAuthData(params)
    val response = apiService.createItemOffer(data)
    handleSellieResponse(response, "Failed to create offer")
}
