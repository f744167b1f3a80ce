/*
 * Sends edited lost-and-found fields, packed by createAuthData into one text part, with any
 * existing image files as "images[]" parts. The outcome is wrapped in NetworkResult instead of
 * being thrown. The optional reward and university are included only when non-null.
 */
package com.mirovan.sellie.network

import com.mirovan.sellie.models.LostFoundItem
import com.mirovan.sellie.utils.NetworkResult
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File

// ==================== UPDATE LOST/FOUND ITEM ====================
suspend fun NetworkRepository.updateLostFoundItem(
    itemId: Int,
    title: String,
    description: String,
    categoryId: Int,
    location: String,
    contactInfo: String,
    rewardAmount: Double?,
    imagePaths: List<String>?,
    universityId: Int? = null
): NetworkResult<LostFoundItem> {
    return try {
        // The item id travels inside the packed data body, not as a separate part.
        val dataMap = mutableMapOf<String, Any?>(
            "id" to itemId,
            "title" to title,
            "description" to description,
            "category_id" to categoryId,
            "location" to location,
            "contact_info" to contactInfo
        )
        // A null reward leaves reward_amount out of the payload.
        if (rewardAmount != null) dataMap["reward_amount"] = rewardAmount
        // A null university leaves the key out, so the item keeps the one it has.
        if (universityId != null) dataMap["university_id"] = universityId

        val authData = createAuthData(dataMap)
        val dataBody = authData.toRequestBody("text/plain".toMediaTypeOrNull())

        val imageParts = imagePaths?.mapNotNull { path ->
            try {
                val file = File(path)
                if (!file.exists()) null
                else {
                    val requestFile = file.asRequestBody("image/*".toMediaTypeOrNull())
                    MultipartBody.Part.createFormData("images[]", file.name, requestFile)
                }
            } catch (e: Exception) {
                null
            }
        }

        val response = apiService.updateLostFoundItem(dataBody, imageParts)
        val payload = response.data
        // A success flag with null data becomes an Error carrying the server's message.
        if (response.success && payload != null) {
            NetworkResult.Success(payload)
        } else {
            NetworkResult.Error(response.message)
        }
    } catch (e: Exception) {
        // Any exception, from packing or from the call, becomes an Error whose text includes the
        // exception message.
        NetworkResult.Error("Failed to update item: ${e.message}")
    }
}
